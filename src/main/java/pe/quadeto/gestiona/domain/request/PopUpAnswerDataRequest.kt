package pe.quadeto.gestiona.domain.request

import m9.b_2

/**
 * Both scores are nullable strings; no numeric range is enforced here.
 */
data class PopUpAnswerDataRequest(
    @b_2("score1")
    val score1: String?,
    @b_2("score2")
    val score2: String?
)
