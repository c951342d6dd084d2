/*
 * Sets the review-all button from an unread count: a positive count makes it clickable, enabled
 * and blue, and zero or less makes it unclickable, disabled and gray.
 */
package synotro.actions

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.synotro.listNotification.ListNotebookNotificationsFragment

internal class ReviewAllStateLambda(
    private val fragment: ListNotebookNotificationsFragment
) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Unit {
        fragment.run {
            // The argument must be a non-null Int, or the cast throws.
            val count = arg as Int

            binding.tvReviewAll.apply {
                if (count > 0) {
                    isClickable = true
                    enable()
                    changeColor(R.color.blue_ten)
                } else {
                    isClickable = false
                    disable()
                    changeColor(R.color.gray_two)
                }
            }
        }
    }
}
