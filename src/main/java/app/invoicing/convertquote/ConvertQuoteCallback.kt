/*
 * Runs cart actions for the quote-to-voucher conversion fragment, picking the action from the kind
 * fixed at construction. The actions are removing or editing a cart line, applying a quantity
 * change, refreshing one adapter row, clearing the cart, or updating stock. Each branch reads its
 * inputs from the two untyped arguments, so the caller must pass the types that branch casts to,
 * or the cast throws.
 */
package app.invoicing.convertquote

import android.os.Bundle

import java.util.ArrayList

import app.base.NavigateExtrasFunction
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherFragment

class ConvertQuoteCallback(private val fragment: ConvertInvoicingQuoteToVoucherFragment, private val kind: Int) : (Any?, Any?) -> Unit{

    override fun invoke(arg0: Any?, arg1: Any?) {
        // Kinds 0, 1 and the else branch read an OrderProductCart from arg0, kinds 2 and 3 read a
        // Bundle from arg1, and kinds 4 and 5 ignore both arguments.
        when(kind) {
            0 ->{
                val orderProductCart = arg0 as OrderProductCart
                fragment.viewModel.removeOrderProductById(orderProductCart)
            }
            1 -> {
                val orderProductCart = arg0 as OrderProductCart
                val bundle = fragment.createCartArgs()
                bundle.putParcelable("BUNDLE_ORDER_PRODUCT_CART", orderProductCart)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity",
                    false,
                    false,
                    false,
                    true,
                    true,
                    null,
                    NavigateExtrasFunction(22, bundle)
                )
            }
            2 -> {
                val bundle = arg1 as Bundle
                val orderProductCartId = bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                // getDouble yields 0.0 when the key is absent, and a null or blank id skips the
                // update entirely.
                val newQuantity = bundle.getDouble("BUNDLE_NEW_QUANTITY")
                if (!orderProductCartId.isNullOrBlank()) fragment.viewModel.updateSelmeTo(orderProductCartId, newQuantity)
            }
            3 -> {
                val orderProductCartId = (arg1 as Bundle).getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                fragment.rvOrderProductCartV1Adapter.updateById(orderProductCartId)
            }
            4 -> {
                fragment.viewModel.deleteQuoteSelmeTo()
                // Empties the visible rows right after asking the view model to delete the cart.
                fragment.rvOrderProductCartV1Adapter.update(ArrayList())
            }
            5 -> {
                fragment.viewModel.deleteQuoteSelmeToAndExit()
            }
            else -> {
                val orderProductCart = arg0 as OrderProductCart
                // Any Number is accepted; for example, an Int 3 becomes 3.0.
                val quantity = (arg1 as Number).toDouble()
                val id = orderProductCart.id
                val inventoryProduct = orderProductCart.inventoryProduct
                if (fragment.viewModel.isHasAccessUpdateStockProduct) {
                    // updateStock runs when there is no stock dialog, when it holds no Dialog, or
                    // when that dialog is hidden or being removed; while it is showing and not
                    // being removed, the request is dropped.
                    fragment.updateStockDialog?.let { fragmentDialog ->
                        fragmentDialog.dialog?.let { dialog ->
                            if (dialog.isShowing.not() || fragmentDialog.isRemoving) {
                                fragment.updateStock(id, inventoryProduct, quantity)
                            }
                        } ?: fragment.updateStock(id, inventoryProduct, quantity)
                    } ?: fragment.updateStock(id, inventoryProduct, quantity)
                } else {
                    fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock))
                }
            }
        }
    }
}
