/*
 * Builds a FragmentTutorialsBinding from the fragment_tutorials layout after checking that six
 * child views exist. It inflates without attaching, adds the root to the parent only when asked,
 * then looks up the views one by one and records each id before its lookup. The first missing view
 * stops the chain, and its resource name goes into a NullPointerException. One shared instance is
 * kept in BINDING_INFLATER.
 */
package tutorials.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings.findChildViewById
import pe.quadeto.gestiona.integrator_learn.R
import pe.quadeto.gestiona.integrator_learn.databinding.FragmentTutorialsBinding

class TutorialsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentTutorialsBinding {

    companion object {
        @JvmField val BINDING_INFLATER = TutorialsBindingInflater()
    }

    override fun invoke(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, booleanAttachToResolve: Boolean): FragmentTutorialsBinding {
        // attachToRoot is false here, so the root is attached by hand below and only when the
        // caller asks.
        val rootView = layoutInflater.inflate(R.layout.fragment_tutorials, viewGroup, false)

        if (booleanAttachToResolve) {
            // A null parent with attach requested throws here.
            viewGroup!!.addView(rootView)
        }

        val root = rootView as ConstraintLayout
        // Id of the view looked up last; it is named in the error when that view is missing
        var missingId = R.id.clHeader
        // Example: if clHeader and clLoading exist but ivClose does not, missingId is ivClose when
        // the chain ends, and the message names it.
        findChildViewById<ConstraintLayout>(rootView, missingId)?.let {
            missingId = R.id.clLoading
            findChildViewById<ConstraintLayout>(rootView, missingId)?.let { clLoading ->
                missingId = R.id.ivClose
                findChildViewById<AppCompatImageView>(rootView, missingId)?.let { ivClose ->
                    missingId = R.id.pbLoading
                    findChildViewById<ProgressBar>(rootView, missingId)?.let {
                        missingId = R.id.rvTutorials
                        findChildViewById<RecyclerView>(rootView, missingId)?.let { rvTutorials ->
                            missingId = R.id.tvTitle
                            findChildViewById<AppCompatTextView>(rootView, missingId)?.let {
                                // clHeader, pbLoading and tvTitle are only checked for presence;
                                // the binding holds the root and the other three views.
                                return FragmentTutorialsBinding(root, clLoading, ivClose, rvTutorials)
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
    }
}
