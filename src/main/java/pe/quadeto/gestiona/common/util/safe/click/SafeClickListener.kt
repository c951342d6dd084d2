/*
 * Click listener that passes the clicked View to onSafeCLick only when defaultInterval
 * milliseconds, 2000 by default, have elapsed since the last click it let through.
 */
package pe.quadeto.gestiona.common.util.safe.click

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val defaultInterval: Int = 2000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick.invoke(v)
    }
}
