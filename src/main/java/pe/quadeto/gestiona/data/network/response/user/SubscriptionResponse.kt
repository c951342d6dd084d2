/*
 * Turns a subscription from JSON, with its plan and its payments, into the Subscription model. The
 * plan goes to PlanResponse and each payment goes to SubscriptionPayResponse.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.Subscription

class SubscriptionResponse(
    @SerializedName("id") val id: String?,
    @SerializedName("planId") val planId: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("plan") val planResponse: PlanResponse?,
    @SerializedName("pays") val listSubscriptionPayResponse: List<SubscriptionPayResponse>?
) {
    companion object {
        fun toListSubscription(listResponse: List<SubscriptionResponse>) =
            listResponse.map { toSubscription(it) }

        fun toSubscription(response: SubscriptionResponse) = Subscription(
            id = response.id.orEmpty(),
            planId = response.planId.orEmpty(),
            createdAt = response.createdAt.orEmpty(),
            plan = response.planResponse?.let { PlanResponse.toPlan(it) },
            listSubscriptionPays = response.listSubscriptionPayResponse?.let {
                // Each pay may hold a subscription that is mapped back through toSubscription, so
                // nested JSON is converted recursively. A missing pays array becomes an empty
                // list.
                SubscriptionPayResponse.toListSubscriptionPays(
                    it
                )
            }.orEmpty(),
        )
    }
}
