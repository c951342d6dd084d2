package invoicing.payment.ui

import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.InvoicingPaymentTypeViewModel

/**
 * Loads the current invoicing cart of the current user.
 */
internal suspend fun InvoicingPaymentTypeViewModel.fetchVoucherOrderCart(): VoucherOrderCart? =
    getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(selmeToId, userId)
