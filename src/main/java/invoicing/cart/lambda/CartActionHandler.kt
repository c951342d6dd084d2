/*
 * Handles two-argument cart actions, with kind fixed at construction selecting the action; no
 * branch reads p2. Kind 0 removes the given product and kind 1 opens its detail screen. Kind 2
 * calls deleteSelmeTo, and any other kind starts sign-up.
 */
package invoicing.cart.lambda

import invoicing.resend.coroutines.IntentExtrasInitializer
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment

class CartActionHandler(
    private val fragment: TalmeVexCartFragment,
    private val kind: Int
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> fragment.cartViewModel.removeOrderProductById(p1 as OrderProductCart)
            1 -> {
                // The product is stored in the navigation bundle under BUNDLE_ORDER_PRODUCT_CART
                // before the activity is opened by class name.
                val bundle = fragment.navigationBundle
                bundle.putParcelable("BUNDLE_ORDER_PRODUCT_CART", p1 as OrderProductCart)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_new_quote.detail.InvoicingQuoteDetailProductActivity",
                    false,
                    false,
                    false,
                    true,
                    true,
                    null,
                    IntentExtrasInitializer(bundle)
                )
            }
            2 -> {
                // Skipped while either the database or the view model reports loading.
                if (!fragment.cartViewModel.isDBLoading && !fragment.cartViewModel.getIsLoading()) {
                    fragment.cartViewModel.deleteSelmeTo()
                }
            }
            else -> {
                fragment.cartViewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
                fragment.navigateToSignUp(true, true, false)
            }
        }
    }
}
