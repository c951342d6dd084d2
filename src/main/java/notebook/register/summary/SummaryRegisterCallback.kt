/*
 * Zero-argument callback whose behaviour depends on action. Code 0 returns the fragment itself.
 * Any other code navigates up, but only while the view model is not loading, and then returns
 * Unit.
 */
package notebook.register.summary

import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment
import androidx.navigation.fragment.findNavController

class SummaryRegisterCallback(
  private val fragment: SummaryRegisterFragment,
  private val action: Int
) : () -> Any {
  override fun invoke(): Any {
    return when(action) {
      // returns the fragment itself
      0 -> {
        fragment
      }
      else -> {
        val isLoading = fragment.viewModel.getIsLoading()
        if (!isLoading) {
          fragment.findNavController().navigateUp()
        }
        // Unit is returned explicitly so both branches produce a value of type Any.
        Unit
      }
    }
  }
}
