/*
 * Resends the model's voucher through the use case's repository, sending an empty id when
 * getVoucherId() returns null.
 */
package app.status

import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel
import app.repository.VoucherRepositoryImpl
import pe.quadeto.gestiona.common.platform.Result

suspend fun resendVoucherCoroutine(model: DetailVoucherViewModel): Result<String?> {
    val voucherId = model.getVoucherId().orEmpty()
    // The cast throws ClassCastException unless the repository is a VoucherRepositoryImpl.
    return (model.resendVoucherUseCase.voucherRepository as VoucherRepositoryImpl).resendVoucher(voucherId)
}
