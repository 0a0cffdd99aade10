// Stand-in for RongCloud IM / IMKit (io.rong.*), not served on Maven Central: no IM server here; connecting,
// the conversation list, the chat screen and unread counts run over an in-memory store in this process.
package io.rong.imkit.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionCheckUtil {
    /** True when every permission is granted. */
    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
