/*
 * Static one-line wrappers around platform calls: marking a JobInfo.Builder important while in the
 * foreground, setting its required network request, and building PrecomputedText.Params from their
 * builder.
 */
package text.compat;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.PrecomputedText;

public abstract class PlatformHelper {
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void setRequiredNetworkOn(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void buildPrecomputedParams(PrecomputedText.Params.Builder builder) {
        builder.build();
    }
}
