package app.hilt.fragment

import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.AddresseeDetailsStepTwoViewModel

/**
 * The named-argument form StepTwoClickListener calls (id, data for solsaRexCartId, transferData).
 */
internal fun AddresseeDetailsStepTwoViewModel.saveTransferDataBySolsaRexCartId(id: String, data: TransferData) =
    saveTransferDataBySolsaRexCartId(solsaRexCartId = id, transferData = data)
