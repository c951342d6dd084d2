/*
 * Observer that ignores the emitted value and acts by action code. Code 0 starts register creation
 * with the current connectivity, and 1 shows the open-box dialog. Code 2 shows a missing series
 * and correlative message, and any other code shows the exceeded-plan message for registers.
 */
package notebook.register.summary

import android.os.Bundle
import androidx.lifecycle.Observer
import app.notebook.openbox.NotebookOpenBoxFragment
import java.util.Locale
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.notebook_new_register.generate.summary.SummaryRegisterFragment

class SummaryRegisterObserver (private val fragment: SummaryRegisterFragment, private val action: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
      when(action) {
        0 -> {
            fragment.viewModel.createRegisterAndVerifyConnection(
              isConnected = DeviceUtil.isConnected(fragment.requireContext())
            )
        }
        1 -> {
          val bundle = Bundle()
          bundle.putString(
            "BUNDLE_OPEN_BOX_TITLE",
            fragment.resources.getString(R.string.txt_you_need_to_open_box_first)
          )
          // Any dialog already held is dismissed before it is replaced, so the earlier one is not
          // left showing without a reference.
          fragment.dialogHolder?.dismiss()
          fragment.dialogHolder = NotebookOpenBoxFragment().apply {
            arguments = bundle
          }
          // The dialog is shown on the parent fragment manager, tagged with the class's simple
          // name.
          fragment.dialogHolder?.show(
            fragment.parentFragmentManager,
            NotebookOpenBoxFragment::class.simpleName.toString()
          )
        }
        2 -> {
          fragment.showMessageError(
            fragment.resources.getString(
              R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
          )
        }
        else -> {
          // Lowercasing with Locale.ROOT keeps the result independent of the device locale; for
          // example, a Turkish locale would otherwise change how "I" is lowercased.
          fragment.showExceededPlan(fragment.resources.getString(R.string.txt_registers).lowercase(
            Locale.ROOT))
        }
      }
    }
  }
