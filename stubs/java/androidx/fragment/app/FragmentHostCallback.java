// Stand-in for AndroidX's fragment host (called members only).
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;

public class FragmentHostCallback {
    public void onStartActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        fragment.startActivityForResult(intent, requestCode, options);
    }
}
