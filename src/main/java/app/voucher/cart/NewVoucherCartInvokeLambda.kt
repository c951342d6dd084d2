/*
 * Routes two-argument callbacks of the cart screen to the fragment through the branch chosen by
 * the action fixed at construction. Item callbacks such as removal, detail and the stock edit read
 * an OrderProductCart from the first argument. Result callbacks read a Bundle from the second
 * argument, keyed by BUNDLE_ORDER_PRODUCT_CART_ID and BUNDLE_NEW_QUANTITY. The work itself goes to
 * the cart view model, the adapter or fragment navigation, and nothing is stored here.
 */
package app.voucher.cart

import android.os.Bundle
import app.base.NavigateExtrasFunction
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment

/**
 * Two-argument callback of the cart screen; [action] selects which reaction of the fragment runs.
 */
class NewVoucherCartInvokeLambda(
    private val fragment: NewVoucherCartFragment,
    private val action: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(
        first: Any?,
        second: Any?
    ) {
        when (action) {
            0 -> {
                val orderProductCart = first as OrderProductCart
                fragment.newVoucherCartViewModel.removeOrderProductById(orderProductCart)
            }
            1 -> {
                val orderProductCart = first as OrderProductCart
                val bundle: Bundle = fragment.buildUserSelmeToArgs()
                bundle.putParcelable("BUNDLE_ORDER_PRODUCT_CART", orderProductCart)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity",
                    false,
                    forResult = true,
                    animate = true,
                    extras = NavigateExtrasFunction(2, bundle)
                )
            }
            2 -> {
                // Clearing the cart is skipped while either loading flag of the view model is set,
                // so a tap during loading is dropped rather than queued.
                if (!fragment.newVoucherCartViewModel.isDBLoading && !fragment.newVoucherCartViewModel.getIsLoading()) {
                    fragment.newVoucherCartViewModel.deleteSelmeTo()
                }
            }
            3 -> {
                val bundle = second as Bundle
                val orderProductCartId = bundle.getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                // getDouble returns 0.0 when the key is absent, so a missing quantity becomes an
                // update to zero; only a null or blank ID skips the update.
                val newQuantity = bundle.getDouble("BUNDLE_NEW_QUANTITY")
                if (!orderProductCartId.isNullOrBlank()) {
                    fragment.newVoucherCartViewModel.updateSelmeTo(orderProductCartId, newQuantity)
                }
            }
            4 -> {
                val orderProductCartId = (second as Bundle).getString("BUNDLE_ORDER_PRODUCT_CART_ID")
                fragment.rvOrderProductCartV1Adapter.updateById(orderProductCartId)
            }
            5 -> {
                // The sign-up click is reported to the view model with the INVOICE domain value
                // before navigating.
                fragment.newVoucherCartViewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
                fragment.navigateToSignUp(true, true, false)
            }
            else -> {
                val orderProductCart = first as OrderProductCart
                // second may be any Number, e.g. an Int 3 becomes 3.0, and is passed on as the
                // dialog's rate.
                val quantity = (second as Number).toDouble()
                val id = orderProductCart.id
                val inventoryProduct = orderProductCart.inventoryProduct
                if (fragment.newVoucherCartViewModel.isHasAccessUpdateStockProduct) {
                    // Only open the product dialog when the stock dialog is not already on screen
                    if (fragment.dialog?.dialog?.isShowing != true || fragment.dialog?.isRemoving == true) {
                        fragment.showProductDialog(id = id, inventoryProduct = inventoryProduct, rate = quantity)
                    }
                } else {
                    fragment.showMessageError(
                        fragment.resources.getString(
                            R.string.txt_you_do_not_have_permissions_to_update_the_stock
                        )
                    )
                }
            }
        }
    }
}
