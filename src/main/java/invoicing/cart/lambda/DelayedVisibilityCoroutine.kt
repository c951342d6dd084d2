/*
 * Shows the cart's footer, waits half a second, then pops the navigation back stack.
 */
package invoicing.cart.lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.invoicing_new_quote.cart.TalmeVexCartFragment
import androidx.navigation.fragment.findNavController

 class DelayedVisibilityCoroutine(val fragment: TalmeVexCartFragment) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    fragment.binding.footerLayout.visible()
    // delay suspends rather than blocking the thread, so the footer stays visible for about 500 ms
    // before popBackStack leaves the screen.
    delay(500L)
    fragment.findNavController().popBackStack()
  }
}
