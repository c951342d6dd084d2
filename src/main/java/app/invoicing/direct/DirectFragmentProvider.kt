/*
 * A zero-argument callback for the direct payment fragment. Kind 0 returns the fragment itself,
 * and every other kind runs navigateBackIfIdle and returns Unit.
 */
package app.invoicing.direct

import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment
import pe.quadeto.gestiona.invoicing_new_voucher.generate.payment.direct.InvoicingDirectFragment.Companion.navigateBackIfIdle

/**
 * [kind] 0 supplies the fragment itself; any other kind navigates back.
 */
class DirectFragmentProvider(val fragment: InvoicingDirectFragment, val kind: Int): () -> Any? {

    override fun invoke():Any?{
        when(kind){
            0->{
                return fragment
            }
            else->{
                fragment.navigateBackIfIdle()
                return Unit
            }
        }
    }

}
