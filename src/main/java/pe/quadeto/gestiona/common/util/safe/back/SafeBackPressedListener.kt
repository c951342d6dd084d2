/*
 * Back-pressed callback, created enabled or disabled according to enabled, that ignores presses
 * within defaultInterval milliseconds of the last accepted press and runs onSafeCLick for the
 * others.
 */
package pe.quadeto.gestiona.common.util.safe.back

import android.os.SystemClock

import androidx.activity.OnBackPressedCallback

class SafeBackPressedListener(
    private val enabled: Boolean = true,
    private val defaultInterval: Int = 1000,
    private val onSafeCLick: () -> Unit
) : OnBackPressedCallback(enabled) {

    private var lastTimeClicked: Long = 0

    override fun handleOnBackPressed() {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick.invoke()
    }
}
