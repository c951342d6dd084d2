package drarotra.storeData

import app.repository.StoreRepositoryImpl
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.domain.request.SettingsStoreRequest
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel

/**
 * A null dataInfoStore sends empty ids. The cast throws unless the repository is a
 * StoreRepositoryImpl.
 */
suspend fun StoreDataViewModel.editStoreJob(
    dataInfoStore: DataInfoStore?,
    request: SettingsStoreRequest,
) = (editStoreUseCase.repository as StoreRepositoryImpl).editStore(
    dataInfoStore?.companyId.orEmpty(),
    dataInfoStore?.storeId.orEmpty(),
    request,
)
