package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.TransportData
import m9.b_2

/**
 * All fields are nullable here; toTransportData decides which of them get defaults.
 */
class TransportDataResponse(
    @b_2("id") val id: String?,
    @b_2("documentType") val documentType: String?,
    @b_2("documentNumber") val documentNumber: String?,
    @b_2("name") val name: String?,
    @b_2("licencePlate") val licencePlate: String?,
    @b_2("licenceDrive") val licenceDrive: String?,
    @b_2("maxWeightCharge") val maxWeightCharge: Double?,
    @b_2("maxWeightChargeMeasurement") val maxWeightChargeMeasurement: UnitProductResponse?,
    @b_2("optional") val optional: Boolean?,
    @b_2("registerNumberMTC") val registerNumberMTC: String?,
    @b_2("transferAuthorizationNumber") val transferAuthorizationNumber: String?,
    @b_2("transferAuthorizationCode") val transferAuthorizationCode: String?
) {

    companion object {
        fun toTransportData(response: TransportDataResponse) = TransportData(
            id = response.id ?: "",
            documentType = response.documentType ?: "",
            documentNumber = response.documentNumber ?: "",
            name = response.name ?: "",
            licencePlate = response.licencePlate ?: "",
            licenceDrive = response.licenceDrive ?: "",
            maxWeightCharge = response.maxWeightCharge,
            maxWeightChargeMeasurement = response.maxWeightChargeMeasurement?.let { UnitProductResponse.toUnitProduct(it) },
            optional = response.optional ?: false,
            registerNumberMTC = response.registerNumberMTC,
            transferAuthorizationNumber = response.transferAuthorizationNumber,
            transferAuthorizationCode = response.transferAuthorizationCode
        )
    }

}
