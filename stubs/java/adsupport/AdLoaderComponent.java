// Stand-in for Google Mobile Ads SDK internals (called members only).
package adsupport;

import com.google.android.gms.internal.ads.e2_2;

public class AdLoaderComponent implements AdapterComponent {
    public AdLoaderComponent(Object context, AdapterComponent parent, Object first, Object second, e2_2 state, AdapterModule module) {
    }
}
