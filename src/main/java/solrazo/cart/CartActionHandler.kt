/*
 * Runs one of four cart actions on the shared SolraZoCartFragment, chosen by the index fixed at
 * construction. Indexes 0 and 1 need an OrderProductCart as the first argument, and the second
 * argument is never read.
 */
package solrazo.cart

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment

class CartActionHandler(
    private val fragment: SolraZoCartFragment,
    private val index: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                // The cast throws ClassCastException when p1 is null or of another type.
                val orderProductCart = p1 as OrderProductCart
                fragment.cartViewModel.removeOrderProductById(orderProductCart)
            }
            1 -> {
                val orderProductCart = p1 as OrderProductCart
                val bundle = fragment.createUserNotebookCartBundle().apply{
                    putParcelable("BUNDLE_ORDER_PRODUCT_CART", orderProductCart)
                }
                fragment.navigateToActivity(
                    destination = "pe.quadeto.gestiona.notebook_new_quote.detail.TelneRelDetailProductActivity",
                    finish = false,
                    setup = { it.putExtras(bundle) }
                )
            }
            2 -> {
                // While either loading flag is set the delete is skipped, so a tap during loading
                // does nothing.
                if (!fragment.cartViewModel.isDBLoading() && !fragment.cartViewModel.getIsLoading()) {
                    fragment.cartViewModel.deleteNotebookCart()
                }
            }
            else -> {
                // Any index other than 0, 1 or 2, negatives included, logs the sign-up click under
                // the NOTEBOOK domain value and then opens sign-up.
                fragment.cartViewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
                fragment.navigateToSignUp(
                    hideKeyboard = true,
                    clearFocus = true,
                    finish = false
                )
            }
        }
        return Unit
    }
}
