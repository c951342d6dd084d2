package app.storeselect

import pe.quadeto.gestiona.integrator_profiles.create.selectStore.multipleStores.ProfileSelectMultipleStoresViewModel

/**
 * Obtiene la información de usuario de las tiendas para la compañía y tienda del view model.
 */
internal class FetchStoresUserInformation(private val viewModel: ProfileSelectMultipleStoresViewModel) {
    /**
     * companyId and storeId are read when this is called. No dispatcher switch happens here.
     */
    suspend operator fun invoke() =
        viewModel.getStoresUserInformationUseCase.storesRepository.getStoresUserInformation(
            companyId = viewModel.companyId,
            storeId = viewModel.storeId,
        )
}
