// Stand-in for Google Mobile Ads SDK internals (called members only).
package core;

import android.content.Context;

import wrapping.WrappedValue;

public interface MediationAdapter {
    void show();

    void showWithContext(WrappedValue<Context> context);
}
