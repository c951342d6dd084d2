package app.addressee

import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone.AddresseeDetailsStepOneFragment

// caseIndex selects which of the fragment's callbacks this instance runs.
class AddresseeStepOneFragmentAction(val fragment: AddresseeDetailsStepOneFragment, val caseIndex: Int) : () -> Any? {
  /**
   * Case 0 returns the fragment; any other index saves for back navigation and returns Unit.
   */
  override fun invoke(): Any? {
    when (caseIndex) {
      0 -> {
        return fragment
      }
      else -> {
        // Skipped when solsaRexId is null.
        fragment.solsaRexId?.let { id ->
          fragment.requireViewModel().saveAddresseeBySolsaRexCartIdForBack(id, fragment.buildAddressee())
        }
        return Unit
      }
    }
  }
}
