/*
 * Decodes the transport part of a remission guide, covering the carrier document, name, plate,
 * licence, weight limit and authorization data, and converts it into TransportData. The nested
 * weight unit goes through UnitProductResponse.toUnitProduct only when present.
 */
package pe.quadeto.gestiona.data.network.response.product

import pe.quadeto.gestiona.common.model.TransportData
import com.google.gson.annotations.SerializedName

class TransportDataResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("documentType") val documentType: String?,
    @SerializedName("documentNumber") val documentNumber: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("licencePlate") val licencePlate: String?,
    @SerializedName("licenceDrive") val licenceDrive: String?,
    @SerializedName("maxWeightCharge") val maxWeightCharge: Double?,
    @SerializedName("maxWeightChargeMeasurement") val maxWeightChargeMeasurement: UnitProductResponse?,
    @SerializedName("optional") val optional: Boolean?,
    @SerializedName("registerNumberMTC") val registerNumberMTC: String?,
    @SerializedName("transferAuthorizationNumber") val transferAuthorizationNumber: String?,
    @SerializedName("transferAuthorizationCode") val transferAuthorizationCode: String?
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
