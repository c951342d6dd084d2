package security.root;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The folders the root check looks in for an su binary (as the RootBeer library lists them): the
 * usual su locations, then every folder of the PATH, each ending in "/".
 */
final class SuPaths {
    private static final String[] SU_PATHS = {
            "/data/local/",
            "/data/local/bin/",
            "/data/local/xbin/",
            "/sbin/",
            "/su/bin/",
            "/system/bin/",
            "/system/bin/.ext/",
            "/system/bin/failsafe/",
            "/system/sd/xbin/",
            "/system/usr/we-need-root/",
            "/system/xbin/",
            "/cache/",
            "/data/",
            "/dev/"
    };

    private SuPaths() {
    }

    static String[] paths() {
        ArrayList<String> paths = new ArrayList<>(Arrays.asList(SU_PATHS));
        String sysPaths = System.getenv("PATH");
        if (sysPaths == null || sysPaths.isEmpty()) {
            return paths.toArray(new String[0]);
        }
        for (String path : sysPaths.split(":")) {
            if (!path.endsWith("/")) {
                path = path + '/';
            }
            if (!paths.contains(path)) {
                paths.add(path);
            }
        }
        return paths.toArray(new String[0]);
    }
}
