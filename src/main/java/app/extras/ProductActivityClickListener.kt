/*
 * Handles clicks on the product-detail activity by action code. Code 0 cancels only when the view
 * model's isDBLoading is not true, so a null or false value counts as not loading. Every other
 * code refreshes the fields and then hides the keyboard.
 */
package app.extras

import android.view.View
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity

class ProductActivityClickListener(private val activity: InvoicingQuoteDetailProductActivity, private val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 ->                 if (activity.viewModel.isDBLoading.value != true) {
                activity.cancel()
            }

            1, 2 -> {
                activity.refreshFields()
                activity.hideKeyboard(true)
            }

            else -> {
                activity.refreshFields()
                activity.hideKeyboard(true)
            }
        }
    }
}
