/*
 * Sends the chosen tax type for the view model's current data info store to the repository on the
 * IO dispatcher, then applies the result on the caller's context. A non-null detail is cached on
 * the data info store, marks data as updated and is published through the store detail state. A
 * null detail or a failure shows an error instead. Loading is stopped on every path.
 */
package app.stores.taxes

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.taxes.TaxTypesViewModel

// Updates store detail in repository and updates carts
class StoreDetailLoader(
    private val viewModel: TaxTypesViewModel,
    private val taxType: String
) {
    suspend fun load() {
        val store = viewModel.getDataInfoStore()
        val result = withContext(Dispatchers.IO) {
            StoreDetailUpdater(viewModel, store, taxType).update()
        }
        when (result) {
            is Result.Success<StoreDetail> -> {
                val temp = result.response
                if (temp == null) {
                    viewModel.showErrorMessageV1(Exception("¡Ocurrió un error!"))
                    viewModel.stopLoading()
                    return
                }
                // The saved detail and carts are refreshed to the returned tax type only when the
                // edited store is the active company and store.
                if (store?.companyId == viewModel.getCompanyId() &&
                    store?.storeId == viewModel.getStoreId()
                ) {
                    viewModel.saveStoreDetail(temp)
                    viewModel.updateCartsByTaxType(taxType = temp.taxType)
                }
                store?.store?.storeDetail = temp
                viewModel.saveDataInfoStore(store)
                viewModel.saveIdDataUpdated(true)
                viewModel._storeDetail.value = temp
            }
            is Result.Failure -> viewModel.handleFailureResultV1(result)
        }
        viewModel.stopLoading()
    }
}
