package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.NotificationData

class NotificationDataResponse(

    @b_2("id") val id: String?,
    @b_2("url") val url: String?,
    @b_2("body") val body: String?,
    @b_2("icon") val icon: String?,
    @b_2("type") val type: String?,
    @b_2("title") val title: String?,
    @b_2("domain") val domain: String?,
    @b_2("section") val section: String?,
    @b_2("redirect") val redirect: String?,
    @b_2("fileName") val fileName: String?,
    @b_2("extension") val extension: String?,
) {

    companion object {
        /**
         * This shares its name with the single-item overload below. Inside map, `it` is a single
         * response, so the call resolves to that overload and does not recurse. Order is kept, and
         * an empty list gives an empty list.
         */
        fun toNotificationData(listNotificationDataResponse: List<NotificationDataResponse>): List<NotificationData> =
            listNotificationDataResponse.map { toNotificationData(it) }

        /**
         * Copies every field unchanged, nulls included.
         */
        fun toNotificationData(response: NotificationDataResponse): NotificationData = response.run {
            NotificationData(
                id = id,
                url = url,
                body = body,
                icon = icon,
                type = type,
                title = title,
                domain = domain,
                section = section,
                redirect = redirect,
                fileName = fileName,
                extension = extension,
            )
        }
    }

}
