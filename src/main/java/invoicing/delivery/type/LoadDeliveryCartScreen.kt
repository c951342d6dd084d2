/*
 * Starts the delivery type screen for a voucher: the pending cart lookup runs on the IO context,
 * and its result decides between reusing that cart and clearing tables to load the voucher detail.
 */
package invoicing.delivery.type

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.ktx.withContextIO
import pe.quadeto.gestiona.common.model.InvoicingDeliveryCart
import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeViewModel

fun InvoicingDeliverySelectTypeViewModel.loadDeliveryCartScreen(voucherId: String) {
    viewModelScope.launch {
        when (val deliveryCart =
            withContextIO { getPendingDeliveryCartId(voucherId) as InvoicingDeliveryCart? }) {
            // No pending cart: local tables are cleared before the voucher detail is requested.
            null -> {
                deleteTables()
                getVoucherDetail(voucherId =  voucherId)
            }
            else -> {
                _invoicingDeliveryCart.value = deliveryCart
                _isInitLoading.value = false
            }
        }
    }
}
