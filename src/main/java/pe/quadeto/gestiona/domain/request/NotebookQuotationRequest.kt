/*
 * Refers to a quotation by a nullable id and code under the JSON keys "id" and "code".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class NotebookQuotationRequest(
	@SerializedName("id") val id: String?,
	@SerializedName("code") val code: String?
)
