/*
 * Shows the back-loading overlay, waits 500 ms and then pops the fragment's back stack; as a
 * suspend function it must be called from a coroutine.
 */
package solrazo.cart

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.notebook_new_quote.cart.SolraZoCartFragment
import androidx.navigation.fragment.findNavController

suspend fun CartAutoNavigateCoroutine(fragment: SolraZoCartFragment) {
    fragment.binding.clBackLoading.visible()
    delay(500)
    fragment.findNavController().popBackStack()
}
