/*
 * Converts Gson-parsed client-per-product entries into ClientForProduct models. The snake_case
 * JSON keys are read into camelCase properties, and every nullable value is replaced by an empty
 * string.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.ClientForProduct

/**
 * quantity arrives as a string, so no numeric parsing happens at this layer.
 */
class ClientForProductResponse(
    @field:SerializedName("document_id") val documentId: String?,
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("quantity") val quantity: String?,
    @field:SerializedName("created_at") val createdAt: String?,
    @field:SerializedName("code") val code: String?,
    @field:SerializedName("client_name") val clientName: String?,

    ) {
    companion object {

        /**
         * The JSON "type" value is stored as documentType in the model. For example, a null
         * created_at gives an empty createdAt.
         */
        fun toClientForProduct(response: ClientForProductResponse): ClientForProduct {
            return ClientForProduct(
                documentId = response.documentId.orEmpty(),
                documentType = response.type.orEmpty(),
                quantity = response.quantity.orEmpty(),
                createdAt = response.createdAt.orEmpty(),
                code = response.code.orEmpty(),
                clientName = response.clientName.orEmpty()
            )
        }

        /**
         * Each response is converted independently with toClientForProduct, keeping the input
         * order.
         */
        fun toListClientForProduct(listResponse: List<ClientForProductResponse>): List<ClientForProduct> {
            return listResponse.map { ClientForProductResponse.toClientForProduct(it) }
        }
    }
}
