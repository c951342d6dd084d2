/*
 * A single-argument callback whose behavior is chosen by caseIndex and which acts on the
 * fragment's binding, adapter, view model and navigation. Cases 0 and 1 toggle views from a
 * Boolean, case 2 diffs a new list into the adapter, and case 3 stores a cart id. Case 4 and every
 * other index navigate to the products screen. The default branch reads the id that case 3 stored,
 * so the id must be delivered before the click for it to be passed along.
 */
package frequent.purchase.internal

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.diffutil.FrequentPurchaseDiffCallback
import app.garvonex.resources.GarvoNexIds
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.jalrovo.creation.frequent.FrequentGarvoNexFragment

private class Frequent_Purchase_Switch_Lambda(
    private val fragment: FrequentGarvoNexFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Passes the value as a nullable Boolean, together with the loading container, to
                // CommonHelpers. Any non-Boolean value makes the cast throw.
                CommonHelpers.setVisibilityFromBoolean(
                    value as Boolean?,
                    false,
                    1,
                    null,
                    fragment.binding.clLoading
                )
            }
            1 -> {
                // Here the value must be a non-null Boolean. A null throws on the cast instead of
                // hiding the row.
                if (value as Boolean) {
                    fragment.binding.clItemContinuePurchase.visible()
                } else {
                    fragment.binding.clItemContinuePurchase.gone()
                }
            }
            2 -> {
                // The list must be non-null, because list!! throws on null.
                val list = value as List<FrequentGarvoNexDetail>?
                fragment.rvFrequentGarvoNexAdapter.run {
                    // toMutableList copies the incoming list, so later edits to the adapter's
                    // items do not change the caller's list.
                    val newItems = list!!.toMutableList()
                    // Replace the adapter items and notify only the rows that changed.
                    val diffResult = DiffUtil.calculateDiff(FrequentPurchaseDiffCallback(items, newItems))
                    items.clear()
                    items.addAll(newItems)
                    // Row updates are dispatched only after items already holds the new rows, so
                    // the adapter reads the new data when it rebinds.
                    diffResult.dispatchUpdatesTo(fragment.rvFrequentGarvoNexAdapter)
                }
            }
            3 -> {
                // A null value clears the stored id, which sends the default branch down its
                // no-argument path.
                fragment.garvoNexId = value as String?
            }
            4 -> {
                // The view model is told about the click and the user's cart is deleted before
                // navigating with no arguments.
                fragment.viewModel.fbaRegisterNewPurchaseBtnClick()
                fragment.viewModel.deleteUserPurchaseCart()
                fragment.findNavController().navigate(
                    GarvoNexIds.action_frequentGarvoNexFragment_to_garvoNexProductsFragment,
                    null,
                    null
                )
            }
            else -> {
                // The id is read once into a local, so the null check and putString use the same
                // value.
                val cartId = fragment.garvoNexId
                if (cartId != null) {
                    fragment.viewModel.fbaPurchaseInProcessBtnClick()
                    fragment.findNavController().navigate(
                        GarvoNexIds.action_frequentGarvoNexFragment_to_garvoNexProductsFragment,
                        Bundle().apply {
                            // For example, a stored id of "42" reaches the products screen as
                            // BUNDLE_PURCHASE_ORDER_CART_ID = "42".
                            putString("BUNDLE_PURCHASE_ORDER_CART_ID", cartId)
                        },
                        null
                    )
                } else {
                    // With no stored id, this navigates exactly as case 4 does, but without the
                    // view model calls or the cart deletion.
                    fragment.findNavController().navigate(
                        GarvoNexIds.action_frequentGarvoNexFragment_to_garvoNexProductsFragment,
                        null,
                        null
                    )
                }
            }
        }
    }
}
