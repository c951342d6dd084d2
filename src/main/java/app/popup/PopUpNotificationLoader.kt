/*
 * Loads the pop-up notification for one domain off the main thread and passes it to the callback.
 */
package app.popup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.NotificationPopUp
import pe.quadeto.gestiona.common.platform.Result

class PopUpNotificationLoader(
    private val domain: String,
    private val holder: VoucherSyncController,
    private val callback: ((NotificationPopUp) -> Unit)
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used. PopUpSeenRequest runs on Dispatchers.IO, and the callback
     * runs after withContext returns, on the caller's context.
     */
    override suspend operator fun invoke(scope: CoroutineScope) {

        val deferred = withContext(Dispatchers.IO) {
            PopUpSeenRequest(
                domain,
                holder
            ).invoke()
        }

        when (deferred) {
            is Result.Success -> {

                val value = deferred.response

                if (value != null) {

                    // This cast throws ClassCastException if a success response is not a
                    // NotificationPopUp. Failures and null responses end without a callback.
                    callback(value as NotificationPopUp)

                }

            }
            else -> {
                return
            }
        }

    }

}
