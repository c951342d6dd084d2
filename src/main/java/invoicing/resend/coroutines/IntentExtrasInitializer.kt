/*
 * A function object that copies a fixed Bundle of extras into each Intent it is applied to.
 */
package invoicing.resend.coroutines

import android.content.Intent
import android.os.Bundle

internal class IntentExtrasInitializer(
    private val extras: Bundle
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtras(extras)
    }
}
