// Stand-in for AppCompat's base activity, the one under several names (called members only).
package c;

import androidx.fragment.app.FragmentActivity;

public class f_2 extends FragmentActivity {
    public final BackDispatcher s = new BackDispatcher();
    public final BackDispatcher backPressedDispatcher = s;

    public void validateRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    // Runs the framework's default back, not the activity's own onBackPressed that calls it.
    public final class BackDispatcher {
        public void b() {
            f_2.super.onBackPressed();
        }

        public void onBackPressed() {
            b();
        }
    }
}
