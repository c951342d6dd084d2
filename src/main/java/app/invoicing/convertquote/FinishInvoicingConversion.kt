/*
 * Ends the conversion by deleting the stored cart on the IO dispatcher, then clearing the loading
 * flag and raising the finished flag.
 */
package app.invoicing.convertquote

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.invoicing_quotes.info.convertToVoucher.ConvertInvoicingQuoteToVoucherViewModel

fun ConvertInvoicingQuoteToVoucherViewModel.finishInvoicingConversion() {

    viewModelScope.launch {
        withContext(Dispatchers.IO, block = { deleteVoucherOrderCartAction() })

        // Both flags are set only after the delete completes.
        _isDBLoading.value = false

        _isFinished.value = true
    }
}
