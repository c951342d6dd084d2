package notebook.cart.update

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment

suspend fun NewRegisterCartFragment.navigateAfterDelay() {
    binding.clBackLoading.visible()
    // Keeps the back-loading overlay visible for 500 ms before continuing.
    delay(500L)
    qc.l_2.n(this).o()
}
