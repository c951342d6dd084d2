package drarotra.storeData

import app.repository.StoreRepositoryImpl
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel

/**
 * A null dataInfoStore sends empty ids. The cast fails unless the repository is a
 * StoreRepositoryImpl.
 */
suspend fun StoreDataViewModel.uploadLogoJob(
    dataInfoStore: DataInfoStore?,
    logoPath: String,
) = (uploadLogoUseCase.repository as StoreRepositoryImpl).uploadLogo(
    dataInfoStore?.companyId.orEmpty(),
    dataInfoStore?.storeId,
    logoPath,
)
