// Stand-in for Mobile Ads' length-bounded data source (called members only).
package adsimpl;

public class BoundedDataSource implements DataSource {
    public BoundedDataSource(ByteArrayReader reader, int length, DataSource upstream) {
    }
}
