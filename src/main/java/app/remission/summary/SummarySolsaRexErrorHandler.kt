/*
 * Shows a generation failure. It casts the argument to a nullable String, appends it to the
 * localized could-not-generate remission guide text and finishes the fragment with the error
 * message type.
 */
package app.remission.summary

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment

class SummarySolsaRexErrorHandler(
    private val fragment: SummarySolsaRexFragment
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        val result = it as String?
        fragment.apply {
            finishWithResult("${
                resources.getString(
                    R.string.txt_could_not_generate_string,
                    resources.getString(R.string.txt_remission_guide)
                )
            }$result", MessageTypeEnum.ERROR)
        }
    }
}
