// Stand-in for AndroidX Fragment, over the framework's Fragment (called members only).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
    public boolean P;
    public j_2 F;

    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void J(int requestCode, int resultCode, Intent data) {
    }

    public void R() {
        P = true;
    }

    public void T() {
        P = true;
    }

    public final Activity e() {
        return getActivity();
    }

    public final void g0(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        F = new j_2();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        F = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return M(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        J(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        P = false;
        R();
        checkCalled();
    }

    @Override
    public void onPause() {
        super.onPause();
        P = false;
        T();
        checkCalled();
    }

    private void checkCalled() {
        if (!P) {
            throw new IllegalStateException("Fragment " + this + " did not call through to super");
        }
    }
}
