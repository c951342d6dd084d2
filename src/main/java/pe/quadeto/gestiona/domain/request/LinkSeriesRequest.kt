package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Property names differ from their b_2 keys: serialNumberId is tagged "serieId".
 */
data class LinkSeriesRequest(
    @b_2("storeUserInformationId") val storeUserInformationId:String?,
    @b_2("serieId") val serialNumberId:String?
)
