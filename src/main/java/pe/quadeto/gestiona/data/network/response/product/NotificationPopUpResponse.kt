package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.NotificationPopUp

class NotificationPopUpResponse(
    @b_2("id") val id: String?,
    @b_2("type") val type: String?,
    @b_2("imageUrl") val imageUrl: String?,
    @b_2("imageUrlMovil") val imageUrlMobile: String?,
    @b_2("callToActionMovil") val callToActionMobile: CallToActionMobileResponse?,
    @b_2("formInformation") val formInformation: PopUpFormInformationResponse?,
    @b_2("timesToAppear") val timesToAppear: Int?,
    @b_2("isActive") val isActive: Boolean?,
    @b_2("expirationAt") val expirationAt: String?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("updatedAt") val updatedAt: String?,
) {

    companion object {
        /**
         * Builds one pop-up per response and keeps the input order. Nothing is filtered here, so
         * inactive or expired entries reach the caller.
         */
        fun toListNotificationPopUp(listResponse: List<NotificationPopUpResponse>): List<NotificationPopUp> = listResponse
            .map { toNotificationPopUp(it) }

        /**
         * When absent, isActive, timesToAppear and expirationAt stay null and get no defaults. The
         * "Movil" keys fill the Mobile-named fields.
         */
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
