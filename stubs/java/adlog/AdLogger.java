// Stand-in for Google Mobile Ads (called members only).
package adlog;

public class AdLogger extends logging.AdLog {
}
