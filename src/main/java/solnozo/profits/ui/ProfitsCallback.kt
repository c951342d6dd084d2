/*
 * Two-argument callbacks for the profits fragment, chosen by kind. Kind 0 receives a clicked
 * ProductBalance and its position, stops pending work and animations, and then navigates to the
 * customers-for-product screen. Any other kind receives a request key and a result Bundle, stores
 * the chosen product ID, and reloads the balances.
 */
package solnozo.profits.ui

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.model.ProductBalance
import pe.quadeto.gestiona.notebook_balance.R
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment

class ProfitsCallback(
    val fragment: SolnoZoProfitsFragment,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // These casts throw ClassCastException if the caller passes a different type, so
                // the argument order (item first, position second) must be kept.
                val productBalance = p1 as ProductBalance
                val position = (p2 as Number).toInt()
                // The viewModel job and the animations are cleared before navigating, so they do
                // not keep acting on this screen after it is left.
                fragment.getViewModel.clearJobFirstItem()
                fragment.clearBindingAnimations()
                fragment.pendingAnimator = null
                val bundle = Bundle().apply {
                    putParcelable(
                        "BUNDLE_PRODUCT_BALANCE", productBalance
                    )
                }
                fragment.findNavController()
                    .navigate(
                        R.id.action_solnoZoProfitsFragment_to_balanceCustomersForProductSoldFragment,
                        bundle,
                        null
                    )
            }
            else -> {
                // Bundle.getInt returns 0 when the key is absent, so a result without the ID
                // reloads with product ID 0.
                val requestKey = p1 as String
                val bundle = p2 as Bundle
                val productId = bundle.getInt("BUNDLE_FILTER_PRODUCT_SELECTED_ID")
                // The ID is stored on the fragment before the reload, so later reloads that read
                // filterProductId use the new value.
                fragment.filterProductId = productId
                fragment.loadBalanceData(
                    dateType = fragment.dateType,
                    commonFilter = fragment.commonFilter,
                    search = fragment.searchText,
                    productId = productId,
                    resetDate = true
                )
            }
        }
    }
}
