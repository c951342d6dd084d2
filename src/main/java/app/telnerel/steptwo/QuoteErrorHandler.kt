/*
 * Finishes the fragment with an error made of the generic could-not-generate text followed by the
 * given message; a null message adds nothing, leaving only the generic text.
 */
package app.telnerel.steptwo

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_quote.quote.stepTwo.TelneRelStepTwoFragment

class QuoteErrorHandler(private val fragment: TelneRelStepTwoFragment) : (String?) -> Unit {
    override fun invoke(message: String?) {
        fragment.apply {
            finishWithResult(
                resources.getString(R.string.txt_could_not_generate_quote).plus(message.orEmpty()),
                MessageTypeEnum.ERROR
            )
        }
    }
}
