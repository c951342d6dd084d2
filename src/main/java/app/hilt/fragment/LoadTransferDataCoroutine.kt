/*
 * Looks up the cart by id through the view model's use case and publishes its transfer data, or
 * null when the lookup finds no cart.
 */
package app.hilt.fragment

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel

suspend fun AddresseeDetailsStepTwoViewModel.loadTransferData(
    solsaRexCartId: String,
) {
    val solsaRexCart =
        this.getSolsaRexCartByIdUseCase.getById(solsaRexCartId)
    _transferData.value = solsaRexCart?.transferData
}
