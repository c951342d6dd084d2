/*
 * Wraps a platform back-invoked callback so that a back gesture arriving within defaultInterval
 * milliseconds (1000 by default) of the last accepted one is dropped, while any other gesture runs
 * onSafeCLick.
 */
package pe.quadeto.gestiona.common.util.safe.back

import android.os.SystemClock
import android.window.OnBackInvokedCallback

class SafeBackInvokedListener(
    private val defaultInterval: Int = 1000,
    private val onSafeCLick: () -> Unit
) :
    OnBackInvokedCallback {

    private var lastTimeClicked: Long = 0

    override fun onBackInvoked() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick.invoke()
    }
}
