/*
 * Shows the back-loading overlay, waits 500 ms without blocking the thread, then pops the
 * navigation back stack.
 */
package notebook.cart.update

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment
import androidx.navigation.fragment.findNavController

suspend fun NewRegisterCartFragment.navigateAfterDelay() {
    binding.clBackLoading.visible()
    delay(500L)
    findNavController().popBackStack()
}
