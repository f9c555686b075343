// Stand-in for Mobile Ads' queued request (called members only).
package adsimpl;

public class QueuedRequest {
}
