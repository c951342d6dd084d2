/*
 * Wraps one nullable tax type string, sent under the JSON key taxType.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class TaxTypeRequest(
    @SerializedName("taxType")
    val taxType: String?,
)
