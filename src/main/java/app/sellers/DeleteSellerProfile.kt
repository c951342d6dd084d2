package app.sellers

import app.repository.ProfileRepositoryImpl
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel

suspend fun deleteSellerProfile(
    viewModel: SellersViewModel
    , dataInfoStore: DataInfoStore?
    , id: String
): Any? {
    val useCase = viewModel.deleteProfileUseCase
    // With no store info, both the company id and the store id are passed empty.
    val companyId = dataInfoStore?.companyId.orEmpty()
    val storeId = dataInfoStore?.storeId.orEmpty()
    return (useCase.repository as ProfileRepositoryImpl).deleteProfile(companyId, storeId, id)
}
