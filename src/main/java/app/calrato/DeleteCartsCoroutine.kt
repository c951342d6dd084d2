package app.calrato

import pe.quadeto.gestiona.invoicing_new_voucher.generate.confirm.ConfirmVoucherViewModel

// Elimina los carritos de delivery del usuario actual
suspend fun deleteCarts(
    viewModel: ConfirmVoucherViewModel
) = viewModel.deleteAllUsersInvoicingDeliveryCartsUseCase.deleteAllUserCarts(viewModel.getUserId())
