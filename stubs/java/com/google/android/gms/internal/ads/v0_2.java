// Stand-in for Google Mobile Ads SDK internals (called members only).
package com.google.android.gms.internal.ads;

import adsupport.JsEngine;

public class v0_2 {
    public final Object a = new Object();
    public int g;
    public JsEngine f;
}
