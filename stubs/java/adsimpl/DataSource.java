// Stand-in for Mobile Ads' media data source (called members only).
package adsimpl;

public interface DataSource {
}
