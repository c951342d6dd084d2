/*
 * Persists an addressee for an order through the view model's update on the IO dispatcher, then
 * raises the view model's back flag.
 */
package app.addressee

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel

suspend fun AddresseeDetailsStepOneViewModel.saveAddressee(
    orderNumber: String,
    addressee: Addressee
) {
    withContext(Dispatchers.IO) {
        updateAddresseeByCartId(orderNumber, addressee)
    }
    // Reached only after the update returns, because withContext suspends until its block ends; if
    // the update throws, the flag stays unset.
    _isBack.value = true
}
