package app.callbacks3

import pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher.VoucherTypeViewModel

class VoucherOrderCartLoad(
    private val model: VoucherTypeViewModel
) {
    /**
     * Reads the cart for the model's selmeToId and userId at call time.
     */
    suspend operator fun invoke() =
        model.getVoucherOrderCartByIdUseCase.getVoucherOrderCartById(model.getSelmeToId(), model.getUserId())
}
