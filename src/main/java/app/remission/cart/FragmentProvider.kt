/*
 * Wraps the fragment in two lambdas: one returns the fragment itself, and the other opens the cart
 * dialog each time it runs.
 */
package app.remission.cart

import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment
import pe.quadeto.gestiona.invoicing_remission_guides.creation.detailVoucher.DetailVoucherSelectedFragment.Companion.openCartDialog

fun DetailVoucherSelectedFragment.fragmentProvider(): () -> DetailVoucherSelectedFragment {
    return { this }
}

fun DetailVoucherSelectedFragment.openCartDialogAction(): () -> Unit {
    return {
        openCartDialog()
    }
}
