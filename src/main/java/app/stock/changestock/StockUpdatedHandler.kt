/*
 * Handles a finished stock movement: it shows a success message, sends an empty fragment result
 * under the BUNDLE_UPDATE_STOCK_OK key, then dismisses the dialog, ignoring the argument.
 */
package app.stock.changestock

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import results.FragmentResults

class StockUpdatedHandler(
    private val dialog: NotebookChangeStockFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        dialog.showMessageSuccess(dialog.resources.getString(
            R.string.txt_product_stock_updated_successfully
        ))
        FragmentResults.setFragmentResult(
            Bundle(),
            dialog,
            "BUNDLE_UPDATE_STOCK_OK"
        )
        dialog.dismiss()
    }
}
