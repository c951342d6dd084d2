package platform;

import com.google.android.gms.common.util.PlatformVersion;

/** Play services' PlatformVersion under the name the root detector calls: isAtLeastOreo = isAtLeastO. */
public final class SdkVersionChecker {
    private SdkVersionChecker() {
    }

    public static boolean isAtLeastOreo() {
        return PlatformVersion.isAtLeastO();
    }
}
