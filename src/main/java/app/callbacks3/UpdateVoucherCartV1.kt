package app.callbacks3

import app.repository.LocalVoucherOrderCartRepository
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

/**
 * Throws ClassCastException if the V1 use case holds any repository other than
 * LocalVoucherOrderCartRepository.
 */
suspend fun updateVoucherCartV1(
    viewModel: VoucherTypeViewModel,
    cart: VoucherOrderCart
) {
    // The use case's repository is updated directly through its local source
    val repository =
        viewModel.updateVoucherOrderCartTransactionV1UseCase.invoicingRepository as LocalVoucherOrderCartRepository

    repository.localSource.updateVoucherOrderCartTransactionV1(cart)
}
