/*
 * Dispatches the step one screen's one-argument callbacks by kind, casting the incoming value to
 * the type that kind expects. Kind 0 takes a nullable Boolean for the loading overlay. Kinds 1, 5
 * and 6 take a Boolean for the lookup lock, the move to step two and closing the activity. Kind 2
 * takes a nullable cart to refill the form, kinds 3 and 4 take a looked-up Client, and any other
 * kind opens the client search. A value of the wrong type, or a null for kinds 1 and 3 to 6, fails
 * its cast at runtime.
 */
package app.quote.stepone

import android.app.Activity
import android.os.Bundle
import app.delivery.binding.FragmentTelneRelStepOneBinding
import app.calrato.ExtrasIntentInitializer
import extensions.setResultCode
import app.support2.setVisibilityFromBoolean
import navigation.navControllerOf
import notebook.newquote.TelneRelIds
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.notebook_new_quote.quote.stepOne.TelneRelStepOneFragment

// One callback of the step one screen; [kind] selects which one, so the argument type depends on it.
class StepOneFragmentHandler(
    val kind: Int,
    val fragment: TelneRelStepOneFragment,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {

        when (kind) {

            0 -> {

                // Cast to Boolean? so a null value reaches setVisibilityFromBoolean instead of
                // failing the cast.
                setVisibilityFromBoolean(value as Boolean?, false, (fragment.binding as FragmentTelneRelStepOneBinding).viewLoading)
            }

            // Document lookup in progress: lock the form while it runs.
            1 -> {

                // True locks every input box, shows the loading state and disables search and
                // continue. False undoes each of these, except that continue is re-enabled only
                // when isFormInvalid returns false.
                if (value as Boolean) {

                    (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.setLoading(true)
                    (fragment.binding as FragmentTelneRelStepOneBinding).tvDocumentNumbers.visible()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.edtBox?.disable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxName.edtBox?.disable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxPhone.edtBox?.disable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxAddress.edtBox?.disable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxEmail.edtBox?.disable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxObservations.edtBox?.disable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).tvSearchClient.isClickable = false
                    (fragment.binding as FragmentTelneRelStepOneBinding).btnContinue.disable()

                } else {

                    (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.setLoading(false)
                    (fragment.binding as FragmentTelneRelStepOneBinding).tvDocumentNumbers.gone()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.edtBox?.enable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxName.edtBox?.enable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxPhone.edtBox?.enable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxAddress.edtBox?.enable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxEmail.edtBox?.enable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxObservations.edtBox?.enable()
                    (fragment.binding as FragmentTelneRelStepOneBinding).tvSearchClient.isClickable = true
                    (fragment.binding as FragmentTelneRelStepOneBinding).btnContinue.isEnabled = fragment.isFormInvalid().not()
                }
            }

            // Restores the form from a saved cart, or falls back to the default form.
            2 -> {

                // A null cart takes the run branch below.
                val telneRelOrderCart = value as TelneRelOrderCart?

                telneRelOrderCart?.let { userNotebookCart ->

                    val client = userNotebookCart.client
                    val observations = userNotebookCart.observations

                    // With no client or number this is blank, and the document box is left
                    // untouched below.
                    val documentNumber = client?.documentNumber.orBlank()
                    val documentType = client?.documentType
                    // getDocumentConfig maps the saved document type to a pair: first is the
                    // document id, second is the box's maximum length.
                    val pairData = fragment.getDocumentConfig(documentType)
                    val documentId = pairData.first
                    val maxLength = pairData.second

                    fragment.documentId = documentId
                    (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.setMaxLength(maxLength)
                    // The adapter selection follows documentId, so it must be set first, as on the
                    // line above.
                    fragment.rvDocumentNumberAdapter.updateById(fragment.documentId)
                    if ((documentNumber.isBlank().not())) (fragment.binding as FragmentTelneRelStepOneBinding).boxDocumentNumber.setText(documentNumber)

                    // Each field is written only when non-blank, so empty cart values keep
                    // whatever text the box already holds.
                    if (client?.name.isNullOrBlank().not()) (fragment.binding as FragmentTelneRelStepOneBinding).boxName.setText(
                        client?.name
                    )
                    if (client?.phone.isNullOrBlank().not()) (fragment.binding as FragmentTelneRelStepOneBinding).boxPhone.setText(
                        client?.phone
                    )
                    if (client?.address.isNullOrBlank().not()) (fragment.binding as FragmentTelneRelStepOneBinding).boxAddress.setText(
                        client?.address
                    )
                    if (client?.email.isNullOrBlank().not()) (fragment.binding as FragmentTelneRelStepOneBinding).boxEmail.setText(
                        client?.email
                    )
                    if (observations.isNullOrBlank().not()) (fragment.binding as FragmentTelneRelStepOneBinding).boxObservations.setText(
                        observations
                    )

                    (fragment.binding as FragmentTelneRelStepOneBinding).btnContinue.isEnabled = fragment.isFormInvalid().not()

                    // Runs only after every box and the continue state have been set from the
                    // cart.
                    fragment.onFormFilled()

                } ?: kotlin.run {

                    fragment.setDefaultForm()
                }
            }

            3 -> {

                // Both lookups share fillClientData; only the document id differs, DNI here and
                // RUC in kind 4.
                fragment.fillClientData(DocumentNumberEnum.DNI.id, value as Client)
            }

            4 -> {

                fragment.fillClientData(DocumentNumberEnum.RUC.id, value as Client)
            }

            // Step one saved: go on to step two with the cart.
            5 -> {

                // False is ignored; only a true value clears the saved draft and navigates.
                if (value as Boolean) {

                    // Clears the restored flag and removes the saved new-quote form before
                    // navigating away.
                    fragment.viewModel.saveIsRestored(false)
                    fragment.viewModel.removeFormNewQuote()
                    val bundle = Bundle()
                    // The view model's current cart goes to step two under this key.
                    bundle.putParcelable("BUNDLE_USER_NOTEBOOK_CART", fragment.viewModel.userNotebookCart)
                    // navigateSafe receives the current destination id together with the action
                    // id.
                    navControllerOf(fragment).navigateSafe(
                        TelneRelIds.telneRelStepOneFragment,
                        TelneRelIds.action_telneRelStepOneFragment_to_telneRelStepTwoFragment,
                        bundle,
                    )
                }
            }

            6 -> {

                if (value as Boolean) {

                    // RESULT_OK is set on the activity before it finishes.
                    fragment.activity?.setResultCode(Activity.RESULT_OK)
                    fragment.activity?.finish()
                }
            }

            // Opens the client search screen.
            else -> {

                (fragment.binding as FragmentTelneRelStepOneBinding).boxName.edtBox?.clearFocus()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxPhone.edtBox?.clearFocus()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxAddress.edtBox?.clearFocus()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxEmail.edtBox?.clearFocus()
                (fragment.binding as FragmentTelneRelStepOneBinding).boxObservations.edtBox?.clearFocus()

                // The typed name and the selected document type are put into the bundle for the
                // search screen under the two keys below.
                val clientName = (fragment.binding as FragmentTelneRelStepOneBinding).boxName.text?.toString().orBlank()
                val identityDocument = fragment.getSelectedDocumentType()

                val bundle = Bundle().apply {

                    putString("BUNDLE_CLIENT_NAME", clientName)
                    putString("BUNDLE_IDENTITY_DOCUMENT", identityDocument)
                }

                // The search activity is opened by class name, with tvSearchClient as the
                // transition view and fragment.searchClientLauncher passed as resultCode.
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity",
                    resultCode = fragment.searchClientLauncher,
                    view = (fragment.binding as FragmentTelneRelStepOneBinding).tvSearchClient,
                    extra = ExtrasIntentInitializer(17, bundle)
                )
            }
        }
    }
}
