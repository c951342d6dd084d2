package instantapp;

import android.content.Context;

import com.google.android.gms.common.wrappers.InstantApps;

/** Play services' InstantApps under the name the root detector calls: isOwnProcess = isInstantApp. */
public final class BuildChecker {
    private BuildChecker() {
    }

    public static boolean isOwnProcess(Context context) {
        return InstantApps.isInstantApp(context);
    }
}
