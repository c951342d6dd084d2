/*
 * Kind 0 returns the fragment itself; any other kind navigates up unless the view model is loading
 * and returns Unit, so the lambda always yields a non-null value.
 */
package weldadex

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeFragment

/** Supplies the fragment itself, or navigates back when nothing is loading. */
internal class PaymentTypeBackAction(
    private val kind: Int,
    private val fragment: WeldaDexTypeFragment,
) : () -> Any {
   override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                if (!fragment.viewModel.getIsLoading()) {
                    fragment.findNavController().navigateUp()
                }
                Unit
            }
        }
    }
}
