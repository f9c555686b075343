// Stand-in for AndroidX Fragment, over the framework's Fragment (called members only).
package androidx.fragment.app;

import android.content.Context;

/**
 * Unlike AndroidX, whose Fragment does not extend the framework Fragment, this stub does, so
 * framework fragment transactions host it.
 */
public class Fragment extends android.app.Fragment {
    public boolean mCalled;
    public FragmentHostCallback mHost;

    public void R() {
        mCalled = true;
    }

    public void T() {
        mCalled = true;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = new FragmentHostCallback();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mHost = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mCalled = false;
        R();
        checkCalled();
    }

    @Override
    public void onPause() {
        super.onPause();
        mCalled = false;
        T();
        checkCalled();
    }

    private void checkCalled() {
        if (!mCalled) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super");
        }
    }
}
