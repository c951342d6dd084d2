/*
 * Error callback for register generation. It closes the summary fragment with an error message:
 * the could-not-generate text with the error appended directly.
 */
package notebook.register.summary

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment

class RegisterErrorHandler(
  private val fragment: SummaryRegisterFragment
) : (String?) -> Unit {
  override fun invoke(error: String?) {
    // A string template turns a null error into the literal text "null", so the message then ends
    // with "null".
    fragment.finishWithResult(
		"${fragment.resources.getString(R.string.txt_could_not_generate_register)}$error",
		MessageTypeEnum.ERROR
	)
  }
}
