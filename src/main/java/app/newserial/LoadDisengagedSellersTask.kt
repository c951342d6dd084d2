/*
 * Fetches the disengaged sellers for the store through the repository; a null dataInfo yields null
 * company and store ids.
 */
package app.newserial

import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialViewModel

suspend fun AssignNewSerialViewModel.loadDisengagedSellersTask(
    dataInfo: DataInfoStore?
) = getSellersDisengagedUseCase.repository.getSellersDisengaged(dataInfo?.companyId, dataInfo?.storeId)
