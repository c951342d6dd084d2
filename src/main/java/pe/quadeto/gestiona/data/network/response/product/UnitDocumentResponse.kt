/*
 * Holds a unit document as parsed by Gson and converts it into the UnitDocument model.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitDocument

class UnitDocumentResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?
) {
    companion object {
        /**
         * A missing id or type maps to an empty string, and the return type is inferred as
         * UnitDocument.
         */
        fun toUnitDocument(response: UnitDocumentResponse) =
            UnitDocument(
                id = response.id ?: "",
                type = response.type ?: ""
            )
    }
}
