// Stand-in for Mobile Ads' media data source factory (called members only).
package adsimpl;

public interface DataSourceFactory {
    DataSource createDataSource();
}
