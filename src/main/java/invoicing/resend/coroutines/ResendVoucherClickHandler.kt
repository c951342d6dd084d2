/*
 * Handles single-value callbacks for ResendAsNewVoucherFragment, chosen by the integer action
 * given at construction: loader visibility, redrawing the cart, back navigation, and the generate,
 * delete-cart and add-product buttons. The cart branch sorts the incoming VoucherOrderCart, stores
 * an estimation on the fragment, and then pushes the list into visibility, total quantity,
 * generate button and adapter in that order. Button branches check the view model's loading flags
 * so they do nothing while work is in progress. Navigation branches pass the fragment's cart
 * bundle as extras to the target activity.
 */
package invoicing.resend.coroutines

import tls.NavigationHelper
import pe.quadeto.gestiona.common.dialog.DeleteInvoicingVoucherCartDialogFragment
import pe.quadeto.gestiona.common.ktx.DispatchRunnable
import pe.quadeto.gestiona.common.ktx.createItemInvoicingEstimation
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_vouchers.info.resend.ResendAsNewVoucherFragment
import app.sorting.KindComparator
import app.support2.CommonHelpers

class ResendVoucherClickHandler(
    private val fragment: ResendAsNewVoucherFragment,
    private val action: Int
) : kotlin.jvm.functions.Function1<Any?,Unit> {

    /**
     * Any action value above 6 falls through to the add-free-product branch.
     */
    override fun invoke(value: Any?) {
        when (action) {

            // --- Mostrar u ocultar la carga ---
            0 -> CommonHelpers.setVisibilityFromBoolean(
                value as Boolean, false, 1, null, fragment.binding.clLoading
            )

            // --- Mostrar u ocultar la carga inicial ---
            1 -> CommonHelpers.setVisibilityFromBoolean(
                value as Boolean, false, 1, null, fragment.binding.clInitLoading
            )

            // --- Actualizar el carrito ---
            2 -> {
                // Obtener carrito
                val orderCart = value as VoucherOrderCart?

                if (orderCart != null) {
                    // Ordenar productos del carrito
                    val cartList: List<OrderProductCart>? = orderCart.listOrderProductCart
                    // The sorted copy replaces the cart's own list, so the estimation, the adapter
                    // and later readers of orderCart all see the sorted order.
                    val sortedList: List<OrderProductCart>? = cartList?.sortedWith(KindComparator(14))
                    orderCart.listOrderProductCart = sortedList?.toMutableList()

                    // The estimation is built after sorting and stored on the fragment, and is
                    // cleared to null when no cart arrives.
                    fragment.estimation = orderCart.createItemInvoicingEstimation()

                    // The current first row is captured before updateDiffUtil replaces the adapter
                    // contents, so the comparison below is between the old head and the new head.
                    val item = fragment.cartAdapter.items.firstOrNull()
                    val lista = orderCart.listOrderProductCart ?: ArrayList<OrderProductCart>()

                    // An empty list is substituted for a null product list, so every update method
                    // receives a non-null list.
                    fragment.updateCartVisibility(lista)
                    fragment.updateTotalQuantity(lista)
                    fragment.updateGenerateButton(orderCart.total)
                    fragment.cartAdapter.updateDiffUtil(lista)
                    // The runnable is posted only when the new list has items and the fragment's
                    // view still exists.
                    if (lista.isNotEmpty() && fragment.isViewExists) {
                        val itemFirst = lista.firstOrNull()
                        // For example, an old first id A and a sorted first id B give false, so
                        // DispatchRunnable with code 5 is posted on the RecyclerView; if both are
                        // A nothing is posted.
                        val isSame = item?.id == itemFirst?.id
                        if (!isSame) {
                            val binding = fragment.bindingNullableType
                            binding?.rvSelmeTo?.post(DispatchRunnable(fragment, 5))
                        }
                    }
                } else {
                    fragment.estimation = null

                    // Vaciar el carrito mostrado
                    fragment.updateCartVisibility(ArrayList<OrderProductCart>())
                    fragment.updateTotalQuantity(ArrayList<OrderProductCart>())
                    fragment.updateGenerateButton(null)
                    // Without a cart, update is used instead of updateDiffUtil to empty the
                    // adapter.
                    fragment.cartAdapter.update(ArrayList<OrderProductCart>())
                }

                // Ocultar loader
                fragment.binding.clInitLoading.gone()
            }

            // --- Volver atrás ---
            3 -> {
                // Navigates up only on true; a false value does nothing.
                if (value as Boolean) {
                    NavigationHelper.findNavController(fragment).navigateUp()
                }
            }

            // --- Botón generar ---
            4 -> {
                // Only the database flag is checked here, unlike the delete and add branches,
                // which also check getIsLoading.
                if (!fragment.viewModel.isDBLoading())
                    fragment.showResendDialog()
            }

            // --- Botón eliminar carrito ---
            5 -> {
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    // Any earlier delete dialog is dismissed before the new one is stored, so the
                    // fragment keeps a reference to only the latest one.
                    fragment.deleteCartDialog?.dismiss()
                    val dialog = DeleteInvoicingVoucherCartDialogFragment()
                    fragment.deleteCartDialog = dialog
                    dialog.show(
                        fragment.parentFragmentManager,
                        DeleteInvoicingVoucherCartDialogFragment::class.simpleName.toString()
                    )
                }
            }

            // --- Agregar productos con stock ---
            6 -> {
                // While either loading flag is set the tap is ignored and no navigation happens.
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {

                    // Abrir actividad productos con stock
                    val bundle = fragment.buildCartBundle()

                    // Navegar a la lista de productos
                    fragment.navigateToActivity(
                      activityPath = "pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioActivity",
                      isServiceActivity = false,
                      containExtras = true,
                      isCurrentActivity = true,
                      extrasInitializer = { it.putExtras(bundle) }
                    )
                }
            }

            // --- Agregar producto libre ---
            else -> {
                // Same guard as the stock branch; the cart bundle gives the free-product screen
                // the current cart context.
                if (!fragment.viewModel.isDBLoading() && !fragment.viewModel.getIsLoading()) {
                    val bundle = fragment.buildCartBundle()

                    // Abrir agregar producto libre
                    fragment.navigateToActivity(
                      activityPath = "pe.quadeto.gestiona.invoicing_new_voucher.free.InvoicingFreeProductActivity",
                      isServiceActivity = false,
                      containExtras = true,
                      isCurrentActivity = true,
                      extrasInitializer = { it.putExtras(bundle) },
                    )
                }
            }
        }
    }
}
