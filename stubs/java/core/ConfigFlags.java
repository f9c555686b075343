// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public final class ConfigFlags {
    public static final ConfigFlags showContextThreshold = new ConfigFlags(0);

    public final Integer defaultValue;

    private ConfigFlags(Integer defaultValue) {
        this.defaultValue = defaultValue;
    }
}
