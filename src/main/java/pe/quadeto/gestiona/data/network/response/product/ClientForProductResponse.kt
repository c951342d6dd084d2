package pe.quadeto.gestiona.data.network.response.product

import m9.b_2

import pe.quadeto.gestiona.common.model.ClientForProduct

/**
 * These keys are snake_case, unlike the other responses. quantity arrives as a string and is kept
 * as text.
 */
class ClientForProductResponse(
    @field:b_2("document_id") val documentId: String?,
    @field:b_2("type") val type: String?,
    @field:b_2("quantity") val quantity: String?,
    @field:b_2("created_at") val createdAt: String?,
    @field:b_2("code") val code: String?,
    @field:b_2("client_name") val clientName: String?,

    ) {
    companion object {

        /**
         * documentId is stored as clientForProductId. Every null field becomes an empty string.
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

        fun toListClientForProduct(listResponse: List<ClientForProductResponse>): List<ClientForProduct> {
            return listResponse.map { ClientForProductResponse.toClientForProduct(it) }
        }
    }
}
