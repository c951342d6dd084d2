/*
 * Reads the cart by id, stores the transfer data that update builds from that cart and the given
 * value, then raises the back flag so observers can leave the screen.
 */
package app.hilt.fragment

import pe.quadeto.gestiona.common.ktx.update
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel

suspend fun AddresseeDetailsStepTwoViewModel.saveTransferDataBack(
    solsaRexCartId: String,
    transferData: TransferData,
) {
    val solsaRexCart =
        this.getSolsaRexCartByIdUseCase.getById(solsaRexCartId)
    updateTransferDataSolsaRexCartByIdUseCase.updateTransferData(
        id = solsaRexCartId,
        transferData = solsaRexCart.update(transferData)
    )
    // The flag is raised only after the update call returns, so a thrown failure leaves it
    // unchanged.
    _isBack.value = true
}
