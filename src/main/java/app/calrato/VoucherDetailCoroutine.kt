package app.calrato

import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel
import app.repository.VoucherRepositoryImpl

// Carga el detalle del comprobante
suspend fun loadVoucherDetail(
    voucherId: String,
    viewModel: ConfirmVoucherViewModel
) = (viewModel.getVoucherDetailUseCase.voucherRepository as VoucherRepositoryImpl).getVoucherDetail(voucherId)
