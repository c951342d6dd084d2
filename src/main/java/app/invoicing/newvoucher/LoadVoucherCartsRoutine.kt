package app.invoicing.newvoucher

import app.repository.LocalVoucherOrderCartRepository
import pe.quadeto.gestiona.invoicing_new_voucher.NewVoucherViewModel

/**
 * The cast throws unless the use case holds a LocalVoucherOrderCartRepository; query keys are read
 * from the view model per call.
 */
class LoadVoucherCartsRoutine(private val viewModel: NewVoucherViewModel) {

    // Reads the carts straight from the data source behind the use case's repository
    suspend operator fun invoke() =
            (viewModel.getVoucherOrderCartByCartTypeAndIdsUseCase.repository as LocalVoucherOrderCartRepository)
                    .localSource.getVoucherOrderCartByCartTypeAndIds(
                    viewModel.userId,
                    viewModel.companyId,
                    viewModel.storeId, viewModel.cartType)

}
