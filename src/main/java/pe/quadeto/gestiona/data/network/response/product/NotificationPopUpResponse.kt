/*
 * Turns pop-up notification payloads decoded by Gson into NotificationPopUp models. Scalar fields
 * are copied as they are, while the two nested objects are converted by their own response
 * classes' companion mappers. toListNotificationPopUp applies the single-item mapper to each
 * element in order.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.NotificationPopUp

class NotificationPopUpResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("imageUrlMovil") val imageUrlMobile: String?,
    @SerializedName("callToActionMovil") val callToActionMobile: CallToActionMobileResponse?,
    @SerializedName("formInformation") val formInformation: PopUpFormInformationResponse?,
    @SerializedName("timesToAppear") val timesToAppear: Int?,
    @SerializedName("isActive") val isActive: Boolean?,
    @SerializedName("expirationAt") val expirationAt: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("updatedAt") val updatedAt: String?,
) {

    companion object {
        fun toListNotificationPopUp(listResponse: List<NotificationPopUpResponse>): List<NotificationPopUp> = listResponse
            .map { toNotificationPopUp(it) }

        fun toNotificationPopUp(response: NotificationPopUpResponse): NotificationPopUp = response.run {
            NotificationPopUp(
                id = id,
                type = type,
                imageUrl = imageUrl,
                imageUrlMobile = imageUrlMobile,
                callToActionMobile = callToActionMobile?.let { CallToActionMobileResponse.toCallToActionMobile(it) },
                formInformation = formInformation?.let { PopUpFormInformationResponse.toPopUpFormInformation(it) },
                timesToAppear = timesToAppear,
                isActive = isActive,
                expirationAt = expirationAt,
                createdAt = createdAt,
                updatedAt = updatedAt,
            )
        }

    }

}
