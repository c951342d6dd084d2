/*
 * Reacts to each emission on behalf of the edit-quote fragment, with the index fixed at
 * construction choosing the reaction. Index 0 opens the quote screen through the fragment's result
 * launcher. Index 1 shows a dialog asking to open the box first, and any other index shows an
 * error about a missing series and correlative.
 */
package app.telnerel.edit

import android.os.Bundle
import androidx.lifecycle.Observer
import app.calrato.ExtrasIntentInitializer
import app.notebook.openbox.NotebookOpenBoxFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_quotes.info.editQuote.EditTelneRelFragment

class EditQuoteObserver(private val fragment: EditTelneRelFragment, private val index:Int) : Observer<Any?>{
    override fun onChanged(value: Any?) {
        when(index){
            0 ->{
                val bundle = fragment.buildArguments()
                // Passing the fragment's result launcher lets the opened screen report its result
                // back to this fragment.
                fragment.navigateToActivity(
                    destination = "pe.quadeto.gestiona.notebook_new_quote.quote.SolraZoActivity",
                    activityResultLauncher = fragment.resultLauncher,
                    setup = ExtrasIntentInitializer(3, bundle)
                )
            }
            1 -> {
                val bundle = Bundle()
                bundle.putString(
                    "BUNDLE_OPEN_BOX_TITLE",
                    fragment.resources.getString(R.string.txt_you_need_to_open_box_first)
                )
                // Replace any open-box dialog that is still showing
                fragment.openBoxDialog?.dismiss()
                // The new dialog is stored on the fragment before it is shown, so a later emission
                // with index 1 can dismiss it through the call above.
                val openBoxFragment = NotebookOpenBoxFragment()
                fragment.openBoxDialog = openBoxFragment
                openBoxFragment.arguments = bundle
                fragment.openBoxDialog?.show(
                    fragment.parentFragmentManager,
                    NotebookOpenBoxFragment::class.simpleName.toString()
                )
            }
            else -> {
                fragment.showMessageError(
                    fragment.resources.getString(R.string.txt_the_current_user_does_not_have_a_series_and_correlative_assigned)
                )
            }
        }
    }
}
