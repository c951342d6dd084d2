/*
 * Reads the outcome of sending a quote as a Pair and finishes the fragment with an error or a
 * success message.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment

class QuoteResultHandler(private val fragment: TelneRelStepTwoFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        fragment.apply {
            // The casts throw unless result is a Pair whose first value is a Boolean; a false
            // first value leaves the screen untouched.
            val pair = result as Pair<*, *>
            if (pair.first as Boolean) {
                // A non-blank second value carries the error reason.
                val message = pair.second as String?
                val errorMessage = message.orEmpty()
                // A null or blank second value counts as success, so Pair(true, null) gives the
                // success message and Pair(true, "reason") an error ending in "reason".
                if (!message.isNullOrBlank()) {
                    TelneRelStepTwoFragment.finishWithResult(this,
                        resources.getString(R.string.txt_could_not_generate_quote)
                            .plus(errorMessage),
                        MessageTypeEnum.ERROR
                    )
                } else {
                    TelneRelStepTwoFragment.finishWithResult(this,
                        resources.getString(R.string.txt_verify_the_issuance_in_the_list_of_quotes),
                        MessageTypeEnum.SUCCESS
                    )
                }
            }
        }
    }
}
