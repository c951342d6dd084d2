/*
 * Click handler for the products screen's continue action. When the fragment's isInitialized flag
 * is set, it navigates to the voucher detail destination, passing BUNDLE_VOUCHER_ID as the string
 * "-1"; otherwise it shows the select-a-product error message. The flag is written by
 * RemissionProductsCallback case 2, so continuing works only after a positive cart count has been
 * rendered.
 */
package remission.cart

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.R as RemissionGuidesR
import pe.quadeto.gestiona.invoicing_remission_guides.creation.products.RemissionProductsFragment

data class ContinueClickListener(
    val fragment: RemissionProductsFragment
): (View) -> Unit {

    override fun invoke(p1: View) {
        fragment.apply {
            when{
                fragment.isInitialized -> {
                    fragment.findNavController().navigate(
                        RemissionGuidesR.id.action_remissionProductsFragment_to_detailVoucherSelectedFragment,
                        bundleOf("BUNDLE_VOUCHER_ID" to "-1"),
                        null
                    )
                }
                else -> {
                    fragment.showMessageError(
                        message = fragment.getString(R.string.txt_select_product_or_add_free_product_to_continue)
                    )
                }
            }
        }

    }
}
