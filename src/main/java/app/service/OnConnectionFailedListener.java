/*
 * Callback receiving the ConnectionResult of a connection attempt that failed.
 */
package app.service;

import com.google.android.gms.common.ConnectionResult;

public interface OnConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
