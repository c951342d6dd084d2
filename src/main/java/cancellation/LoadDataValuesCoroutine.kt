package cancellation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.cancellation.CreditNoteCancellationViewModel

/**
 * Loads the box status, the user's series check and the subscription rule in parallel
 * and hands the three results to the view model.
 */
class LoadDataValuesCoroutine(private val model: CreditNoteCancellationViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // All three calls start before any await, so they run concurrently and the wait is roughly
        // the slowest call, not the sum.
        val statusBox = scope.async(Dispatchers.IO) { LoadStatusBoxCoroutine(model).invoke() }
        val verify = scope.async(Dispatchers.IO) { VerifyUserSeriesCoroutine(model).invoke() }
        val subRule = scope.async(Dispatchers.IO) { LoadSubscriptionRuleCoroutine(model).invoke() }

        // If any call throws, the exception surfaces at its await and dataValuesDeferred is never
        // called.
        val statusResult = statusBox.await()
        val verifyResult = verify.await()
        val subRuleResult = subRule.await()

        model.dataValuesDeferred(statusResult, verifyResult, subRuleResult)
    }
}
