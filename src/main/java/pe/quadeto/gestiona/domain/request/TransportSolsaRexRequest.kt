/*
 * Carries a transfer's transport details (date, identity document, plate, driver licence, load
 * capacity with its unit, MTC registration and authorization data) as a Gson-mapped payload.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitProduct

/**
 * Every field is nullable, so keys missing from the JSON stay null; the driver licence is read
 * from the key licenceDrive, so renaming the property leaves the wire name unchanged.
 */
data class TransportSolsaRexRequest(
        @SerializedName("id") val id: String?,
        @SerializedName("transferDate") val transferDate: String?,
        @SerializedName("documentType") val documentType: String?,
        @SerializedName("documentNumber") val documentNumber: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("licencePlate") val licencePlate: String?,
        @SerializedName("licenceDrive") val licenceDriver: String?,
        @SerializedName("maxWeightCharge") val maxWeightCharge: String?,
        @SerializedName("maxWeightChargeMeasurement") val maxWeightChargeMeasurement: UnitProduct?,
        @SerializedName("optional") val optional: Boolean?,
        @SerializedName("registerNumberMTC") val registerNumberMTC: String?,
        @SerializedName("transferAuthorizationNumber") val transferAuthorizationNumber: String?,
        @SerializedName("transferAuthorizationCode") val transferAuthorizationCode: String?
)
