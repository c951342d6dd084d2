/*
 * Watches the operation number field (kind 0) or the payment date field (any other kind). It
 * copies the trimmed text into the fragment and then revalidates that field.
 */
package app.subscription.pay

import android.text.Editable
import pe.quadeto.gestiona.common.base.BaseTextWatcher
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.fenmevel.paySubscription.PaySubscriptionFragment

class PaySubscriptionTextWatcher(
    private val fragment: PaySubscriptionFragment,
    private val kind: Int,
) : BaseTextWatcher() {

    override fun afterTextChanged(input: Editable?) {
        when (kind) {
            0 -> {
                // A null editable is stored as the literal fallback instead of null.
                fragment.operationNumber = input?.toString()?.trim() ?: ""
                // Validation runs after the field is updated, so it sees the new value.
                fragment.validateInputs(fragment.binding.cbgOperationNumber)
            }
            else -> {
                // Blank or null date text is replaced by the shared provider's text.
                fragment.paymentDate = input?.toString()?.trim().ifNullOrBlank(
                    EmptyStringProvider.emptyStringZero
                )
                fragment.validateInputs(fragment.binding.cbgPaymentDate)
            }
        }
    }
}
