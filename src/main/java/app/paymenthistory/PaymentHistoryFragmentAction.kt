package app.paymenthistory

import pe.quadeto.gestiona.fenmevel.paymentHistory.PaymentHistoryFragment
import androidx.navigation.fragment.findNavController

internal class PaymentHistoryFragmentAction(
    private val fragment: PaymentHistoryFragment,
    private val type: Int,
) : kotlin.jvm.functions.Function0<Any?> {
    /**
     * Type 0 returns the fragment; any other type calls fragment.findNavController().popBackStack() and returns Unit.
     */
    override fun invoke(): Any? {
        return if (type == 0) {
            fragment
        } else {
            fragment.findNavController().popBackStack()
            Unit
        }
    }
}
