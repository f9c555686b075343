// Stand-in for AppCompat's base activity (called members only).
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
    /**
     * No callbacks can be registered here, whereas AndroidX's dispatcher first runs enabled
     * registered callbacks.
     */
    public final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();

    public void validateRequestCode(int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
    }

    // Runs the framework's default back, not the activity's own onBackPressed that calls it.
    public final class OnBackPressedDispatcher {
        public void onBackPressed() {
            AppCompatActivity.super.onBackPressed();
        }
    }
}
