/*
 * Turns a click into either a cancelled close or a save. On save it reads the name from the second
 * box and the three amounts from the activity's text getters, normalizes them, and passes the same
 * four values to two view model calls in turn.
 */
package app.quote.free

import android.app.Activity
import android.content.Intent
import android.view.View
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.notebook_new_quote.free.TelneRelFreeProductActivity

// Kind 0 closes the screen unless the database is busy; any other kind saves the free product
// when the form has no errors.
internal class FreeProductClickListener(
    private val activity: TelneRelFreeProductActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> with(activity) {
                if (!viewModel.isDBLoading()) {
                    setResult(Activity.RESULT_CANCELED, Intent())
                    finish()
                }
            }
            else -> with(activity) {
                if (!hasErrors()) {
                    // Null or blank text becomes an empty name.
                    val productName = binding.secondBox.text?.toString()?.trim().ifNullOrBlank { "" }
                    // Each amount is parsed to a Double and then put in two-decimal form before it
                    // is passed on.
                    val price = salePriceText().convertToDouble().formatToTwoDecimalsV4()
                    val cost = buyPriceText().convertToDouble().formatToTwoDecimalsV4()
                    val quantity = quantityText().convertToDouble().formatToTwoDecimalsV4()
                    viewModel.fbaCreateFreeProductBtnClick(productName, price, cost, quantity)
                    viewModel.updateNotebookCartWithOrderProductFree(productName, price, cost, quantity)
                }
            }
        }
    }
}
