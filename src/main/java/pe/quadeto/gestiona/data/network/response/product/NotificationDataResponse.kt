/*
 * Maps notification payloads decoded by Gson into the NotificationData model. Each property is
 * bound to its JSON key through SerializedName, and the companion converts either one response or
 * a whole list, copying every field unchanged, nulls included.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.NotificationData

class NotificationDataResponse(

    @SerializedName("id") val id: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("body") val body: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("domain") val domain: String?,
    @SerializedName("section") val section: String?,
    @SerializedName("redirect") val redirect: String?,
    @SerializedName("fileName") val fileName: String?,
    @SerializedName("extension") val extension: String?,
) {

    companion object {
        /**
         * Keeps input order and returns an empty list for empty input. This list overload
         * delegates to the single-item overload of the same name, which Kotlin picks from the
         * argument type.
         */
        fun toNotificationData(listNotificationDataResponse: List<NotificationDataResponse>): List<NotificationData> =
            listNotificationDataResponse.map { toNotificationData(it) }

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
