/*
 * Callback whose behaviour is fixed by kind at construction, each branch reading the incoming
 * value as its own type. Kind 0 toggles the loading layout, 1 fills the form from a stored cart, 2
 * opens the next screen with the new quote, 3 closes the activity with RESULT_OK, and any other
 * kind starts the user status check or shows the attempts-limit dialog.
 */
package quote.stepTwo.coroutines

import android.app.Activity
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatTotalSolesPositive
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.DataGeneric
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepTwo.InvoicingQuoteStepTwoFragment
import invoicing.newquote.ViewIds
import app.support2.CommonHelpers

// Acciones del paso dos de la cotización; kind elige cuál se ejecuta
class StepTwoActions(private val fragment: InvoicingQuoteStepTwoFragment, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(any: Any?): Any? {
        when (kind) {
            0 -> {
                // Each branch casts the value without a check, so a value of another type throws
                // ClassCastException.
                val isLoading = any as Boolean
                CommonHelpers.setVisibilityFromBoolean(isLoading, false, 1, null, fragment.binding.layout)
            }
            1 -> {
                val invoicingQuoteOrderCart = any as InvoicingQuoteOrderCart?
                if (invoicingQuoteOrderCart != null) {
                    val client = invoicingQuoteOrderCart.client
                    fragment.clientName = client?.name.ifNullOrBlank(DefaultStringProvider.FALLBACK_CLIENT_NAME)
                    fragment.phone = invoicingQuoteOrderCart.client?.phone.ifNullOrBlank(DefaultStringProvider.FALLBACK_PHONE)
                    fragment.total = invoicingQuoteOrderCart.total.divideUnitPrecisionS2()
                    val context = fragment.requireContext()
                    fragment.binding.valueText.text = context.formatTotalSolesPositive(fragment.total)
                    // The flag is lowered before the spinners are filled and the selections
                    // restored, so code that reads it during that work sees false.
                    fragment.notifyOnChange = false
                    fragment.binding.secondSpinner.loadItems(fragment.methodsOfPayment)
                    // Items are loaded before restoreSelections so the saved payment and delivery
                    // ids can be matched against the lists.
                    fragment.binding.firstSpinner.loadItems(fragment.deliveryTimes)
                    /**
                     * invoicingQuoteOrderCart no es null
                     */
                    fragment.restoreSelections(
                        invoicingQuoteOrderCart.methodOfPayment?.paymentId,
                        invoicingQuoteOrderCart.deliveryTime?.deliveryId,
                        invoicingQuoteOrderCart.offerValidity
                    )
                    fragment.updateValidityBias()
                } else {
                    fragment.closeScreen()
                }
            }
            2 -> {
                // The bundle carries the quote id and code plus the client name and phone stored
                // in branch 1, so that branch must have run first.
                val quoteOrder = any as DataGeneric
                val arguments = Bundle().apply {
                    putString("BUNDLE_QUOTE_ID", quoteOrder.id)
                    // A null or blank code is replaced by FALLBACK_CODE, so the bundle always has
                    // a value for that key.
                    putString("BUNDLE_QUOTE_CODE", quoteOrder.code.ifNullOrBlank(DefaultStringProvider.FALLBACK_CODE))
                    putString("BUNDLE_TXT_CLIENT_NAME", fragment.clientName)
                    putString("BUNDLE_TXT_PHONE", fragment.phone)
                    putString("BUNDLE_INVOICING_CART_TYPE", fragment.viewModel.getSelmeToType())
                }

                val navController = fragment.findNavController()
                navController.navigateSafe(
                    ViewIds.invoicingQuoteStepTwoFragment,
                    ViewIds.action_invoicingQuoteStepTwoFragment_to_meltaViaFragment,
                    arguments
                )
            }
            3 -> {
                val isQuoteGenerated = any as Boolean
                if (isQuoteGenerated) {
                    // The result code is set before finish() so the calling activity gets
                    // RESULT_OK; if the fragment has no activity, both steps are skipped.
                    fragment.activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_OK) }
                    fragment.activity?.finish()
                }
            }
            else -> {
                // With limits left, the keyboard is hidden and the user status is requested;
                // otherwise only the limit dialog is shown.
                if (fragment.viewModel.isThereAreNotLimits()) {
                    fragment.hideKeyboard(true)
                    fragment.viewModel.getUserStatus()
                } else {
                    fragment.showLimitAttemptsDialog()
                }
            }
        }
        // Every branch returns Unit, so callers get no result from any kind.
        return Unit
    }
}
