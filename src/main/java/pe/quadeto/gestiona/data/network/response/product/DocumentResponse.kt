/*
 * Turns a network record for an issued document, with its type, its status and a separate
 * statusSunat, into the Document model, singly or for a whole list in input order. Every field is
 * optional in the JSON and is replaced by an empty string when missing, so Document receives no
 * null text from this mapper.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Document

class DocumentResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("documentType")
    val documentType: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("statusSunat")
    val statusSunat: String?,
    @SerializedName("hashCode")
    val hashCode: String?
) {
    companion object {
        fun toDocument(response: DocumentResponse): Document = with(response) {
            Document(
                id = id.orEmpty(),
                documentType = documentType.orEmpty(),
                status = status.orEmpty(),
                statusSunat = statusSunat.orEmpty(),
                hashCode = hashCode.orEmpty()
            )
        }
        fun toListDocument(listDocumentResponse: List<DocumentResponse>): List<Document> = listDocumentResponse.map {
            toDocument(it)
        }
    }
}
