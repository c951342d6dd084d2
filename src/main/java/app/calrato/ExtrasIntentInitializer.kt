/*
 * Function object that copies its stored Bundle into the Intent it receives.
 */
package app.calrato

import android.content.Intent
import android.os.Bundle

class ExtrasIntentInitializer(private val kind: Int, private val extras: Bundle) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        it as Intent
        it.putExtras(extras)
    }
}
