/*
 * Dismisses the info-inputs dialog; action 0 (close icon) and any other action (accept button)
 * behave the same.
 */
package notebook.balance.dialogs

import android.view.View

@Suppress("SameParameterValue")
class InfoInputsClickListener(val owner: InfoInputsDialogFragment,
                              val action: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      0 -> owner.dismiss()
      else -> owner.dismiss()
    }
  }
}
