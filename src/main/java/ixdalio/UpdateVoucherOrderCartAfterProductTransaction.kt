/*
 * After a product transaction, writes the voucher order cart and the selected product through the
 * local data source. It reaches that source by casting the use case's repository to
 * LocalVoucherOrderCartRepository, and any other repository type makes the cast throw
 * ClassCastException.
 */
package ixdalio

import app.repository.LocalVoucherOrderCartRepository
import pe.quadeto.gestiona.common.model.OrderProductCart
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.withStock.IxdaLioViewModel

suspend fun IxdaLioViewModel.updateVoucherOrderCartAfterProductTransaction(
    body: VoucherOrderCart,
    selectedItem: OrderProductCart
) {
    val repo = updateVoucherOrderCartAfterCreateOrderProductTransactionV1UseCase
        .invoicingVoucherOrderCartRepository as LocalVoucherOrderCartRepository
    repo.localSource.updateOrderAfterCreateOrderProductTransactionV1(
        body,
        selectedItem,
    )
}
