// Stand-in for Mobile Ads' database task (called members only).
package adsimpl;

public interface DatabaseTask {
    Object applyMigration(Object database);
}
