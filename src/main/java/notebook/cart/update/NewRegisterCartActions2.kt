/*
 * Routes two-argument callbacks from the cart screen to its fragment and view model, choosing the
 * action by the selector fixed at construction. Selectors 0 and 1 receive an OrderProductCart and
 * an Int and act on one cart line. Selectors 2 to 5 receive a String and a Bundle, and any other
 * selector receives an OrderProductCart and a Number. Each branch casts its arguments first, so a
 * caller passing other types fails with ClassCastException.
 */
package notebook.cart.update

import android.os.Bundle
import app.garvonex.resources.ExtrasIntentInitializer as IntentExtrasInitializer
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment

class NewRegisterCartActions2(
    private val fragment: NewRegisterCartFragment,
    private val selector: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(a: Any?, b: Any?): Any? {
        when (selector) {
            0 -> {
                val orderProductCart = a as OrderProductCart
                // The cast only checks that the second argument is an Int; its value is not read.
                b as Int
                fragment.viewModel.removeOrderProductById(orderProductCart)
            }

            1 -> {
                val orderProductCart = a as OrderProductCart
                b as Int
                // Starts from the fragment's own arguments so the detail activity receives them
                // along with the selected cart line.
                val bundle = fragment.buildArguments()
                bundle.putParcelable(
                    "BUNDLE_ORDER_PRODUCT_CART",
                    orderProductCart
                )
                fragment.navigateToActivity(
                    destination = "pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity",
                    finish = false,
                    clearTask = true,
                    setup = IntentExtrasInitializer(3, bundle)
                )
            }

            2 -> {
                a as String
                b as Bundle
                // While either loading flag is set, the delete request is dropped, not queued.
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    fragment.viewModel.deleteNotebookCart()
                }
            }

            3 -> {
                a as String
                b as Bundle
                val orderProductCartId = b.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                // Bundle.getDouble yields 0.0 when the key is absent, so a missing quantity is
                // sent as 0.0.
                val productQuantity = b.getDouble("BUNDLE_NEW_QUANTITY")
                // A null or blank ID skips the update entirely.
                if (!orderProductCartId.isNullOrBlank()) {
                    fragment.viewModel.updateNotebookCart(orderProductCartId, productQuantity)
                }
            }

            4 -> {
                a as String
                b as Bundle
                val orderProductCartId = b.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                // The ID may be null here and is passed to the adapter unchanged.
                fragment.rvOrderProductCartV3Adapter.updateById(orderProductCartId)
            }

            5 -> {
                a as String
                b as Bundle
                fragment.viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
                fragment.navigateToSignUp(true, true, false)
            }

            else -> {
                val orderProductCart = a as OrderProductCart
                // Accepts any Number and converts it, so 5 becomes 5.0 and 2.5f becomes 2.5.
                val oldStock = (b as Number).toDouble()
                val orderProductCartId = orderProductCart.id
                val inventoryProduct = orderProductCart.inventoryProduct
                if (fragment.viewModel.isHasAccessUpdateStockProduct()) {
                    val dialog = fragment.updateStockDialog
                    // dialog?.dialog is null when no dialog fragment exists or its dialog is not
                    // yet created; both cases allow opening.
                    val shownDialog = dialog?.dialog
                    // Only open the dialog when it is not already on screen
                    if (dialog == null || shownDialog == null || !shownDialog.isShowing || dialog.isRemoving) {
                        fragment.showUpdateStockDialog(orderProductCartId, inventoryProduct, oldStock)
                    }
                } else {
                    fragment.showMessageError(
                        fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
                    )
                }
            }
        }
        // Every branch returns Unit, so callers cannot read a result.
        return Unit
    }
}
