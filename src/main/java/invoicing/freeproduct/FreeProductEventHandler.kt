/*
 * Reacts to observed values and view events of the free-product screen, with kind selecting the
 * reaction; kinds 2 and above behave the same.
 */
package invoicing.freeproduct

import android.app.Activity
import android.content.Intent
import android.view.View
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity

class FreeProductEventHandler(
    val activity: InvoicingFreeProductActivity,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        val q = activity
        when (kind) {
            0 -> {
                val error = p1 as Boolean?
                CommonHelpers.setVisibilityFromBoolean(error, false, 1, null, q.getBinding().clLoading)
            }
            1 -> {
                // The non-null cast throws if a null arrives; true finishes the screen with
                // RESULT_OK.
                val optional = p1 as Boolean
                if (optional) {
                    val resultIntent = Intent()
                    q.setResult(Activity.RESULT_OK, resultIntent)
                    q.finish()
                }
            }
            2 -> {
                // The argument must be a View, or the cast throws; prices are formatted before the
                // keyboard is hidden.
                p1 as View
                q.formatPrices()
                q.hideKeyboard(true)
            }
            else -> {
                p1 as View
                q.formatPrices()
                q.hideKeyboard(true)
            }
        }
    }
}
