/*
 * Starts the box status, assigned series and subscription lookups as parallel IO tasks in the
 * caller's scope. It waits for all three, then passes their results to the view model in a fixed
 * order.
 */
package creditnote.returnpertotal.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import pe.quadeto.gestiona.invoicing_vouchers.info.credit.types.returnPerTotal.CreditNoteReturnPerTotalViewModel

internal class LoadDataValuesCoroutine(
	private val viewModel: CreditNoteReturnPerTotalViewModel
) {

	// Runs the three checks concurrently and hands all results to the view model
	suspend fun run(coroutineScope: CoroutineScope) {
		val deferredStatusBox = coroutineScope.async(Dispatchers.IO) {
			StatusBoxCoroutine(viewModel).run()
		}

		val deferredSeriesAssigned = coroutineScope.async(Dispatchers.IO) {
			SeriesAssignedCoroutine(viewModel).run()
		}

		val deferredListSubscription = coroutineScope.async(Dispatchers.IO) {
			InvoicingListSubscriptionCoroutine(viewModel).run()
		}

		// Awaiting one after another does not serialize the work, since all three tasks are
		// already running, so the wait is about the slowest lookup; await rethrows if its task
		// failed.
		val deferredStatusBoxResult = deferredStatusBox.await()
		val deferredSeriesAssignedResult = deferredSeriesAssigned.await()
		val deferredListSubscriptionResult = deferredListSubscription.await()

		viewModel.dataValuesDeferred(
			deferredStatusBoxResult,
			deferredSeriesAssignedResult,
			deferredListSubscriptionResult
		)
	}
}
