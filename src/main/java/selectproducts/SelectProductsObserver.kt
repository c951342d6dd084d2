/*
 * One observer class dispatches each incoming value to a fragment update chosen by mode, and casts
 * the value to the type that mode expects. Modes 0 and 1 toggle the loading and initial-loading
 * views. Mode 2 navigates onward with the cart ID, and mode 3 redraws the cart badge and diffs the
 * product list into the adapter. Mode 4 shows an error text, and every other mode forwards a
 * product to the fragment's vp. A value of the wrong type throws ClassCastException.
 */
package selectproducts

import androidx.recyclerview.widget.DiffUtil
import app.cart.diff.CartProductDiffCallback
import app.support2.newStringBundle
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.changeBackground
import pe.quadeto.gestiona.common.ktx.changeColor
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.JalbeViaCart
import pe.quadeto.gestiona.common.model.JalbeViaProductCart
import pe.quadeto.gestiona.notebook_deliveries.creation.products.JalbeViaSelectProductsFragment
import tls.NavigationHelper

internal class SelectProductsObserver(
    val fragment: JalbeViaSelectProductsFragment,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (mode) {
            0 -> setVisibilityFromBoolean(
                value = p as Boolean,
                keepSpace = false,
                view      = fragment.binding.clLoading
            )
            1 -> setVisibilityFromBoolean(
                value = p as Boolean,
                keepSpace = false,
                view      = fragment.binding.clInitLoading
            )
            2 -> {
                if (p as Boolean) {
                    // Navigation happens only on true and only when jalbeViaCartId is non-null.
                    // The ID travels in the bundle under BUNDLE_DELIVERY_ID.
                    fragment.jalbeViaCartId?.let { storagePermissions ->
                        val bundle = newStringBundle("BUNDLE_DELIVERY_ID", storagePermissions)
                        NavigationHelper.findNavController(fragment).navigate(
                            pe.quadeto.gestiona.common.R.id.action_jalbeViaSelectProductsFragment_to_jalbeViaNowFragment,
                            bundle,
                            null
                        )
                    }
                }
            }
            3 -> {
                (p as JalbeViaCart?)?.let { entity ->
                    val mList = entity.listProductCart ?: mutableListOf()
                    val newList = mList.filter {
                        it.isSelected
                    }
                    val itemCount = newList.size
                    with(fragment) {
                        // clEmpty depends on the whole list, while the badge depends only on
                        // selected items. For example, three products with one selected hide
                        // clEmpty and show a badge of 1.
                        if (mList.size <= 0) {
                            binding.clEmpty.visible()
                        }
                        else {
                            binding.clEmpty.gone()
                        }
                        if (itemCount <= 0) {
                            binding.tvTotalTypeOfProducts.gone()
                            binding.ivCart.changeColor(
                                R.drawable.ic_cart,
                                R.color.colorPrimaryDark80
                            )
                            binding.clCart.changeBackground(R.drawable.background_white_border_primary_dark80_total_r6)
                        }
                        else {
                            binding.tvTotalTypeOfProducts.visible()
                            binding.ivCart.changeColor(
                                R.drawable.ic_cart,
                                R.color.white
                            )
                            binding.clCart.changeBackground(R.drawable.background_primary_border_primary_total_r6)
                        }
                        // The count is written even when it is zero and the text view is hidden.
                        binding.tvTotalTypeOfProducts.text = itemCount.toString()
                        // The adapter must be set before a cart arrives, or the !! operator
                        // throws.
                        val adapter = this.adapter!!
                        val items = adapter.items
                        @Suppress("UNCHECKED_CAST")
                        val diffResult = DiffUtil.calculateDiff(CartProductDiffCallback(items as ArrayList<JalbeViaProductCart>, mList))
                        items.clear()
                        items.addAll(mList)
                        // Dispatching after the swap gives the adapter per-item change
                        // notifications that match its new contents.
                        diffResult.dispatchUpdatesTo(adapter)
                    }
                }
            }
            4  -> fragment.showMessageError(p as String)
            else  -> {
                // Any mode outside 0 to 4 expects a JalbeViaProductCart.
                fragment.vp.updateJalbeViaProductCart(p as JalbeViaProductCart)
            }
        }
    }
}
