package pe.quadeto.gestiona.invoicing_vouchers.databinding

/**
 * The binding of the credit note preview under the name its inflater piece reads: the screen's class (same layout).
 */
typealias FragmentCreditNotePreviewBinding = databinding.FragmentButtonListRefreshBinding
