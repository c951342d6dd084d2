/*
 * Observes a LiveData stream for the cart fragment and ignores the emitted value; the selector
 * alone decides the reaction. Selector 0 opens the generate-register activity, selector 1 shows
 * the open-box prompt, and any other selector shows an error about a missing series and
 * correlative.
 */
package notebook.cart.update

import android.os.Bundle
import androidx.lifecycle.Observer
import app.garvonex.resources.ExtrasIntentInitializer as IntentExtrasInitializer
import app.notebook.openbox.NotebookOpenBoxFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_new_register.cart.NewRegisterCartFragment

class NewRegisterCartObserver(
    private val fragment: NewRegisterCartFragment,
    private val selector: Int
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (selector) {
            0 -> {
                // The activity is launched through the fragment's resultLauncher, so its result
                // returns to that launcher's callback rather than being lost.
                fragment.navigateToActivity(
                    destination = "pe.quadeto.gestiona.notebook_new_register.generate.NewRegisterActivity",
                    finish = false,
                    clearTask = true,
                    activityResultLauncher = fragment.resultLauncher,
                    setup = IntentExtrasInitializer(4, fragment.buildArguments())
                )
            }

            1 -> {
                val bundle = Bundle().apply {
                    putString(
                        "BUNDLE_OPEN_BOX_TITLE",
                        fragment.resources.getString(R.string.txt_you_need_to_open_box_first)
                    )
                }
                // Dismisses any dialog already shown before assigning a new one, so repeated
                // emissions do not stack prompts.
                fragment.pendingDialog?.dismiss()
                fragment.pendingDialog = NotebookOpenBoxFragment()
                // Arguments are set before show, so the dialog can read its title when it is
                // created.
                fragment.pendingDialog?.apply {
                    arguments = bundle
                }?.show(
                    fragment.parentFragmentManager,
                    NotebookOpenBoxFragment::class.simpleName.toString()
                )
            }

            else -> {
                fragment.showMessageError(
                    fragment.resources.getString(
                        R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned
                    )
                )
            }
        }
    }
}
