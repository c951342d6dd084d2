package app.addressee

import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel
import app.repository.SolsaRexCartRepositoryImpl

class AddresseeCartUpdater(
  val model: AddresseeDetailsStepOneViewModel,
  val solsaRexId: String,
  val addressee: Addressee
) {
  /**
   * Writes straight to the local data source. The cast requires SolsaRexCartRepositoryImpl
   * or throws ClassCastException.
   */
  suspend operator fun invoke() {
    (model.updateAddresseeSolsaRexCartByIdUseCase.solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.updateAddresseeSolsaRexCartById(
      solsaRexCartId = solsaRexId, addressee = addressee
    )
  }
}
