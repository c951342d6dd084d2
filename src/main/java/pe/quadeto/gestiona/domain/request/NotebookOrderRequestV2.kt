/*
 * Uses the same "orderProducts" JSON key as the V1 request, but lists V2 product entries; the list
 * may be null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class NotebookOrderRequestV2(
	@SerializedName("orderProducts") val listNotebookOrderProductRequest: List<NotebookOrderProductRequestV2>?
)
