package app.permissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.n_2;

import java.util.List;

import app.bootstrap2.AppInitializer;
import app.bootstrap2.SdkFacade;

import app.collections2.k0_2;
import app.collections2.w_2;

public abstract class PermissionsCache {
    /**
     * Shared cache filled by the first lookup; it holds k0_2.O until then.
     */
    public static List permissions = k0_2.O;

    public static List getRequestedPermissions() {
        try {
            List permissions = PermissionsCache.permissions;
            // An empty cache counts as not loaded, so an app whose lookup gives an empty list
            // queries PackageManager on every call.
            if (permissions.isEmpty()) {
                AppInitializer appInitializer = AppInitializer.instance;
                Context applicationContext = SdkFacade.requireSdk().requireContext().getApplicationContext();
                String packageName = applicationContext.getPackageName();
                // API 33 and up takes the flags overload built by n_2.b(); older levels use the
                // int overload.
                int i = Build.VERSION.SDK_INT;
                PackageManager packageManager = applicationContext.getPackageManager();
                // 4096 is PackageManager.GET_PERMISSIONS
                String[] requestedPermissions = (i >= 33 ? packageManager.getPackageInfo(packageName, n_2.b())
                        : packageManager.getPackageInfo(packageName, 4096)).requestedPermissions;
                // A null requestedPermissions array, or a null result from w_2.A, falls back to
                // k0_2.O.
                if (requestedPermissions == null || (permissions = w_2.A(requestedPermissions)) == null) {
                    permissions = k0_2.O;
                }
                PermissionsCache.permissions = permissions;
            }
            return permissions;
        } catch (Throwable e) {
            // Checked exceptions such as PackageManager.NameNotFoundException reach the caller
            // unwrapped and undeclared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
