/*
 * Handles clicks on the product detail screen; the option given at construction chooses the
 * action. Closing finishes the activity without a result, but only when the view model reports no
 * database work in progress, and every other option removes the order product and hides the
 * keyboard.
 */
package detail.tasks

import android.view.View
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.notebook_new_register.detail.NotebookDetailProductActivity

class DetailProductClickListener(
  private val activity: NotebookDetailProductActivity,
  private val option: Int,
) : View.OnClickListener {

  /**
   * Option values passed to the constructor; any value not listed falls to the else branch.
   */
  companion object {
    const val BTN_CLOSE: Int = 0
    const val BTN_ADD: Int = 1
    const val BTN_CANCEL: Int = 2
  }

  override fun onClick(view: View) {
    with(activity) {
      when (option) {
        BTN_CLOSE -> {
          // While database loading is in progress, the close click does nothing at all.
          if (!viewModel.isDBLoadingNow()) {
            finishWithoutResult()
          }
        }

        // The add, cancel and any other option all run the same two steps: remove the order
        // product, then hide the keyboard.
        BTN_ADD -> {
          removeOrderProduct()
          hideKeyboard(true)
        }

        BTN_CANCEL -> {
          removeOrderProduct()
          hideKeyboard(true)
        }

        else -> {
          removeOrderProduct()
          hideKeyboard(true)
        }
      }
    }
  }
}
