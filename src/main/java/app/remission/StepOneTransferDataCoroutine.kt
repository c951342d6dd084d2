/*
 * Follows the same read, overwrite, merge and save steps as the back action, but raises the
 * step-one flag when they finish. Nothing is saved when the cart or its transfer data is null.
 */
package app.remission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.ktx.mergeTransferData
import pe.quadeto.gestiona.common.model.TransportData
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel

fun AddresseeDetailsStepThreeViewModel.stepOneTransferData(
    cartId: String,
    transferModalityId: Int?,
    transferModalityName: String?,
    vehicleTransferIndicator: Boolean,
    transferData: TransportData,
) = viewModelScope.launch {
    val solsaRexCart = getSolsaRexCartByIdUseCase.getById(cartId)
    solsaRexCart?.transferData?.let {
        it.transferModalityId = transferModalityId
        it.transferModalityName = transferModalityName
        // These changes land on the fetched object before the merge reads it.
        it.vehicleTransferIndicatorM1OrL = vehicleTransferIndicator
        val updatedData = it.mergeTransferData(transferData)
        updateTransferDataSolsaRexCartByIdUseCase.updateTransferData(
            cartId, updatedData
        )
        // Set only on the non-null path, after the update call.
        _isStepOne.value = true
    }
}
