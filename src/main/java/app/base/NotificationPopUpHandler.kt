/*
 * Callback that receives a NotificationPopUp and passes it, together with the held activity and
 * domain, to BaseSupportActivity.showNotificationPopUp, and every type value leads to that same
 * call.
 */
package app.base

import pe.quadeto.gestiona.common.model.NotificationPopUp

class NotificationPopUpHandler(
    val activity: BaseSupportActivity<*>,
    val domain: String,
    val type: Int
) : (NotificationPopUp) -> Unit {

    override fun invoke(notificationPopUp: NotificationPopUp) {
        when (type) {
            0 -> {
                BaseSupportActivity.showNotificationPopUp(activity, domain, notificationPopUp)
            }
            else -> {
                BaseSupportActivity.showNotificationPopUp(activity, domain, notificationPopUp)
            }
        }
    }

}
