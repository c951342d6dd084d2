package invoicing.newquote.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean
import app.support2.CommonHelpers
import newquote.R
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.InvoicingQuoteOrderCart
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment

// One handler class serves several observers and listeners of the fragment; type selects which one.
class StepOneEventHandler(private val fragment: InvoicingQuoteStepOneFragment, private val type: Int) : (Any?) -> Any {
  /**
   * Each type casts p1 to a different class, so a value of the wrong class throws
   * ClassCastException. Every branch returns Unit.
   */
  override operator fun invoke(p1: Any?): Any {
    when (type) {
      0 -> {
        // This is the only nullable Boolean cast here, so null is handed on to
        // setVisibilityFromBoolean. The non-null casts below throw on null.
        isRefreshingCookies(p1 as Boolean?)
      }
      1 -> {
        isLoading(p1 as Boolean)
      }
      2 -> {
        onCartLoaded(p1 as InvoicingQuoteOrderCart?)
      }
      3 -> {
        onClientByDni(p1 as Client)
      }
      4 -> {
        onClientByRuc(p1 as Client)
      }
      5 -> {
        // Navigation happens only on true. The restored flag and the stored form are cleared
        // before step one is left.
        if (p1 as Boolean) {
            fragment.viewModel.saveIsRestored(false)
            fragment.viewModel.removeFormNewQuote()
            val bundleUserCart = Bundle()
            bundleUserCart.putParcelable("BUNDLE_USER_INVOICING_CART", fragment.viewModel.getUserSelmeTo())
            // The current destination id is passed along with the action to navigateSafe.
            fragment.findNavController().navigateSafe(
                R.id.invoicingQuoteStepOneFragment,
                R.id.action_invoicingQuoteStepOneFragment_to_invoicingQuoteStepTwoFragment,
                bundleUserCart
            )
        }

      }
      6 -> {
        if (p1 as Boolean) {
            // The result code is set before finish() so the caller receives RESULT_OK.
            fragment.activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_OK) }
            fragment.activity?.finish()
        }

      }
      else -> {
        // The cast only checks that p1 is a View; the view itself is not used.
        p1 as View
        // Focus is cleared from every input so no field keeps it while the client search screen
        // opens.
        fragment.binding.nameBox.edtBox?.clearFocus()

        fragment.binding.phoneBox.edtBox?.clearFocus()

        fragment.binding.addressBox.edtBox?.clearFocus()

        fragment.binding.emailBox.edtBox?.clearFocus()

        fragment.binding.observationsBox.edtBox?.clearFocus()

        val typedClientName = fragment.binding.nameBox.text?.toString().orBlank()
        val identityDocument: String = fragment.getDocumentAlias()

        val bundle = Bundle()
        bundle.putString("BUNDLE_CLIENT_NAME", typedClientName)
        bundle.putString("BUNDLE_IDENTITY_DOCUMENT", identityDocument)
        // The activity is started through the fragment's launcher, so its result returns there.
        // clientSearchText is the shared view for the transition.
        @Suppress("UNCHECKED_CAST")
        fragment.navigateToActivityWithTransition(
            destination = "pe.quadeto.gestiona.invoicing_new_voucher.clients.InvoicingSearchListClientActivity",
            activityResultLauncher = fragment.activityResultLauncher as ActivityResultLauncher<Intent>,
            view = fragment.binding.clientSearchText,
        ) {
            it.putExtras(bundle)
        }

      }
    }
    return Unit
  }

  private fun isRefreshingCookies(value: Boolean?) {
    fragment.binding.containerLayout.setVisibilityFromBoolean(value, keepSpace = false)
  }

 /**
  * While loading, every input, the search text and Continue are locked so nothing can be edited
  * mid-lookup.
  */
 private fun isLoading(isLoading: Boolean) {
    if (isLoading) {
      fragment.binding.documentNumberBox.setLoading(true)
      fragment.binding.tvDocumentNumbers.visible()

      fragment.binding.documentNumberBox.edtBox?.disable()

      fragment.binding.nameBox.edtBox?.disable()

      fragment.binding.phoneBox.edtBox?.disable()

      fragment.binding.addressBox.edtBox?.disable()

      fragment.binding.emailBox.edtBox?.disable()

      fragment.binding.observationsBox.edtBox?.disable()

      fragment.binding.clientSearchText.isClickable = false

      fragment.binding.btnContinue.disable()
    } else {
      fragment.binding.documentNumberBox.setLoading(false)
      fragment.binding.tvDocumentNumbers.gone()

      fragment.binding.documentNumberBox.edtBox?.enable()

      fragment.binding.nameBox.edtBox?.enable()

      fragment.binding.phoneBox.edtBox?.enable()

      fragment.binding.addressBox.edtBox?.enable()

      fragment.binding.emailBox.edtBox?.enable()

      fragment.binding.observationsBox.edtBox?.enable()

      fragment.binding.clientSearchText.isClickable = true

      // Continue is not simply re-enabled; it depends on field validity.
      fragment.binding.btnContinue.isEnabled = !fragment.hasInvalidFields()
    }
  }


 /**
  * A null cart closes the activity instead of filling the form.
  */
 private fun onCartLoaded(cart: InvoicingQuoteOrderCart?) {
    cart?.let {
      val documentNumber: String = it.client?.documentNumber.orBlank()
      val documentType: String? = it.client?.documentType
      // This runs even with no client; documentType is then null.
      val (documentNumberId: Int, maxLength: Int) = fragment.resolveDocumentType(documentType)
      fragment.documentNumberId = documentNumberId
      fragment.binding.documentNumberBox.setMaxLength(maxLength)
      fragment.rvDocumentNumberAdapter.updateById(fragment.documentNumberId)

      // Only non-blank values are written, so blank or missing data never wipes text already in a
      // field.
      if (!documentNumber.isBlank()) {
        fragment.binding.documentNumberBox.setText(documentNumber)
      }

      if (it.client?.name.isNullOrBlank().not()) {
        fragment.binding.nameBox.setText(it.client?.name)
      }

      if (it.client?.phone.isNullOrBlank().not()) {
        fragment.binding.phoneBox.setText(it.client?.phone)
      }

      if (it.client?.address.isNullOrBlank().not()) {
        fragment.binding.addressBox.setText(it.client?.address)
      }

      if (it.client?.email.isNullOrBlank().not()) {
        fragment.binding.emailBox.setText(it.client?.email)
      }

      if (!it.observations.isNullOrBlank()) {
        fragment.binding.observationsBox.setText(it.observations)
      }

      fragment.binding.btnContinue.isEnabled = !fragment.hasInvalidFields()

      // The fetch runs after the fields and document type are set.
      fragment.fetchClientByDocument()
    } ?: run {
      fragment.closeActivity()
    }
  }

 private fun onClientByDni(client: Client) {
    InvoicingQuoteStepOneFragment.Companion.fillClientData(
        fragment,
      DocumentNumberEnum.DNI.id,
      client
    )
  }

private fun onClientByRuc(client: Client) {
    InvoicingQuoteStepOneFragment.Companion.fillClientData(
        fragment,
      DocumentNumberEnum.RUC.id,
      client
    )
  }
}
