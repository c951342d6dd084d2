package app.purchase.edit

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank

/**
 * Observa y actualiza el campo correspondiente (nombre de empresa o importe total de compra)
 * de la vista [PurchaseEditStepTwoDialogFragment] cada vez que cambia el texto del EditText asociado.
 * También dispara la validación por componente.
 */
class PurchaseFieldTextWatcher(
    private val owner: PurchaseEditStepTwoDialogFragment,
    private val watcherType: Int
) : BaseTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        // A watcherType of 0 tracks the company name; any other value tracks the purchase amount.
        when (watcherType) {
            0 -> {
                // The text is trimmed first, so whitespace-only input also falls back to LABEL_4.
                owner.savedCompanyName = s?.toString()?.trim().ifNullOrBlank(PurchaseLabelProvider.LABEL_4)
                // Validation runs after the saved value is updated, so it checks the new text.
                owner.validateComponent(owner.binding.cbgCompanyName)
            }

            else -> {
                owner.savedPurchaseAmount = s?.toString()?.trim().ifNullOrBlank(PurchaseLabelProvider.LABEL_5)
                owner.validateComponent(owner.binding.cbgPurchaseAmount)
            }
        }
    }
}
