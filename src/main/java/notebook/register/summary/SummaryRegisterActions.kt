/*
 * Routes observed values to the summary register screen by the action code fixed at construction.
 * Code 0 toggles the loading overlay, 1 refreshes the list, 2 opens the confirm screen, 3 finishes
 * the activity with RESULT_OK, 4 navigates back when not loading, and any other code checks
 * attempt limits. Each code expects a different value type, so an instance must receive matching
 * data or its cast throws.
 */
package notebook.register.summary

import android.app.Activity
import android.os.Bundle
import app.ids.ViewIds
import extensions.setResultCode
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.model.DataGeneric
import databinding.PurchaseEditStepTwoDialogFragment
import pe.quadeto.gestiona.common.model.SummaryLocalRegister
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment
import androidx.navigation.fragment.findNavController

class SummaryRegisterActions (private val fragment: SummaryRegisterFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
      when(action) {
        0 -> {
            // The value is cast as a nullable Boolean, so a null value is passed on to
            // setVisibilityFromBoolean rather than throwing here.
            val bool = value as Boolean?
            (fragment.binding as PurchaseEditStepTwoDialogFragment).clLoading.setVisibilityFromBoolean(bool)
        }
        1 -> {
            // Only the List type is checked at runtime; wrong element types surface later, when
            // the adapter reads them.
            val data = value as List<*>
            // toMutableList copies the data into a new list for the adapter.
            fragment.adapter.update((data as List<SummaryLocalRegister>).toMutableList())
        }
        2 -> {
            val data = value as DataGeneric

            val registerId = data.id
            val registerCode = data.code

            val bundle = Bundle()

            // The client name and phone come from the view model, not from the emitted data, and
            // travel with the register's ID and code.
            val clientName = fragment.viewModel.clientNameSaved
            val clientPhone = fragment.viewModel.clientPhoneSaved
            bundle.putString("BUNDLE_REGISTER_ID", registerId)
            bundle.putString("BUNDLE_REGISTER_CODE", registerCode)
            bundle.putString("BUNDLE_CLIENT_NAME", clientName)
            bundle.putString("BUNDLE_CLIENT_PHONE", clientPhone)
            bundle.putString(
                "BUNDLE_NOTEBOOK_CART_TYPE",
                fragment.viewModel.notebookCartType
            )
            // navigateSafe receives both the expected current destination and the action leading
            // to the confirm register screen.
            fragment.findNavController().navigateSafe(
              currentDestination = ViewIds.summaryRegisterFragment,
              finalDestination = ViewIds.action_summaryRegisterFragment_to_confirmRegisterFragment,
              bundle = bundle
            )
        }
        3 -> {
            val isOk = value as Boolean
            if (isOk) {
              // With a null activity both calls are skipped, so nothing happens.
              fragment.activity?.setResultCode(Activity.RESULT_OK)
              fragment.activity?.finish()
            }
        }
        4 -> {
            // Back navigation is blocked while the view model reports loading.
            if (!fragment.viewModel.getIsLoading()) {
              fragment.findNavController().navigateUp()
            }
        }
        else -> {
            // With no limits reached, the user status is requested; otherwise the limit-attempts
            // dialog is shown.
            val isThereAreNotLimits = fragment.viewModel.isThereAreNotLimits()
            if (isThereAreNotLimits) {
              fragment.viewModel.getUserStatus()
            } else {
              fragment.showLimitAttemptsDialog()
            }
        }
      }
    }
  }
