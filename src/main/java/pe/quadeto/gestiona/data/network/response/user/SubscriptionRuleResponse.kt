package pe.quadeto.gestiona.data.network.response.user

import m9.b_2
import pe.quadeto.gestiona.common.model.SubscriptionRule

class SubscriptionRuleResponse(
    @b_2("key") val key: String?,
    @b_2("status") val status: Boolean?
) {
    companion object {
        fun toListSubscriptionRule(listSubscriptionRuleResponse: List<SubscriptionRuleResponse>) =
            listSubscriptionRuleResponse.map { toSubscriptionRules(it) }

        /**
         * A missing status is read as false, so an absent rule looks the same as a disabled one.
         */
        fun toSubscriptionRules(response: SubscriptionRuleResponse) =
            SubscriptionRule(key = response.key.orEmpty(), status = response.status ?: false)
    }
}
