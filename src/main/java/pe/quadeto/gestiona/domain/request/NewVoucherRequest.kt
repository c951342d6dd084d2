package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their SerializedName keys. For example, registerId is paired with
 * "controlSheetId".
 */
data class NewVoucherRequest(
    @SerializedName("voucherBillerId") val voucherId: String?,
    @SerializedName("billerCode") val voucherCode: String?,
    @SerializedName("controlSheetId") val registerId: String?,
    @SerializedName("type") val type: String?
)
