package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * All three fields are nullable, and nothing here rejects a missing userId or popupId.
 */
data class PopUpAnswerRequest(
    @b_2("userId") val userId: String?,
    @b_2("popupId") val popupId: String?,
    @b_2("formData") val formData: PopUpAnswerDataRequest?
)
