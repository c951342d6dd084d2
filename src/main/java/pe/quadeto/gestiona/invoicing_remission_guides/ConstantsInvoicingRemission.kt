package pe.quadeto.gestiona.invoicing_remission_guides

/**
 * Keys of the remission guide screens' results.
 */
object ConstantsInvoicingRemission {
    /** Boolean result extra of the guide creation screen: true when a guide was saved. */
    const val KEY_IS_EDIT_REMISSION = "KEY_IS_EDIT_REMISSION"
}
