/*
 * Switches the review-all control between a clickable, enabled, blue state and a non-clickable,
 * disabled, gray state, based on the remaining count.
 */
package app.invoicing.notificationlist

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.invoicing_notifications.listNotification.ListInvoicingNotificationsFragment

/**
 * Enables the "review all" action only while there are notifications left to review.
 */
class ReviewButtonStateHandler(
    private val fragment: ListInvoicingNotificationsFragment,
) : (Int) -> Unit {

    override fun invoke(count: Int) {
        // Zero and negative counts both take the disabled path.
        if (count <= 0) {
            with(fragment.binding.tvReviewAll) {
                isClickable = false
                disable()
                changeColor(
                    R.color.gray_two,
                )
            }
        } else {
            with(fragment.binding.tvReviewAll) {
                isClickable = true
                enable()
                changeColor(
                    R.color.blue_ten,
                )
            }
        }
    }
}
