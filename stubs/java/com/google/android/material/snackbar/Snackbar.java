// Stand-in for Material's Snackbar (called members only).
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {
    public static final int[] SNACKBAR_CONTENT_STYLE_ATTRS = {android.R.attr.buttonStyle, android.R.attr.textViewStyle};
    public final FrameLayout view;
    public int duration;
    public boolean hasAction;
    private final ViewGroup parent;
    public final SnackbarManager.Callback managerCallback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            // Adds the view at the bottom at once, without the slide-in animation that Material
            // plays.
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            SnackbarManager.getInstance().shown(this);
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(view);
            SnackbarManager.getInstance().dismissed(this);
        }
    };

    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout contentViewCallback) {
        this.parent = parent;
        view = new FrameLayout(context);
        view.addView(content);
    }

    public int getDuration() {
        return duration;
    }

    public void dismiss() {
        SnackbarManager.getInstance().dismiss(managerCallback, 1);
    }
}
