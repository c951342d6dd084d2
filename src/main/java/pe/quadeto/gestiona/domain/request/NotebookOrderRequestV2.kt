package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * The list may be null as well as empty, so callers must handle both.
 */
data class NotebookOrderRequestV2(
	@b_2("orderProducts") val listNotebookOrderProductRequest: List<NotebookOrderProductRequestV2>?
)
