/*
 * Holds one ubigeo entry, made of a code plus department, province, district and capital, mapped
 * by Gson.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Although id is typed non-null, Gson can still leave it null when the key is absent.
 */
data class UbigeoRequest(
        @SerializedName("id") val id: String,
        @SerializedName("code") val code: String?,
        @SerializedName("department") val department: String?,
        @SerializedName("province") val province: String?,
        @SerializedName("district") val district: String?,
        @SerializedName("capital") val capital: String?
)
