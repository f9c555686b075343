// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public final class ConfigRoot {
    public static final ConfigRoot instance = new ConfigRoot();

    public final ConfigReader flagReader = new ConfigReader();
}
