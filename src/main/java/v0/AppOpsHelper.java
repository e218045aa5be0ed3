package v0;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * The app-op checks behind a runtime permission.
 */
public final class AppOpsHelper {
    private AppOpsHelper() {
    }

    /** Notes the op for proxiedPackageName and returns its mode, without throwing. */
    public static int checkOp(Context context, String op, String proxiedPackageName) {
        AppOpsManager manager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return manager.noteProxyOpNoThrow(op, proxiedPackageName);
    }

    public static final class Api29Impl {
        private Api29Impl() {
        }

        public static AppOpsManager getManager(Context context) {
            return context.getSystemService(AppOpsManager.class);
        }

        /** The op's mode for uid and packageName; MODE_IGNORED when there is no manager. */
        public static int checkOpNoThrow(AppOpsManager manager, String op, int uid, String packageName) {
            if (manager == null) {
                return AppOpsManager.MODE_IGNORED;
            }
            return manager.checkOpNoThrow(op, uid, packageName);
        }

        public static String getPackageName(Context context) {
            return context.getOpPackageName();
        }
    }
}
