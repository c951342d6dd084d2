/*
 * Handles the outcome pair of register generation. When the flag is true and the text is null or
 * blank, the fragment finishes with a success message. When the flag is true and the text is not
 * blank, it finishes with an error message that ends with that text. A false flag does nothing.
 */
package notebook.register.summary

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment

class RegisterResultHandler(
  private val fragment: SummaryRegisterFragment
) : (Pair<Boolean, String?>) -> Unit {
  override fun invoke(result: Pair<Boolean, String?>) {
    val (success, error) = result
    if (success) {
      // isNullOrBlank already covers null and empty, so the combined check equals isNullOrBlank
      // alone; for example, " " counts as success.
      if (error.isNullOrEmpty() || error.isNullOrBlank()) {
        fragment.finishWithResult(
          fragment.resources.getString(
            R.string.txt_verify_the_issuance_in_the_list_of_registers),
          MessageTypeEnum.SUCCESS
        )
      } else {
        fragment.finishWithResult(
          "${fragment.resources.getString(R.string.txt_could_not_generate_register)}$error",
          MessageTypeEnum.ERROR
        )
      }
    }
  }
}
