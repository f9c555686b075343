// Stand-in for AndroidX FragmentActivity, over the framework's Activity (called members only).
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
}
