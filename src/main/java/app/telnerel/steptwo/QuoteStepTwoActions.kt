/*
 * Carries out the step-two screen's reactions to view-model output, with the branch fixed by the
 * kind given at construction. Kind 1 stores the cart's client name, phone and total on the
 * fragment, and kind 2 later reads clientName and phone back into the confirmation bundle, so it
 * sends whatever kind 1 last stored. The remaining kinds toggle the loading overlay, finish the
 * activity with a result, or check the attempt limit before requesting user status.
 */
package app.telnerel.steptwo

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment
import app.support2.setVisibilityFromBoolean
import extensions.setResultCode

class QuoteStepTwoActions(
    private val fragment: TelneRelStepTwoFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (kind) {
            0 -> fragment.run {
                input.let {
                    setVisibilityFromBoolean(it as Boolean?, binding.clLoading)
                }
            }
            1 -> fragment.run {
                // A null cart ends the activity instead of filling the form.
                input.let {
                    (it as TelneRelOrderCart?)?.let { orderCart ->
                        clientName =
                            orderCart.client?.name.ifNullOrBlank(DefaultStringSupplier.DEFAULT_CLIENT_NAME)
                        phone =
                            orderCart.client?.phone.ifNullOrBlank(DefaultStringSupplier.DEFAULT_PHONE)
                        // The total is scaled by divideUnitPrecisionS2 before display, and the
                        // scaled value is what stays on the fragment.
                        total =
                            orderCart.total.divideUnitPrecisionS2()
                        binding.tvTotal.text =
                            requireContext().formatSolesPositive(total)
                        // Cleared before both spinners are filled and the cart's saved payment,
                        // delivery and validity values are restored; updateButtonBias runs only
                        // after that.
                        shouldUpdateButton = false
                        binding.sMethodOfPayment.loadItems(paymentMethods)
                        binding.sDeliveryTime.loadItems(deliveryTimes)
                        restoreSelections(
                            orderCart.methodOfPayment?.paymentId,
                            orderCart.deliveryTime?.deliveryId,
                            orderCart.offerValidity,
                        )
                        updateButtonBias()
                    } ?: finishActivity()
                }
            }
            2 -> fragment.run {
                input.let {
                    val resultBundle: Bundle = Bundle()
                    resultBundle.apply {
                        // The DataGeneric cast throws on any other input and smart-casts it for
                        // the code lookup below, where a blank code falls back to
                        // DEFAULT_QUOTE_CODE.
                        putString(
                            "BUNDLE_QUOTE_ID",
                            (it as DataGeneric).id,
                        )
                        putString(
                            "BUNDLE_QUOTE_CODE",
                            it.code.ifNullOrBlank(DefaultStringSupplier.DEFAULT_QUOTE_CODE),
                        )
                        putString(
                            "BUNDLE_TXT_CLIENT_NAME",
                            clientName,
                        )
                        putString("BUNDLE_TXT_PHONE", phone)
                        putString(
                            "BUNDLE_NOTEBOOK_CART_TYPE",
                            viewModel.getNotebookCartType(),
                        )
                    }
                    findNavController().navigateSafe(
                        R.id.telneRelStepTwoFragment,
                        R.id.action_telneRelStepTwoFragment_to_confirmTelneRelFragment,
                        resultBundle,
                    )
                }
            }
            3 -> fragment.run {
                // Only true sets RESULT_OK on the host activity and finishes it; false leaves the
                // screen open, and null makes the cast throw.
                if (input as Boolean) {
                    activity?.let { activity -> setResultCode(activity, Activity.RESULT_OK) }
                    activity?.finish()
                }
            }

            else -> fragment.run {
                // With attempts left it hides the keyboard and asks the view model for user
                // status; otherwise the limit dialog is shown.
                if (viewModel.isThereAreNotLimits()) {
                    fragment.hideKeyboard(true)
                    viewModel.getUserStatus()
                } else {
                    fragment.showLimitAttemptsDialog()
                }
            }
        }
    }
}
