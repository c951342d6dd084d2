package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Uses the same "orderProducts" key as NotebookOrderRequestV2. Only the element type differs.
 */
data class NotebookOrderRequestV1(
	@b_2("orderProducts") val listNotebookOrderProductRequestV1: List<NotebookOrderProductRequestV1>?
)
