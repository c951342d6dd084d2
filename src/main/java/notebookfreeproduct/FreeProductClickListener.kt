/*
 * One listener class serves both buttons of the free product screen; the index fixed at creation
 * picks the branch, and all state is reached through the activity.
 */
package notebookfreeproduct

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.notebook_new_register.free.NotebookFreeProductActivity

// clickActionIndex 0 closes the screen unless the database is busy; any other index saves the
// free product when no field is invalid.
class FreeProductClickListener(
    private val activity: NotebookFreeProductActivity,
    private val clickActionIndex: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (clickActionIndex) {
            0 -> with(activity) {
                // While the database is loading, a close click does nothing and must be repeated
                // later.
                if (!viewModel.isDBLoadingValue) {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    // RESULT_CANCELED with an empty Intent gives the caller a cancelled result
                    // with no extras.
                    finish()
                }
            }
            else -> with(activity) {
                if (!hasInvalidFields()) {
                    // A missing or blank name is sent as the empty string; otherwise the name is
                    // sent trimmed.
                    val productName = binding.secondBox.text?.toString()?.trim().ifNullOrBlank { "" }
                    val buyPrice = getBuyPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val salePrice = getSalePriceText().convertToDouble().formatToTwoDecimalsV4()
                    val quantity = getQuantityText().convertToDouble().formatToTwoDecimalsV4()
                    // Both view-model calls receive the same four values, in this order.
                    viewModel.fbaCreateFreeProductBtnClick(productName, buyPrice, salePrice, quantity)
                    viewModel.updateNotebookCartWithOrderProductFree(productName, buyPrice, salePrice, quantity)
                }
            }
        }
    }
}
