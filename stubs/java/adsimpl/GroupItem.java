// Stand-in for Mobile Ads' grouped item (called members only).
package adsimpl;

public interface GroupItem {
}
