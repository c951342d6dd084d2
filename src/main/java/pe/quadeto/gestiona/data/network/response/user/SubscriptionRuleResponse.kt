/*
 * Maps JSON rules, each a key with an on/off status, to SubscriptionRule models, one per element
 * in input order.
 */
package pe.quadeto.gestiona.data.network.response.user

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.SubscriptionRule

class SubscriptionRuleResponse(
    @SerializedName("key") val key: String?,
    @SerializedName("status") val status: Boolean?
) {
    companion object {
        fun toListSubscriptionRule(listSubscriptionRuleResponse: List<SubscriptionRuleResponse>) =
            listSubscriptionRuleResponse.map { toSubscriptionRules(it) }

        /**
         * An absent status is treated as false, and an absent key becomes an empty string.
         */
        fun toSubscriptionRules(response: SubscriptionRuleResponse) =
            SubscriptionRule(key = response.key.orEmpty(), status = response.status ?: false)
    }
}
