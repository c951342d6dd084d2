/*
 * No-argument actions on the pay-subscription screen. They return Any? so that one type can serve
 * both as side effects and, for kind 2, as a way to fetch the fragment.
 */
package app.subscription.pay

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

// Acciones sin argumentos de PaySubscriptionFragment; kind elige la acción
class PaySubscriptionResetAction(
    private val fragment: PaySubscriptionFragment,
    private val kind: Int,
) : () -> Any? {
    /**
     * Side-effect kinds return Unit, while kind 2 returns the fragment itself without changing
     * anything.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.binding.cbgOperationNumber.resetBox()
            fragment.binding.cbgPaymentDate.resetBox()
            Unit
        }
        1 -> {
            // Drops the chosen photo and restores the empty placeholder, undoing kind 6 of
            // PaySubscriptionCallbacks.
            fragment.photoPath = null
            fragment.binding.clEmptyImage.visible()
            fragment.binding.clContentUploadedImage.gone()
            fragment.binding.tvChangeImage.gone()
            Unit
        }
        2 -> fragment
        else -> {
            fragment.findNavController().popBackStack()
            Unit
        }
    }
}
