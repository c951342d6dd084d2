/*
 * Intent setup callback that copies the held extras into the Intent it receives, whatever the type
 * value.
 */
package app.base

import android.content.Intent
import android.os.Bundle

class NavigateExtrasFunction(val type: Int, val extras: Bundle) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        when (type) {
            in 0..28 -> {
                intent.putExtras(extras)
            }
            else -> {
                intent.putExtras(extras)
            }
        }
    }
}
