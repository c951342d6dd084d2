/*
 * Dispatches on the integer action id fixed at construction. invoke casts the untyped data
 * argument to the type its branch expects, and a value of another type makes the cast throw.
 * Depending on the branch, it then forwards the value to the fragment's viewModel, updates views
 * in the fragment's binding and adapter, shows a dialog, or navigates. The branches share the
 * fragment's fields, and actions 5, 7 and 8 write deleteCartDialog or garvoNexOrderCartId back
 * into it.
 */
package app.purchases.products

import android.os.Bundle
import androidx.recyclerview.widget.DiffUtil
import app.calrato.ExtrasIntentInitializer
import app.diffutil.OrderProductPurchaseCartDiffCallback
import app.garvonex.resources.GarvoNexIds
import app.purchase.dialog.DeleteCartDialogFragment
import app.support2.CommonHelpers
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.model.GarvoNexOrderCart
import pe.quadeto.gestiona.common.model.OrderProductPurchaseCart
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.jalrovo.creation.products.GarvoNexProductsFragment
import tls.NavigationHelper

class ProductsActionHandler(private val fragment: GarvoNexProductsFragment, private val actionId: Int) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        when (actionId) {
            0 -> {
                // data must be a non-null String; it is the cart item id handed to the viewModel's
                // delete.
                val orderProductPurchaseCartId = data as String
                fragment.viewModel.deleteOrderProductPurchaseCart(orderProductPurchaseCartId)
            }

            1 -> {
                data as OrderProductPurchaseCart
                // The item with the sentinel id "ID_ITEM_PRODUCT_FREE" opens no detail screen.
                if (data.id == "ID_ITEM_PRODUCT_FREE") {
                    return
                }
                // The detail destination receives the item id under the key
                // "BUNDLE_ORDER_PRODUCT_PURCHASE_CART_ID".
                val params = Bundle()
                params.putString("BUNDLE_ORDER_PRODUCT_PURCHASE_CART_ID", data.id)
                NavigationHelper.findNavController(fragment).navigate(GarvoNexIds.action_garvoNexProductsFragment_to_garvoNexDetailProductFragment, params, null)
            }

            2 -> {
                // Actions 2 and 3 accept a nullable Boolean and differ only in which loading
                // layout they pass on.
                setVisibilityFromBoolean(data as Boolean?, false, fragment.binding.clLoading)
            }

            3 -> {
                setVisibilityFromBoolean(data as Boolean?, false, fragment.binding.clInitLoading)
            }

            4 -> {
                // A null cart leaves every view unchanged, and a null item list counts as empty.
                val cart = data as GarvoNexOrderCart? ?: return
                val items = cart.listOrderProductCart ?: mutableListOf()
                if (items.isEmpty()) {
                    fragment.binding.ivTrash.gone()
                } else {
                    fragment.binding.ivTrash.visible()
                }
                // For example, 3 items hide clEmpty, show clActions and clCart, and set tvNumber
                // to "3"; 0 items reverse those views and show "0".
                if (items.size > 0) {
                    fragment.binding.clEmpty.gone()
                    fragment.binding.clActions.visible()
                    fragment.binding.clCart.visible()
                } else {
                    fragment.binding.clEmpty.visible()
                    fragment.binding.clActions.gone()
                    fragment.binding.clCart.gone()
                }
                val count = items.size.toString()
                fragment.binding.tvNumber.text = count
                // The diff is computed against the adapter's current list before that same list is
                // cleared and refilled; computing it afterwards would compare the new items with
                // themselves. The cast requires adapter.items to be an ArrayList.
                val adapter = fragment.rvGarvoNexOrderCartAdapter
                val oldItems = adapter.items
                @Suppress("UNCHECKED_CAST")
                val diffUtilResult = DiffUtil.calculateDiff(OrderProductPurchaseCartDiffCallback(oldItems as ArrayList<OrderProductPurchaseCart>, items))
                oldItems.clear()
                oldItems.addAll(items)
                diffUtilResult.dispatchUpdatesTo(adapter)
            }

            5 -> {
                // Any tracked dialog is dismissed before the field is replaced, so only the newest
                // instance stays referenced.
                fragment.deleteCartDialog?.dismiss()
                fragment.deleteCartDialog = DeleteCartDialogFragment()
                fragment.deleteCartDialog?.show(fragment.parentFragmentManager, DeleteCartDialogFragment::class.simpleName.toString())
            }

            6 -> {
                // The request is ignored while either loading flag is set.
                if (fragment.viewModel.isDBLoading() || fragment.viewModel.getIsLoading()) {
                    return
                }
                fragment.viewModel.getStatusBox()
            }

            7 -> {
                // The fragment's cached id is overwritten even with null, and only after that does
                // a null id end the branch.
                val orderCartId = fragment.viewModel.getGarvoNexOrderCartId()
                fragment.garvoNexOrderCartId = orderCartId
                orderCartId ?: return
                val bundle = CommonHelpers.newStringBundle("BUNDLE_PURCHASE_ORDER_CART_ID", orderCartId)
                fragment.navigateToActivityWithTransition(
                    "pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity",
                    false,
                    view = fragment.binding.clSearch,
                    setup = ExtrasIntentInitializer(16, bundle),
                )
            }

            8 -> {
                // Follows the same steps as action 7, but navigates inside the nav graph to the
                // free-product screen.
                val orderCartId = fragment.viewModel.getGarvoNexOrderCartId()
                fragment.garvoNexOrderCartId = orderCartId
                orderCartId ?: return
                val bundle = CommonHelpers.newStringBundle("BUNDLE_PURCHASE_ORDER_CART_ID", orderCartId)
                NavigationHelper.findNavController(fragment).navigate(GarvoNexIds.action_garvoNexProductsFragment_to_garvoNexFreeProductFragment, bundle, null)
            }

            else -> {
                // Every other id, including negative ones, treats data as a cart item to update.
                data as OrderProductPurchaseCart
                fragment.viewModel.updateOrderProductPurchaseCart(data)
            }
        }
    }
}
