// Stand-in for AndroidX ActivityCompat's permission pieces (called members only).
package permissions;

public final class PermissionCompat {
    public static int code;
}
