/*
 * Turns callbacks from the convert-to-register screen into actions on its fragment, with kind
 * fixed at construction choosing which action each invoke runs. First and second are untyped, so
 * each branch casts them to what it expects. A wrong type throws ClassCastException.
 */
package app.notebook.convert

import android.os.Bundle
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment

class ConvertTelneRelActionHandler(private val fragment: ConvertTelneRelToRegisterFragment, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        when(this.kind) {
            0 -> {
                // Kind 0 takes the cart row from first and removes it from the view model.
                fragment.viewModel.removeOrderProductById(first as OrderProductCart)
            }
            1 -> {
                val cart = first as OrderProductCart
                // Adds the tapped cart to the fragment's cart bundle so the detail activity gets
                // both.
                val bundle = fragment.createCartBundle().apply { putParcelable("BUNDLE_ORDER_PRODUCT_CART", cart) }
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity",
                    false, false, false, true, true, null
                ) { it.putExtras(bundle) }
            }
            2 -> {
                val bundle = second as Bundle
                val cartId = bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                // Bundle.getDouble gives 0.0 when the key is missing. A null or blank id skips the
                // update entirely.
                val cartNumber = bundle.getDouble("BUNDLE_NEW_QUANTITY")
                if (!cartId.isNullOrBlank()) fragment.viewModel.updateNotebookCart(cartId, cartNumber)
            }
            3 -> {
                val bundle = second as Bundle
                val productId = bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                // Kind 3 refreshes one adapter row by the id from the bundle, which may be null.
                fragment.rvOrderProductCartV3Adapter.updateById(productId)
            }
            4 -> {
                fragment.viewModel.deleteQuoteNotebookCart()
                // Empties the adapter at once rather than waiting for the view model.
                fragment.rvOrderProductCartV3Adapter.update(arrayListOf())
            }
            5 -> {
                fragment.viewModel.deleteQuoteNotebookCartAndExit()
            }
            else -> {
                // Any other kind is a quantity edit: first is the cart row and second any Number,
                // so an Int 3 becomes 3.0.
                val orderProductCart = first as OrderProductCart

                val quantity = (second as Number).toDouble()
                val id = orderProductCart.id
                val inventoryProduct = orderProductCart.inventoryProduct
                if (fragment.viewModel.isHasAccessUpdateStockProduct()) {
                    // Only reopen the quantity dialog when it is not already visible
                    fragment.quantityDialog?.dialog?.apply {
                        // Apply returns the non-null dialog, so the elvis branch runs only when
                        // quantityDialog or its dialog is null.
                        if (!isShowing || fragment.quantityDialog?.isRemoving == true) fragment.showQuantityDialog(id, inventoryProduct, quantity)
                    } ?: fragment.showQuantityDialog(id, inventoryProduct, quantity)
                } else fragment.showMessageError(fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock))
            }
        }
    }
}
