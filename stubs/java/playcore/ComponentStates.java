// Stand-in for Play Core's component state helper (called members only).
package playcore;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class ComponentStates {
    public static void setEnabled(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
