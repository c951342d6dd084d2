/*
 * Turns cart-row events with two untyped arguments into work on ResendAsNewVoucherFragment: its
 * view model, cart adapter, dialogs and navigation. The integer action chosen at construction
 * decides which branch runs, so each instance handles exactly one kind of event. Arguments are
 * cast to the type that branch expects (OrderProductCart, String plus Bundle, or a Number), and a
 * mismatch throws ClassCastException. Cart-clearing branches check the view model's loading flags
 * first, and the stock branch checks permission and the current dialog before opening a new one.
 */
package invoicing.resend.coroutines

import android.os.Bundle
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import app.support2.CommonHelpers

/**
 * The fragment is held for the life of the handler, so the handler must not outlive that
 * fragment's view.
 */
class ResendVoucherCartHandler(
    private val fragment: ResendAsNewVoucherFragment,
    private val action: Int
) : Function2<Any?,Any?,Unit> {

    /**
     * Any action value above 6 falls through to the stock-update branch.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (action) {

            // --- Eliminar producto del carrito ---
            0 -> fragment.viewModel.removeOrderProductById(p1 as OrderProductCart)

            // --- Navegar al detalle del producto ---
            1 -> {
                val cart = p1 as OrderProductCart
                // The fragment's cart bundle is extended with the selected row under
                // BUNDLE_ORDER_PRODUCT_CART before it is handed to the detail activity.
                val bundle = fragment.buildCartBundle().apply {
                    putParcelable("BUNDLE_ORDER_PRODUCT_CART", cart)
                }
                fragment.navigateToActivity(
                  activityPath = "pe.quadeto.gestiona.invoicing_new_voucher.detail.InvoicingDetailProductActivity",
                  isServiceActivity = false,
                  containExtras = true,
                  isCurrentActivity = true,
                  extrasInitializer = { it.putExtras(bundle) }
                )
            }

            // --- Actualizar en la lista el producto con el id recibido ---
            2 -> {
                // A null p1 fails this cast even though the target is declared nullable, because
                // the cast is to non-null String.
                val id: String? = p1 as String
                val b: Bundle = p2 as Bundle
                val idItem: String? = CommonHelpers.getStringFromBundle(
                  b, id, "<anonymous parameter 0>", "bundle", "BUNDLE_ORDER_PRODUCT_CART_ID"
                )
                // The id from the bundle goes straight to the adapter, so a null id is passed on
                // as well.
                fragment.cartAdapter.updateById(idItem)
            }

            // --- Registrarse ---
            3 -> {
                fragment.viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
                fragment.navigateToSignUp(true, true, false)
            }

            // --- Vaciar carrito y salir ---
            4 -> {
                fragment.viewModel.deleteSelmeToAndExit()
            }

            // --- Vaciar carrito ---
            5 -> {
                // Clearing is ignored while either the database or the general loading flag is
                // set, which keeps a delete from overlapping another operation.
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    fragment.viewModel.deleteSelmeTo()
                }
            }

            // --- Actualizar la cantidad de un producto del carrito ---
            6 -> {
                val id: String? = p1 as String
                val b: Bundle = p2 as Bundle

                val idItem: String? = CommonHelpers.getStringFromBundle(
                  b, id, "<anonymous parameter 0>", "bundle", "BUNDLE_ORDER_PRODUCT_CART_ID"
                )
                // Bundle.getDouble returns 0.0 when BUNDLE_NEW_QUANTITY is absent, so a missing
                // quantity becomes an update to zero.
                val quantity = b.getDouble("BUNDLE_NEW_QUANTITY")
                // A null, empty or whitespace-only id skips the update; for example, an id of " "
                // never reaches updateSelmeTo.
                if (idItem != null && idItem.isNotBlank()) {
                    fragment.viewModel.updateSelmeTo(idItem, quantity)
                }
            }

            // --- Actualizar el stock de un producto ---
            else -> {
                // Obtener datos del carrito
                val cart = p1 as OrderProductCart
                // Any Number is accepted, so an Int 3 arrives at the dialog as 3.0.
                val double = (p2 as Number).toDouble()
                val orderProductId = cart.id
                val inventoryProduct = cart.inventoryProduct
                val isHasPermission = fragment.viewModel.isHasAccessUpdateStockProduct()

                // Verificar si tiene permisos para actualizar el stock
                if (isHasPermission) {
                    // The dialog opens unless a stock dialog is already showing and is not being
                    // removed; it opens when there is no dialog fragment, when the fragment has no
                    // dialog yet, or when its dialog is hidden or being removed.
                    val dialogFragment = fragment.updateStockDialog
                    if (dialogFragment != null) {
                        val dialog = dialogFragment.dialog
                        if (dialog != null) {
                            if (!dialog.isShowing || dialogFragment.isRemoving) {
                                // Mostrar ventana para actualizar el stock
                                fragment.showUpdateStockDialog(orderProductId, inventoryProduct, double)
                            }
                        } else {
                            // Mostrar ventana para actualizar el stock
                            fragment.showUpdateStockDialog(orderProductId, inventoryProduct, double)
                        }
                    } else {
                        // Mostrar ventana para actualizar el stock
                        fragment.showUpdateStockDialog(orderProductId, inventoryProduct, double)
                    }
                } else {
                    // Mostrar mensaje de error
                    val errorMessage = fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
                    // Without the stock permission only an error message appears and the dialog is
                    // never opened.
                    fragment.showMessageError(errorMessage)
                }
            }
        }
    }
}
