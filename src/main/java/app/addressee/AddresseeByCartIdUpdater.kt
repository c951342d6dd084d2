package app.addressee

import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneViewModel
import app.repository.SolsaRexCartRepositoryImpl

class AddresseeByCartIdUpdater(
  val model: AddresseeDetailsStepOneViewModel,
  val solsaRexId: String,
  val addressee: Addressee
) {
  /**
   * This is the same local write as AddresseeCartUpdater without a thread switch, so callers
   * choose the dispatcher. The cast throws unless the repository is
   * SolsaRexCartRepositoryImpl.
   */
  suspend operator fun invoke() {
    (model.updateAddresseeSolsaRexCartByIdUseCase.solsaRexCartRepository as SolsaRexCartRepositoryImpl).localSolsaRexCartDataSource.updateAddresseeSolsaRexCartById(
      solsaRexCartId = solsaRexId, addressee = addressee
    )
  }
}
