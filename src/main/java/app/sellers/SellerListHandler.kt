/*
 * Applies one kind of seller screen update per caseId: 0 shows or hides the loading overlay, 1
 * stops refreshing and clears the list, 2 stops refreshing and shows the given list, and any other
 * value navigates up.
 */
package app.sellers

import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersFragment
import tls.NavigationHelper

class SellerListHandler(val fragment: SellersFragment, val caseId: Int) : (Any) -> Any {
    override fun invoke(input: Any): Any = when (caseId) {
        0 -> {
            val boolean = input as Boolean
            CommonHelpers.setVisibilityFromBoolean(boolean, false, 1, null, fragment.binding.clLoading)
            Unit
        }
        1 -> {
            val message = input as String
            // Refreshing is cleared in both list cases so the pull-to-refresh spinner ends
            // whatever the outcome.
            fragment.binding.srlSellers.isRefreshing = false
            fragment.rvSellersAdapter.update(mutableListOf())
            Unit
        }
        2 -> {
            val list = input as List<UserInformation>
            fragment.binding.srlSellers.isRefreshing = false
            fragment.rvSellersAdapter.update(list.toMutableList())
            Unit
        }
        else -> {
            NavigationHelper.findNavController(fragment).navigateUp()
            Unit
        }
    }
}
