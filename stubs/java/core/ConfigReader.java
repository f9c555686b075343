// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

public class ConfigReader {
    public Integer read(ConfigFlags flag) {
        return flag.defaultValue;
    }
}
