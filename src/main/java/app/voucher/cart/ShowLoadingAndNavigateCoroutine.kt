/*
 * Shows the loading view, waits 500 ms, then pops the back stack to leave the cart screen.
 */
package app.voucher.cart

import kotlinx.coroutines.delay
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.invoicing_new_voucher.cart.NewVoucherCartFragment
import androidx.navigation.fragment.findNavController

internal suspend fun NewVoucherCartFragment.showLoadingAndNavigateCoroutine() {
    binding.loadingView.visible()
    // The wait suspends, so if the calling scope is cancelled during it, the navigation is
    // skipped.
    delay(500)
    findNavController().popBackStack()
}
