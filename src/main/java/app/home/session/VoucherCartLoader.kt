package app.home.session

import pe.quadeto.gestiona.integrator_authentication.home.HomeSessionViewModel

/**
 * Loads the voucher order carts for the model's current user, company and store.
 */
class VoucherCartLoader(private val model: HomeSessionViewModel) {
    /**
     * Carga los carritos de vouchers por usuario, empresa y tienda.
     */
    suspend operator fun invoke() =
        model.getListVoucherOrderCartByCompanyAndStoreUseCase.getVoucherOrderCartsByCompanyAndStore(
            model.getUserId(),
            model.getCompanyId(),
            model.getStoreId()
        )
}
