/*
 * Routes the products screen's UI events and observed data through one function type. The action
 * is picked by the caseId fixed at construction, and the untyped argument is cast to what that
 * case expects. Cases 0 and 7 forward cart edits to the view model, 2 and 3 render the cart count
 * and list, 4 and 5 toggle loading overlays, 1 and 6 navigate, and any other id opens the product
 * dialog. Case 2 also sets fragment.isInitialized, which ContinueClickListener reads. Passing the
 * wrong argument type for a case throws ClassCastException.
 */
package remission.cart

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.diff.SolsaRexProductCartDiffCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.SolsaRexProductCart
import pe.quadeto.gestiona.common.navigateToActivityWithTransition
import pe.quadeto.gestiona.common.R as RemissionGuidesR
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment

data class RemissionProductsCallback(
    val fragment: RemissionProductsFragment,
    val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(`object`: Any?) {

        when(caseId){
            /*- Delete product from cart*/
            0 -> {
                fragment.viewModel.deleteOrderProduct(`object` as SolsaRexProductCart)
            }

            /*- Navigate to free product*/
            1->{
                (`object` as Int)
                // Navigates to the free-product destination with no arguments and no navigation
                // options.
                fragment.findNavController().navigate(
                    RemissionGuidesR.id.action_remissionProductsFragment_to_freeProductFragment,
                    null,
                    null
                )
            }

            /*- Quantity of products in cart*/
            2 -> {
                (`object` as Int?).apply {
                    // A null count and a non-positive count are treated alike: isInitialized is
                    // cleared, and the badge is reset to "0" and hidden.
                    when (this) {
                        null -> {
                            fragment.isInitialized = false
                            fragment.binding.tvTotalTypeOfProducts.text = "0"
                            fragment.binding.tvTotalTypeOfProducts.gone()
                        }
                        else -> {
                            when {
                                (this <= 0) -> {
                                    fragment.isInitialized = false
                                    fragment.binding.tvTotalTypeOfProducts.text = "0"
                                    fragment.binding.tvTotalTypeOfProducts.gone()
                                }
                                else -> {
                                    // A positive count enables continuing and shows the number;
                                    // for example, 3 sets isInitialized true and shows "3".
                                    fragment.isInitialized = true
                                    fragment.binding.tvTotalTypeOfProducts.text = this.toString()
                                    fragment.binding.tvTotalTypeOfProducts.visible()
                                }
                            }
                        }
                    }
                }
            }

            /*- Products in cart*/
            3 -> {
                (`object` as List<SolsaRexProductCart>?)?.let{
                    when {
                        // Emptiness is judged on the incoming list, before the free-product
                        // placeholder is added below.
                        it.isEmpty() -> fragment.binding.clEmpty.visible()
                        else -> fragment.binding.clEmpty.gone()
                    }
                    /*- The free product item is always the first one of the list*/
                    val adapter = fragment.rvInventoryProductsV2Adapter
                    // The adapter's products list is cast to ArrayList and changed in place. The
                    // adapter must therefore hold an ArrayList, or this cast throws
                    // ClassCastException.
                    @Suppress("UNCHECKED_CAST")
                    val items = adapter.products as ArrayList<SolsaRexProductCart>
                    // The incoming list is copied, so inserting the placeholder never touches the
                    // observed list.
                    val productCarts = it.toMutableList()
                    // A placeholder with id ID_ITEM_PRODUCT_FREE is inserted at index 0 unless one
                    // is already there, and an empty list becomes just the placeholder. For
                    // example, [A, B] becomes [free, A, B], [free, A] stays as it is, and []
                    // becomes [free].
                    if (productCarts.isNotEmpty()) {
                        if (productCarts[0].id != "ID_ITEM_PRODUCT_FREE") {
                            productCarts.add(
                                0,
                                SolsaRexProductCart.createSolsaRexProductCart("ID_ITEM_PRODUCT_FREE", "ID_ITEM_PRODUCT_FREE")
                            )
                        }
                    } else {
                        productCarts.add(
                            SolsaRexProductCart.createSolsaRexProductCart("ID_ITEM_PRODUCT_FREE", "ID_ITEM_PRODUCT_FREE")
                        )
                    }
                    // The diff is computed against the old contents before items is replaced.
                    // Clearing first would leave both lists identical, and no changes would be
                    // dispatched.
                    val diffResult = DiffUtil.calculateDiff(
                        SolsaRexProductCartDiffCallback(items, productCarts)
                    )
                    items.clear()
                    items.addAll(productCarts)
                    // Updates are dispatched after items holds the new contents, so the adapter
                    // reads the new rows when notified.
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }

            /*- First loading*/
            4 -> {
                (`object` as Boolean?).apply {
                    // The nullable flag is passed as is; setVisibilityFromBoolean decides the
                    // visibility of clFirstLoading.
                    setVisibilityFromBoolean(
                        value = this,
                        view = fragment.binding.clFirstLoading
                    )
                }
            }

            /*- Init loading*/
            5->{
                (`object` as Boolean?).apply {
                    // Same as case 4, but it drives the clInitLoading overlay.
                    setVisibilityFromBoolean(
                        value = this,
                        view = fragment.binding.clInitLoading
                    )
                }
            }

            /*- Open product search*/
            6 -> {
                (`object` as View).apply {
                    // The search activity is named by its fully qualified class name, and the
                    // search field is passed as the view for the transition.
                    fragment.navigateToActivityWithTransition(
                        destination = "pe.quadeto.gestiona.invoicing_remission_guides.creation.products.search.SolsaRexSearchProductActivity",
                        finish = false,
                        view = fragment.binding.acSearch
                    )
                }
            }

            /*- Update product in cart*/
            7 -> {
                // The whole cart entry is forwarded to the view model to be updated.
                fragment.viewModel.updateOrderProduct(`object` as SolsaRexProductCart)
            }


            /*- Open product dialog when the stock may be updated*/
            else -> {
                (`object` as SolsaRexProductCart).inventoryProduct?.let {
                    // Only entries with a non-null inventoryProduct get this far. Without
                    // update-stock access, an error message is shown instead of the dialog.
                    when (fragment.viewModel.isHasAccessUpdateStockProduct()){
                        true -> {
                            // The elvis fallback opens the dialog when productDialog or its dialog
                            // is null.
                            fragment.productDialog?.dialog?.apply {
                                when {
                                    // The dialog opens unless one is currently showing and not
                                    // being removed, so a second dialog is not stacked over a
                                    // visible one.
                                    !(this.isShowing && !fragment.productDialog!!.isRemoving) -> {
                                        fragment.openProductDialog(
                                            orderProductCart = (`object` as SolsaRexProductCart),
                                            product = it
                                        )
                                    }
                                }
                            } ?: fragment.openProductDialog(
                                orderProductCart = (`object` as SolsaRexProductCart),
                                product = it
                            )
                        }
                        else -> {
                            fragment.showMessageError(
                                message = fragment.resources.getString(R.string.txt_you_do_not_have_permissions_to_update_the_stock)
                            )
                        }
                    }
                }
            }
        }
    }
}
