// Stand-in for Mobile Ads' native ad click handler (called members only).
package adsimpl;

public interface ClickHandler {
    void notifyClick();
}
