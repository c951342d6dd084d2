/*
 * Stores a voucher order cart through the view model's transactional add use case, without
 * switching dispatcher.
 */
package app.status

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel

suspend fun AddVoucherOrderCartTransactionCoroutine(viewModel: DetailVoucherViewModel, orderCart: VoucherOrderCart) {
    viewModel.addVoucherOrderCartTransactionV1UseCase.addVoucherOrderCart(orderCart)
}
