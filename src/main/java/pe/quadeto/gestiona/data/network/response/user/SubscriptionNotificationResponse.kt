/*
 * Maps JSON notification entries, each a key with an available quantity, to
 * SubscriptionNotification models. The list mapper applies the single-item mapper to each element
 * in order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.model.SubscriptionNotification

class SubscriptionNotificationResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("quantityAvailable") val quantityAvailable: Int?
) {
    companion object {
        fun toListSubscriptionNotification(listResponse: List<SubscriptionNotificationResponse>) =
            listResponse.map { toSubscriptionNotification(it) }

        /**
         * A null key becomes an empty string, and a null quantity is passed through orZero.
         */
        fun toSubscriptionNotification(response: SubscriptionNotificationResponse) =
            SubscriptionNotification(
                key = response.key.orEmpty(),
                quantityAvailable = response.quantityAvailable.orZero()
            )
    }
}
