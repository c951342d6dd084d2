package selmeto

import app.contract.LocalDeliveryCartDataSource
import app.repository.LocalDeliveryCartRepository
import pe.quadeto.gestiona.common.platform.Result

/**
 * Deletes every delivery cart of the given user through the local source (nothing for a null
 * user). It answers a success with no voucher id, since nothing here knows one.
 */
class DeleteAllUsersInvoicingDeliveryCartsUseCase(val repository: LocalDeliveryCartDataSource) {
    suspend operator fun invoke(userId: String?): Result<String?> {
        userId?.let { (repository as LocalDeliveryCartRepository).localSource.deleteAllUsersInvoicingDeliveryCarts(it) }
        return Result.Success(null)
    }
}
