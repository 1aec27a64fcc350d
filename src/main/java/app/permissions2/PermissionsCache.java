package app.permissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.List;

import app.bootstrap2.AppInitializer;
import app.bootstrap2.SdkFacade;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public abstract class PermissionsCache {
    /**
     * Shared cache filled by the first lookup; it holds an empty list until then.
     */
    public static List permissions = CollectionsKt.emptyList();

    public static List getRequestedPermissions() {
        try {
            List permissions = PermissionsCache.permissions;
            // An empty cache counts as not loaded, so an app whose lookup gives an empty list
            // queries PackageManager on every call.
            if (permissions.isEmpty()) {
                AppInitializer appInitializer = AppInitializer.instance;
                Context applicationContext = SdkFacade.requireSdk().requireContext().getApplicationContext();
                String packageName = applicationContext.getPackageName();
                // API 33 and up takes the PackageInfoFlags overload; older levels use the
                // int overload.
                int i = Build.VERSION.SDK_INT;
                PackageManager packageManager = applicationContext.getPackageManager();
                // 4096 is PackageManager.GET_PERMISSIONS
                String[] requestedPermissions = (i >= 33 ? packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(4096))
                        : packageManager.getPackageInfo(packageName, 4096)).requestedPermissions;
                // A null requestedPermissions array falls back to an empty list.
                if (requestedPermissions == null || (permissions = ArraysKt.toList(requestedPermissions)) == null) {
                    permissions = CollectionsKt.emptyList();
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
