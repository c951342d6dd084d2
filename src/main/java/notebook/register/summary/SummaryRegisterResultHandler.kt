/*
 * Fragment result callback that ignores both the key and the bundle. Code 0 stops the view model's
 * loading. Any other code calls fbaSignUpUserBtnClick with the NOTEBOOK domain value and then
 * navigates to sign-up with false.
 */
package notebook.register.summary

import android.os.Bundle
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment

class SummaryRegisterResultHandler(
  private val fragment: SummaryRegisterFragment,
  private val action: Int
) : (String, Bundle) -> Unit {
  override fun invoke(string: String, bundle: Bundle) {
    when(action) {
      0 -> {
        fragment.viewModel.stopLoading()
      }
      else -> {
        fragment.viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        fragment.navigateToSignUp(false)
      }
    }
  }
}
