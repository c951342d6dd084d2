/*
 * Inflates the new-quote layout and wraps its root in a NewQuoteBinding once clLoading and then
 * pbLoading are found; neither view is kept in the binding. The id variable holds the last id
 * checked, so the exception names the missing view.
 */
package invoicing.newquote

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.NewQuoteBinding
import views.ViewFinder

class NewQuoteBindingFactory {
    operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): NewQuoteBinding {
        val view = inflater.inflate(LayoutIds.fragment_invoicing_new_quote, parent, false)
        // A true attachToParent with a null parent throws before the checks run.
        if (attachToParent) parent!!.addView(view)
        val layout = view as ConstraintLayout
        var id: Int
        id = ViewIds.clLoading
        if (ViewFinder.findChildViewById<ConstraintLayout>(view, id) != null) {
            id = ViewIds.pbLoading
            if (ViewFinder.findChildViewById<ProgressBar>(view, id) != null) {
                return NewQuoteBinding(layout)
            }
        }
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
    }

    companion object {
        val factory: NewQuoteBindingFactory = NewQuoteBindingFactory()
    }
}
