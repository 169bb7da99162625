/*
 * Returns 0 when a permission is granted, -1 when it is denied, and -2 when the app-op check
 * fails. The plain Context check runs first. Permissions with no matching app op pass on that
 * check alone. For the rest, a package name is needed, and it is resolved from the uid when none
 * is given.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import androidx.core.app.AppOpsManagerCompat;

public final class PermissionChecker {
    public static int checkPermission(Context context, String permission, int pid, int uid, String packageName) {
        // -1 is PackageManager.PERMISSION_DENIED, so a refused permission stops here before any
        // app-op lookup.
        if (context.checkPermission(permission, pid, uid) == -1) {
            return -1;
        }
        String op = AppOpsManagerCompat.permissionToOp(permission);
        if (op == null) {
            return 0;
        }
        // A null package name becomes the first package listed for the uid. When the uid has no
        // packages, the result is -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        return AppOpsManagerCompat.a(context, op, packageName) != 0 ? -2 : 0;
    }

    public static int checkPermissionForSelf(Context context, String permission) {
        // Checks the calling app itself, using this process's pid and uid and its own package
        // name.
        return checkPermission(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }
}
