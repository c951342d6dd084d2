package drarotra.storeData

import app.repository.StoreRepositoryImpl
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel

/**
 * A null dataInfoStore passes three empty ids. The cast throws unless the repository is a
 * StoreRepositoryImpl.
 */
suspend fun StoreDataViewModel.fetchStoreUserInformationJob(
    dataInfoStore: DataInfoStore?,
) = (getStoreUserInformationUseCase.repository as StoreRepositoryImpl).getStoreUserInformation(
    dataInfoStore?.companyId.orEmpty(),
    dataInfoStore?.storeId.orEmpty(),
    dataInfoStore?.storeUserInformationId.orEmpty(),
)
