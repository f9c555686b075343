// Stand-in for Material's Snackbar (called members only).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int[] t = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};
    public final FrameLayout c;
    public int e;
    public boolean s;
    private final ViewGroup parent;
    public final i_2.b_2 m = new i_2.b_2() {
        @Override
        public void b() {
            parent.addView(c, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            i_2.b().shown(this);
        }

        @Override
        public void a(int event) {
            parent.removeView(c);
            i_2.b().dismissed(this);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public int i() {
        return e;
    }

    public void dismiss() {
        i_2.b().dismiss(m, 1);
    }
}
