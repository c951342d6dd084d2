package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.Subscription

class SubscriptionResponse(
    @b_2("id") val id: String?,
    @b_2("planId") val planId: String?,
    @b_2("createdAt") val createdAt: String?,
    @b_2("plan") val planResponse: PlanResponse?,
    @b_2("pays") val listSubscriptionPayResponse: List<SubscriptionPayResponse>?
) {
    companion object {
        fun toListSubscription(listResponse: List<SubscriptionResponse>) =
            listResponse.map { toSubscription(it) }

        /**
         * A missing plan stays null, but missing pays become an empty list. Each pay may carry a
         * nested subscription that is mapped back through this function.
         */
        fun toSubscription(response: SubscriptionResponse) = Subscription(
            id = response.id.orEmpty(),
            planId = response.planId.orEmpty(),
            createdAt = response.createdAt.orEmpty(),
            plan = response.planResponse?.let { PlanResponse.toPlan(it) },
            listSubscriptionPays = response.listSubscriptionPayResponse?.let {
                SubscriptionPayResponse.toListSubscriptionPays(
                    it
                )
            }.orEmpty(),
        )
    }
}
