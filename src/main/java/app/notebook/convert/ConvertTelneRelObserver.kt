/*
 * Reacts to LiveData emissions for the convert-to-register fragment. The kind chosen at
 * construction decides the reaction, and the emitted value is ignored in every branch.
 */
package app.notebook.convert

import android.os.Bundle
import androidx.lifecycle.Observer
import app.notebook.openbox.NotebookOpenBoxFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_quotes.info.convertToRegister.ConvertTelneRelToRegisterFragment

class ConvertTelneRelObserver(private val fragment: ConvertTelneRelToRegisterFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (this.kind) {
            0 -> {
                val bundle = fragment.createCartBundle()
                // Kind 0 opens the new-register activity with the cart bundle through
                // resultLauncher, so its result comes back to the fragment.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterActivity",
                    false, false, false, true, true, fragment.resultLauncher
                ) { it.putExtras(bundle) }
            }
            1 -> {
                val bundle = Bundle().apply { putString("BUNDLE_OPEN_BOX_TITLE", fragment.resources.getString(R.string.txt_you_need_to_open_box_first)) }
                // Dismisses any open-box dialog the fragment already holds before replacing it, so
                // only one is tracked.
                fragment.dialog?.dismiss()
                fragment.dialog = NotebookOpenBoxFragment()
                fragment.dialog?.arguments = bundle
                fragment.dialog?.show(fragment.parentFragmentManager, NotebookOpenBoxFragment::class.simpleName.toString())
            }
            else -> {
                // Every kind other than 0 or 1 shows the missing series and correlative error.
                fragment.showMessageError(fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned))
            }
        }
    }
}
