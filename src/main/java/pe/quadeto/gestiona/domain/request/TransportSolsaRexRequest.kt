package pe.quadeto.gestiona.domain.request

import json.JsonKey
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Property licenceDriver is bound to JSON key "licenceDrive", not "licenceDriver"; keep that key
 * when renaming. maxWeightCharge is text, with its unit given separately in
 * maxWeightChargeMeasurement.
 */
data class TransportSolsaRexRequest(
        @JsonKey("id") val id: String?,
        @JsonKey("transferDate") val transferDate: String?,
        @JsonKey("documentType") val documentType: String?,
        @JsonKey("documentNumber") val documentNumber: String?,
        @JsonKey("name") val name: String?,
        @JsonKey("licencePlate") val licencePlate: String?,
        @JsonKey("licenceDrive") val licenceDriver: String?,
        @JsonKey("maxWeightCharge") val maxWeightCharge: String?,
        @JsonKey("maxWeightChargeMeasurement") val maxWeightChargeMeasurement: UnitProduct?,
        @JsonKey("optional") val optional: Boolean?,
        @JsonKey("registerNumberMTC") val registerNumberMTC: String?,
        @JsonKey("transferAuthorizationNumber") val transferAuthorizationNumber: String?,
        @JsonKey("transferAuthorizationCode") val transferAuthorizationCode: String?
)
