// Stand-in for Mobile Ads' value converter (called members only).
package adsimpl;

public interface Converter {
    Object convert(Object value);
}
