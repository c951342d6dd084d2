package app.sellers

import app.repository.ProfileRepositoryImpl
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersViewModel

suspend fun loadUsersByStore(viewModel: SellersViewModel, dataInfoStore: DataInfoStore?): Any? {
    val useCase = viewModel.getUsersInformationByStoreUseCase
    // With no store info, empty ids are passed; the cast requires ProfileRepositoryImpl.
    val companyId = dataInfoStore?.companyId.orEmpty()
    val storeId = dataInfoStore?.storeId.orEmpty()
    return (useCase.repository as ProfileRepositoryImpl).getUsersInformationByStore(companyId, storeId)
}
