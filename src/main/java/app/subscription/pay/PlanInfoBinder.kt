/*
 * Shows the subscription plan as a plan label with its period and name, with each word
 * capitalized, and writes its current price formatted as soles into boxFirst.
 */
package app.subscription.pay

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.model.Subscription
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

class PlanInfoBinder(
    private val fragment: PaySubscriptionFragment,
) : (Subscription?) -> Unit {
    override fun invoke(input: Subscription?) {
        val plan = input?.plan
        // A null subscription or plan leaves both views unchanged.
        if (plan != null) {
            fragment.binding.textFourth.text = (fragment.resources.getString(R.string.txt_plan) + " ${plan.period}" + ": ${plan.name}").capitalizeAllWords()
            // The stored price is scaled by divideUnitPrecisionS2 before formatSolesPositive turns
            // it into display text.
            val price = fragment.requireContext().formatSolesPositive(plan.currentPrice.divideUnitPrecisionS2())
            fragment.binding.boxFirst.setText(price)
        }
    }
}
