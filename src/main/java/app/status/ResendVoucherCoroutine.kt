package app.status

import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherViewModel
import app.repository.VoucherRepositoryImpl

suspend fun resendVoucherCoroutine(model: DetailVoucherViewModel): Any? {
    val voucherId = model.voucherId
    // Casts to VoucherRepositoryImpl, so any other repository implementation throws
    // ClassCastException here.
    return (model.resendVoucherUseCase.voucherRepository as VoucherRepositoryImpl).resendVoucher(voucherId)
}
