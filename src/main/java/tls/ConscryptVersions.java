package tls;

import org.conscrypt.Conscrypt;

public abstract class ConscryptVersions {

    /** Returns the availability flag held by {@link GroupViewHolder}. */
    public static boolean isAvailable() {
        return GroupViewHolder.available;
    }

    /** Returns true if the installed Conscrypt version is at least 2.1.0. */
    public static boolean isSupportedVersion() {
        // A null version counts as unsupported.
        Conscrypt.Version version = Conscrypt.version();
        if (version == null) {
            return false;
        }

        // Require at least version 2.1.0
        if (version.major() != 2) {
            return version.major() > 2;
        }

        // Major is 2 at this point. For example, 2.0.9 returns false, while 2.2.0 passes without
        // its patch being checked.
        if (version.minor() != 1) {
            return version.minor() > 1;
        }

        return version.patch() >= 0;
    }

}
