/*
 * Implements a fragment result callback as a function object. invoke branches only on the kind
 * fixed at construction and never reads requestKey.
 */
package app.subscription.pay

import android.os.Bundle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import fenmevel.ViewIds
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

// Handles the fragment results of the pay subscription screen; kind selects which result is handled.
class PaySubscriptionFragmentResultListener(
    private val fragment: PaySubscriptionFragment,
    private val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        when (kind) {
            0 -> {
                val navController = fragment.findNavController()
                // Kind 0 opens payment history with an empty bundle. It pops the back stack up to
                // the subscription fragment and keeps that fragment, because inclusive is false.
                navController.navigate(
                    ViewIds.action_paySubscriptionFragment_to_paymentHistoryFragment,
                    Bundle(),
                    NavOptions.Builder()
                        .setPopUpTo(ViewIds.subscriptionFragment, false)
                        .build()
                )
            }
            1 -> {
                // Kind 1 stores the picked date; Bundle.getLong returns 0 when the key is absent,
                // so a missing value becomes epoch millis 0.
                fragment.selectedDateMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                // Shows the formatted date, or EmptyStringProvider.emptyStringTwo when formatting
                // yields null or blank text.
                fragment.binding.boxThird.setText(
                    CalendarUtil.convertMillisecondsToDateV6(fragment.selectedDateMillis)
                        .ifNullOrBlank(EmptyStringProvider.emptyStringTwo))
            }
            else -> {
                // Every kind other than 0 and 1 clears the box.
                fragment.binding.boxThird.resetBox()
            }
        }
    }
}
