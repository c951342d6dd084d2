/*
 * Reloads the cart by id on the view model's scope, writes the chosen modality id, modality name
 * and vehicle indicator onto its stored transfer data, merges in the given transport data, saves
 * the result and then raises the back flag. If the cart or its transfer data is null, nothing is
 * saved and the flag stays unset.
 */
package app.remission

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.ktx.mergeTransferData
import pe.quadeto.gestiona.common.model.TransportData
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.AddresseeDetailsStepThreeViewModel

fun AddresseeDetailsStepThreeViewModel.backTransferData(
    cartId: String,
    transferModalityId: Int?,
    transferModalityName: String?,
    vehicleTransferIndicator: Boolean,
    transferData: TransportData,
) = viewModelScope.launch {
    val solsaRexCart = getSolsaRexCartByIdUseCase.getById(cartId)
    val currentTransferData = solsaRexCart?.transferData
    // apply changes the loaded object itself, so the three fields are already set when
    // mergeTransferData reads it.
    currentTransferData?.apply {
        this.transferModalityId = transferModalityId
        this.transferModalityName = transferModalityName
        this.vehicleTransferIndicatorM1OrL = vehicleTransferIndicator
        val updatedData = this.mergeTransferData(transferData)
        updateTransferDataSolsaRexCartByIdUseCase.updateTransferData(
            cartId, updatedData
        )
        // Set only on the non-null path, after the update call.
        _isBack.value = true
    }
}
