/*
 * Checks the device for signs of root and answers package queries, all through the context it
 * holds. hasRootBinary probes each directory from SuPaths.paths() for a named file.
 * hasRootManagementApp probes installed packages, and isCallerInstantApp classifies the Binder
 * caller. Both root checks log each hit and report whether any was found.
 */
package security.root;

import android.app.Service;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import java.io.File;
import java.util.ArrayList;

import app.task.Logger2;
import instantapp.BuildChecker;
import platform.SdkVersionChecker;
import preconditions.Preconditions2;

public final class RootDetector {
    public final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    public static boolean hasRootBinary(String binary) {
        // Scans every path without stopping at the first hit, so each match is logged. An empty
        // path list gives false.
        boolean found = false;
        for (String path : SuPaths.paths()) {
            String fullPath = path + binary;
            if (new File(path, binary).exists()) {
                Logger2.logWarning(fullPath + " binary detected!");
                found = true;
            }
        }
        return found;
    }

    /**
     * flag is passed straight through to PackageManager. An unknown package throws
     * NameNotFoundException to the caller; the same holds for getPackageInfo2.
     */
    public ApplicationInfo getAppInfo(int flag, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flag);
    }

    public PackageInfo getPackageInfo2(int flag, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flag);
    }

    public boolean hasRootManagementApp(ArrayList<String> packageNames) {
        PackageManager packageManager = this.context.getPackageManager();
        boolean found = false;
        for (String packageName : packageNames) {
            // Flags of 0 only ask whether the package exists. NameNotFoundException means not
            // installed and is swallowed, so the loop goes on. An empty list gives false.
            try {
                packageManager.getPackageInfo(packageName, 0);
                Logger2.logInfo(packageName + " ROOT management app detected!");
                found = true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return found;
    }

    public boolean isCallerInstantApp() {
        // A call from this app's own uid is answered by BuildChecker.isOwnProcess rather than by a
        // package lookup.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return BuildChecker.isOwnProcess(this.context);
        }
        // Other callers are looked up only when SdkVersionChecker.isAtLeastOreo() holds. An
        // unknown uid or a false check gives false.
        if (SdkVersionChecker.isAtLeastOreo()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    /**
     * Keeps the service's application context, not the service itself. Both the service and that
     * context go through Preconditions2.checkNotNull first.
     */
    public RootDetector(Service service) {
        Preconditions2.checkNotNull(service);
        Context applicationContext = service.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.context = applicationContext;
    }
}
