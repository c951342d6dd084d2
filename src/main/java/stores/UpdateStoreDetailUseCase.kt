package stores

import app.contract.StoreRepository
import app.stores.taxes.StoreDetailLoader
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel

/**
 * Changes the store's tax type: StoreDetailLoader sends it through [storesRepository] and hands the
 * new detail back to the view model.
 */
class UpdateStoreDetailUseCase(val storesRepository: StoreRepository) {
    suspend fun getStoreDetail(viewModel: TaxTypesViewModel, taxType: String) =
        StoreDetailLoader(viewModel, taxType).load()
}
