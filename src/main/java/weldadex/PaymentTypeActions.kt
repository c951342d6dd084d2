/*
 * Runs one callback of the payment type fragment, chosen by kind: 0 follows a step request, 1
 * toggles the loading overlay, 2 opens the screen for the stored payment type, and any other code
 * handles the back button. Navigation uses the fragment's NavController, and back is ignored while
 * the view model reports loading.
 */
package weldadex

import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.model.DataStep
import pe.quadeto.gestiona.common.model.NotebookStep
import pe.quadeto.gestiona.notebook_new_register.generate.payment.WeldaDexTypeFragment

/** Observer and click callbacks of [WeldaDexTypeFragment], chosen by [kind]. */
internal class PaymentTypeActions(
    private val kind: Int,
    private val fragment: WeldaDexTypeFragment,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> { // step navigation
                val dataStep = arg as DataStep? ?: return
                // Checked in order, so exit wins over preview, and an item ID of -1 means no item;
                // when none apply, nothing happens.
                when {
                    dataStep.goToExitStep -> {
                        fragment.findNavController().navigateUp()
                    }
                    dataStep.goToPreviewStep -> {
                        fragment.findNavController().navigateUp()
                    }
                    dataStep.goToItemById != -1 -> {
                        fragment.navigateByPaymentType(dataStep.goToItemById)
                    }
                }
            }

            1 -> { // loading state
                with(fragment.binding) {
                    (arg as Boolean?).setVisibilityFromBoolean(view = clLoading)
                }
            }

            2 -> { // stored payment type, direct when unknown
                val paymentType = (arg as NotebookStep?)?.paymentType
                // Matches the stored string against each enum alias; a null step, a null type or
                // an unknown alias falls back to DIRECT.
                val type = when (paymentType) {
                    WeldaDexTypeEnum.DIRECT.alias -> WeldaDexTypeEnum.DIRECT
                    WeldaDexTypeEnum.CREDIT.alias -> WeldaDexTypeEnum.CREDIT
                    else -> WeldaDexTypeEnum.DIRECT
                }
                fragment.navigateByPaymentType(type.id)
            }

            else -> { // back click
                if (!fragment.viewModel.getIsLoading())
                    fragment.findNavController().navigateUp()
            }
        }
    }
}
