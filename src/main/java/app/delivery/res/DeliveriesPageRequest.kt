/*
 * Wraps one repository fetch of delivery data as a suspend function of a CoroutineScope, so
 * LoadDeliveriesPage can hand it straight to withContext on Dispatchers.IO. The fetch result comes
 * back untyped, exactly as getDataDelivery returns it.
 */
package app.delivery.res

import kotlinx.coroutines.CoroutineScope
import pe.quadeto.gestiona.notebook_deliveries.NotebookDeliveriesViewModel

/**
 * Requests a further page of notebook deliveries.
 */
class DeliveriesPageRequest(
    private val viewModel: NotebookDeliveriesViewModel,
    private val page: Int?,
    private val search: String?,
    private val startDate: String?,
    private val endDate: String?,
    private val pageSize: Int,
    private val deliveryStatus: String?
) : suspend (CoroutineScope) -> Any? {

    /**
     * Forwards the stored fields in the repository's parameter order, where pageSize comes second,
     * right after page, unlike the constructor order.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? =
        viewModel.getNotebookDataDeliveryUseCase.repository.getDataDelivery(
            page,
            pageSize,
            search,
            startDate,
            endDate,
            deliveryStatus
        )
}
