/*
 * Ties the visibility of rvBalanceTotalMoney to an animation. Kind 0 shows it when the animation
 * starts, and kind 1 hides it when the animation ends. Every other callback goes to the default
 * adapter behaviour.
 */
package solnozo.profits.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment

class VisibilityAnimatorListener(
    val fragment: SolnoZoProfitsFragment,
    val kind: Int
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        when (kind) {
            // The safe calls make this a no-op when bindingNullableType is null.
            0 -> fragment.bindingNullableType?.rvBalanceTotalMoney?.visible()
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        when (kind) {
            1 -> fragment.bindingNullableType?.rvBalanceTotalMoney?.gone()
            else -> super.onAnimationEnd(animation)
        }
    }
}
