// Stand-in for Google Mobile Ads (called members only).
package l2;

import android.content.Context;

import l3.eo;
import l3.vk;

public class d_2 {
    public final vk a;
    public final Context b;
    public final eo c;

    public d_2(Context context, eo loader, vk requestFactory) {
        this.a = requestFactory;
        this.b = context;
        this.c = loader;
    }
}
