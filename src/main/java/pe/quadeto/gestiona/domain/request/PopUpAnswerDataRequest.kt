/*
 * Gson payload carrying two scores as nullable strings, "score1" and "score2".
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class PopUpAnswerDataRequest(
    @SerializedName("score1")
    val score1: String?,
    @SerializedName("score2")
    val score2: String?
)
