/*
 * Reacts to a flag saying some products contain characters that are not allowed. When the flag is
 * true, the summary fragment finishes with an error: the could-not-generate text followed by the
 * special-characters explanation. False is ignored.
 */
package notebook.register.summary

import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment

class SpecialCharactersHandler(
  private val fragment: SummaryRegisterFragment
) : (Boolean) -> Unit {
  override fun invoke(value: Boolean) {
    if (value) {
      val message = fragment.resources.getString(
        R.string.txt_one_or_more_products_has_special_characters_that_are_not_allowed_check_and_try_again)
      fragment.finishWithResult(
        "${fragment.resources.getString(R.string.txt_could_not_generate_register)}$message",
        MessageTypeEnum.ERROR
      )
    }
  }
}
