package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both fields are nullable, so neither id nor code is guaranteed to be present.
 */
data class NotebookQuotationRequest(
	@b_2("id") val id: String?,
	@b_2("code") val code: String?
)
