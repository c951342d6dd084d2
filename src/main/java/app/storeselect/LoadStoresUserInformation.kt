/*
 * Fetches the user's stores on the IO dispatcher. It keeps only the ones whose store company ID
 * matches the view model's companyId, marks each as unselected and publishes the filtered list. A
 * failure goes to handleFailureResultV1 instead, and loading stops afterward unless keepLoading
 * was requested.
 */
package app.storeselect

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel

/**
 * Carga las tiendas del usuario, deja solo las de la compañía actual sin seleccionar
 * y detiene la carga salvo que se pida mantenerla.
 */
internal class LoadStoresUserInformation(
    private val viewModel: ProfileSelectMultipleStoresViewModel,
    private val keepLoading: Boolean,
) {
    suspend operator fun invoke() {
        val result = withContext(Dispatchers.IO) {
            FetchStoresUserInformation(viewModel).invoke()
        }
        if (result is Result.Success<List<StoreUserInformation>?>) {
            // A Success with a null response is treated as an empty list, which publishes an empty
            // list.
            val response = result.response ?: listOf()
            val listCompany: MutableList<StoreUserInformation> = mutableListOf()
            response.forEach { item ->
                item.takeIf {
                    // Items with a null store or company never match, because the null ID is
                    // compared against companyId.
                    it.store?.company?.id == viewModel.companyId
                }?.also {
                    listCompany.add(it)
                }
            }
            // Each kept item is mutated in place, so any earlier selection flag on these objects
            // is reset to false.
            listCompany.takeIf { it.isNotEmpty() }?.apply {
                forEach { item ->
                    item.selected = false
                }
            }
            viewModel._listStoreUserInformation.value = listCompany
        } else if (result is Result.Failure) {
            viewModel.handleFailureResultV1(result)
        }
        // When keepLoading is false, stopLoading runs after both success and failure.
        viewModel.takeIf { !keepLoading }?.stopLoading()
    }
}
