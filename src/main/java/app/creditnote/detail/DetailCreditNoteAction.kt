/*
 * A no-argument action whose behaviour is fixed by caseId: case 0 returns the fragment itself, and
 * any other value navigates back and returns Unit.
 */
package app.creditnote.detail

import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment

class DetailCreditNoteAction(
    private val caseId: Int,
    private val fragment: DetailCreditNoteFragment,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (caseId) {
            0 -> {
                return fragment
            }

            else -> {
                fragment.navigateBack()
            }
        }
        return Unit
    }

}
