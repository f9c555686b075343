// Stand-in for AndroidX ActivityCompat's permission result delivery below API 23 (called members only).
package permissions;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Process;

public final class PermissionResultRunnable implements Runnable {
    private final String[] permissions;
    private final Activity activity;
    private final int requestCode;

    public PermissionResultRunnable(String[] permissions, Activity activity, int requestCode) {
        this.permissions = permissions;
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        int[] results = new int[permissions.length];
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        for (int i = 0; i < permissions.length; i++) {
            results[i] = packageManager.checkPermission(permissions[i], packageName);
        }
        // AndroidX calls this through its OnRequestPermissionsResultCallback interface, while this
        // stub calls the Activity's own onRequestPermissionsResult instead.
        activity.onRequestPermissionsResult(requestCode, permissions, results);
    }
}
