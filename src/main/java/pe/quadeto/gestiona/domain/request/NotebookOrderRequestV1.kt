/*
 * Holds an order's V1 product entries under the JSON key "orderProducts"; the list may be null.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class NotebookOrderRequestV1(
	@SerializedName("orderProducts") val listNotebookOrderProductRequestV1: List<NotebookOrderProductRequestV1>?
)
