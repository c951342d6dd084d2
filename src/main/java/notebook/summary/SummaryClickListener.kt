package notebook.summary

import android.view.View
import app.purchase.dialog.WarningRegisterPurchaseDialogFragment
import pe.quadeto.gestiona.jalrovo.creation.summary.SummaryGarvoNexFragment

/**
 * Listener de clics para SummaryGarvoNexFragment.
 * @param fragment Referencia al Fragment padre
 * @param action   Identificador de la acción
 */
class SummaryClickListener(
    val fragment: SummaryGarvoNexFragment,
    val action  : Int
) : View.OnClickListener {

    /**
     * action 0 toggles the frequent-purchase flag. Any other value opens the warning dialog.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Toggle de estado de compra frecuente
            0 -> fragment.apply {
                // Clicks are ignored while the database is loading. Without a cart id nothing is
                // sent either.
                if (!viewModel.isDBLoading) {
                    // Sends the opposite of hasPendingResult, which holds the last frequent state
                    // shown on screen.
                    garvoNexOrderCartId
                        ?.let { viewModel.setGarvoNexFrequent(it, !hasPendingResult) }
                }
            }
            // Mostrar el diálogo, cerrando antes el anterior si lo hay
            else -> fragment.apply {
                // Closing the stored dialog first keeps at most one warning dialog open.
                summaryHandler?.dismiss()
                WarningRegisterPurchaseDialogFragment().also { summaryHandler = it }
                    .show(parentFragmentManager, WarningRegisterPurchaseDialogFragment::class.simpleName.toString())
            }
        }
    }
}
