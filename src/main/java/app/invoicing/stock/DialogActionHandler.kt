/*
 * Routes the update-stock dialog's UI events by an action code fixed at construction. Code 0
 * toggles the loading overlay. Code 1 shows an error and cancels. Code 2 cancels unless a request
 * is running. Any other code submits the entered amount. Both cancel paths post the same bundle,
 * holding only the cart id, under the cancel key, then dismiss. A submission reaches the view
 * model only when validateAmount returns false, the amount is positive and nothing is loading.
 */
package app.invoicing.stock

import android.os.Bundle
import pe.quadeto.gestiona.common.StockEnum
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.invoicing_stock.databinding.FragmentInvoicingUpdateStockDialogBinding
import results.FragmentResults
import app.support2.CommonHelpers

class DialogActionHandler(
    private val dialog: UpdateStockFragment,
    private val action: Int
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        when (action) {
            // param is cast to a nullable Boolean, so any non-Boolean value fails here with
            // ClassCastException.
            0 -> CommonHelpers.setVisibilityFromBoolean(
                param as Boolean?,
                block = (dialog.binding as FragmentInvoicingUpdateStockDialogBinding).clLoading
            )

            1 -> {
                // The error text is shown before the cancel result is posted and the dialog is
                // dismissed.
                dialog.showMessageError(param as String?)
                val foodLocationBundle = Bundle()
                foodLocationBundle.putString(
                    "BUNDLE_ORDER_PRODUCT_CART_ID", dialog.orderProductCartId
                )
                FragmentResults.setFragmentResult(
                    foodLocationBundle, dialog, "BUNDLE_UPDATE_STOCK_CANCEL"
                )
                dialog.dismiss()
            }

            2 -> {
                // A close tap while a request is in flight is ignored, so the dialog stays open
                // until the view model stops loading.
                if (!dialog.viewModel.getIsLoading()) {
                    val foodLocationBundle = Bundle()
                    foodLocationBundle.putString(
                        "BUNDLE_ORDER_PRODUCT_CART_ID", dialog.orderProductCartId
                    )
                    FragmentResults.setFragmentResult(
                        foodLocationBundle, dialog, "BUNDLE_UPDATE_STOCK_CANCEL"
                    )
                    dialog.dismiss()
                }
            }

            else -> {
                val stockTxnTypeId = StockEnum.ENTRY.getValue()
                // The rounded value from formatToTwoDecimalsV4, not the raw amount, is the one
                // checked and sent.
                val newStock = dialog.enteredAmount.formatToTwoDecimalsV4()
                if (!dialog.validateAmount()) {
                    // Zero or negative amounts, and taps made while loading, are dropped without
                    // any message. The transaction type is always ENTRY.
                    if (newStock > 0.0 && !dialog.viewModel.getIsLoading()) {
                        // A null product passes a null id through to updateStock.
                        dialog.viewModel.updateStock(dialog.product?.id, stockTxnTypeId, newStock)
                    }
                }
            }
        }
    }
}
