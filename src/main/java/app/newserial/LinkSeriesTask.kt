/*
 * Links a seller to a series through the repository for the store; a null dataInfo gives null
 * company and store ids.
 */
package app.newserial

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel

suspend fun AssignNewSerialViewModel.linkSeriesTask(
    dataInfo: DataInfoStore?,
    idSeller: String?,
    idSerie: String?
) = linkSeriesUseCase.repository.linkSeries(dataInfo?.companyId, dataInfo?.storeId, idSeller, idSerie)
