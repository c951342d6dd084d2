/*
 * After a 500 ms pause, reloads the voucher carts on the IO dispatcher and publishes them to the
 * view model's _voucherOrderCart.
 */
package app.invoicing.newvoucher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherViewModel

class PostVoucherCartRoutine(private val viewModel: NewVoucherViewModel) {

    suspend operator fun invoke() {

        delay(500)

        viewModel._voucherOrderCart.value = withContext(Dispatchers.IO) { LoadVoucherCartsRoutine(viewModel).invoke() }

    }
}
