/*
 * Applies values pushed to the edit dialog as view changes, picking its branch from an integer
 * type fixed at construction. Each branch casts the incoming value to what it expects: a loading
 * flag, an error message, a RUC lookup flag, a client, or a confirmation message. Any type other
 * than 0 to 4 falls to the exit branch. The two branches that post a fragment result set it on the
 * owner under a fixed key and then dismiss the dialog.
 */
package app.purchase.edit

import android.os.Bundle
import app.results.FragmentResults
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client

/**
 * Manejador de eventos de UI para el [PurchaseEditStepTwoDialogFragment].
 * Dependiendo del tipo, actualiza la visibilidad del layout, muestra alertas, habilita o deshabilita campos,
 * carga datos de cliente o gestiona navegación de resultados.
 *
 * @param owner Fragmento dueño de este manejador.
 * @param handlerType Identificador del tipo de acción a ejecutar.
 */
class DialogEventHandler(
    private val owner: PurchaseEditStepTwoDialogFragment,
    private val handlerType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (handlerType) {
            0 -> {
                // This cast accepts a null flag, unlike the non-null casts below, which throw on
                // null or on a value of another type.
                val isLoading = value as Boolean?
                CommonHelpers.setVisibilityFromBoolean(
                    isVisible = isLoading,
                    isInvisible = false,
                    view = owner.binding.clLoading
                )
            }

            1 -> {
                val errorMsg = value as String
                CustomSnackbar.makeNegative(owner.binding.ivClose, errorMsg, duration = 0)
                    .show()
            }

            2 -> {
                val isRucLoading = value as Boolean
                if (isRucLoading) {
                    owner.binding.pbLoadingNumberRuc.visible()
                    // The edit boxes are nullable, so the safe calls skip a component without one;
                    // save stays disabled while the RUC lookup runs.
                    owner.binding.cbgCompanyName.edtBox?.disable()
                    owner.binding.cbgRuc.edtBox?.disable()
                    owner.binding.btnSave.disable()
                } else {
                    owner.binding.pbLoadingNumberRuc.gone()
                    owner.binding.cbgCompanyName.edtBox?.enable()
                    owner.binding.cbgRuc.edtBox?.enable()
                    // Save is turned back on only when the owner reports no invalid fields.
                    owner.binding.btnSave.isEnabled = !owner.hasInvalidFields()
                }
            }

            3 -> {
                val client = value as Client
                // Only the client's name is copied; the RUC field keeps its current text.
                owner.binding.cbgCompanyName.setText(client.name)
            }

            4 -> {
                val confirmationMessage = value as String
                val bundleName = CommonHelpers.newStringBundle(
                    "BUNDLE_CONFIRMATION_MESSAGE",
                    confirmationMessage
                )
                // The message is bundled under BUNDLE_CONFIRMATION_MESSAGE and set as the step-two
                // success result before the dialog closes.
                FragmentResults.setResult(bundleName, owner, "BUNDLE_EDIT_NOTEBOOK_GO_TO_STEP_TWO_OK")
                owner.dismiss()
            }

            else -> {
                // The exit result carries an empty bundle; only its key tells the exit case apart
                // from the success case.
                val bundle = Bundle()
                FragmentResults.setResult(
                    bundle,
                    owner,
                    "BUNDLE_EDIT_NOTEBOOK_EXIT_FROM_STEP_TWO_OK"
                )
                owner.dismiss()
            }
        }
    }
}
