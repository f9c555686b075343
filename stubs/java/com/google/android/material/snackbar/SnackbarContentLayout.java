// Stand-in for Material's SnackbarContentLayout (called members only).
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

// Its layout holds the message view first and the action button second.
public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads children by position, where Material looks these views up by id.
     */
    public TextView getMessageView() {
        return (TextView) getChildAt(0);
    }

    public Button getActionView() {
        return (Button) getChildAt(1);
    }
}
