/*
 * Inflates the step-ten tooltip layout and builds a FragmentGalbeTraStepTenBinding from its
 * required child views. The object is itself a function of inflater, parent and attach flag, so it
 * can be passed wherever such an inflate function is expected. Children are looked up one after
 * another. The first one missing ends the chain with an exception that names its resource id.
 */
package qu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import app.ui.forms.FragmentGalbeTraStepTenBinding
import pe.quadeto.gestiona.common.R

object FragmentGalbeTraStepTenBindingInflater
    : (LayoutInflater, ViewGroup?, Boolean) -> FragmentGalbeTraStepTenBinding
{
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        addToContainer: Boolean
    ): FragmentGalbeTraStepTenBinding {
        // Inflates with attachToRoot false so the layout root itself is returned; attaching to the
        // container is then done by hand.
        val view: View = inflater.inflate(R.layout.fragment_notebook_tooltip_step_ten, container, false)
        if (addToContainer) {
            // container must be non-null when addToContainer is true; otherwise this throws
            // NullPointerException.
            container!!.addView(view)
        }
        // Each required child is looked up in turn; the first missing one is reported by its id
        var id = R.id.btnBehind
        val btnBehind = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
        if (btnBehind != null) {
            id = R.id.btnContinue
            val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(view, id)
            if (btnContinue != null) {
                id = R.id.guideline4
                // guideline4 must be present, but it is not passed to the binding.
                if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                    id = R.id.ivClose
                    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivClose != null) {
                        id = R.id.tvDescription
                        val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (tvDescription != null) {
                            id = R.id.tvStep
                            val tvStep = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (tvStep != null) {
                                id = R.id.tvTitle
                                val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvTitle != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type throws ClassCastException.
                                    return FragmentGalbeTraStepTenBinding(
                                        view as ConstraintLayout,
                                        btnBehind,
                                        btnContinue,
                                        ivClose,
                                        tvDescription,
                                        tvStep,
                                        tvTitle
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the first one not found. For example, if
        // ivClose is missing, id is R.id.ivClose.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
