/*
 * Carries a user's answer to a popup as a Gson body keyed userId, popupId and formData.
 */
package pe.quadeto.gestiona.domain.request

import com.google.gson.annotations.SerializedName

data class PopUpAnswerRequest(
    @SerializedName("userId") val userId: String?,
    @SerializedName("popupId") val popupId: String?,
    @SerializedName("formData") val formData: PopUpAnswerDataRequest?
)
