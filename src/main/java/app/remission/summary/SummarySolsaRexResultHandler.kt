/*
 * Handles the send result as a Pair of success flag and message; a false flag does nothing at all.
 */
package app.remission.summary

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.invoicing_remission_guides.creation.summary.SummarySolsaRexFragment

class SummarySolsaRexResultHandler(
    private val fragment: SummarySolsaRexFragment
) : (Any) -> Unit {

    override fun invoke(it: Any) {
        val result = it as Pair<Boolean, String?>
        if (result.first) {
            val message = result.second.orEmpty()
            // A true flag with a null or blank message counts as success. Any other text is
            // appended to the failure text, so a message of "timeout" yields the
            // could-not-generate text followed by timeout.
            if (result.second.isNullOrBlank()) {
                fragment.apply {
                    finishWithResult(
                        "${resources.getString(R.string.txt_verify_the_issuance_in_the_list_of_remission_guides)}",
                        MessageTypeEnum.SUCCESS
                    )
                }
            } else {
                fragment.apply {
                    finishWithResult("${
                        resources.getString(
                            R.string.txt_could_not_generate_string,
                            resources.getString(R.string.txt_remission_guide)
                        )
                    }$message", MessageTypeEnum.ERROR)
                }
            }
        }
    }
}
