// Stand-in for AndroidX ContextCompat (called members only).
package compat;

import android.content.Context;

public final class ColorCompat {
    /**
     * Unlike ContextCompat, this stub has no fallback below API 23, where Context.getColor is
     * missing.
     */
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
