/*
 * Returns the fragment for kind 0; any other kind returns Unit after going back to the dashboard,
 * but only when the view model is not loading.
 */
package app.telnerel.confirm

import pe.quadeto.gestiona.notebook_new_quote.quote.confirm.ConfirmTelneRelFragment

class ConfirmTelneRelProvider(private val kind: Int, private val fragment: ConfirmTelneRelFragment) : () -> Any? {
   override fun invoke(): Any? {
      return when (this.kind) {
         0 -> fragment
         else -> {
            if (!this.fragment.viewModel.getIsLoading()) {
               this.fragment.backToDashboard()
            }

            Unit
         }
      }
   }
}
