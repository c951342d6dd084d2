/*
 * Inflates the remission guides layout and builds FragmentRemissionGuidesBinding from it, checking
 * each required child view in a fixed order. The id variable always holds the view currently being
 * checked. When a lookup returns null, the nested chain falls through to the throw, which reports
 * that id. Some views are only checked for presence and are not kept in the binding.
 */
package app.callbacks2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding2.FragmentRemissionGuidesBinding
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.invoicing_remission_guides.R

internal object RemissionGuidesBindingInflater {
    @JvmStatic
    fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentRemissionGuidesBinding {
        // The parent is passed with attach set to false, so it supplies layout params only;
        // attaching is done by hand below.
        val view = inflater.inflate(R.layout.fragment_remission_guides, parent, false)
        if (attachToParent) {
            // The parent must be non-null when attachToParent is true; otherwise the !! throws
            // NullPointerException.
            parent!!.addView(view)
        }
        // Todas las vistas requeridas deben existir; si falta alguna se informa su id
        var id = R.id.cfdPeriod
        val cfdPeriod = ViewBindings.findChildViewById<ComponentDateType>(view, id)
        if (cfdPeriod != null) {
            // The layout root must be a ConstraintLayout; any other type makes this cast throw
            // ClassCastException.
            val root = view as ConstraintLayout
            id = R.id.clCreateNewSolsaRex
            val clCreateNewSolsaRex = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (clCreateNewSolsaRex != null) {
                id = R.id.clLoading
                val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (clLoading != null) {
                    id = R.id.imageView
                    // imageView, ivIconTransport, pbLoading and tvTitle are only checked for
                    // existence; they are not passed to the binding.
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                        id = R.id.ivIconTransport
                        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                            id = R.id.pbLoading
                            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                id = R.id.rvRemissionGuides
                                val rvRemissionGuides = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (rvRemissionGuides != null) {
                                    id = R.id.srlRemissionGuides
                                    val srlRemissionGuides = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, id)
                                    if (srlRemissionGuides != null) {
                                        id = R.id.tvTitle
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                            // The binding receives the root and the five stored
                                            // views, in this argument order.
                                            return FragmentRemissionGuidesBinding(
                                                root,
                                                cfdPeriod,
                                                clCreateNewSolsaRex,
                                                clLoading,
                                                rvRemissionGuides,
                                                srlRemissionGuides
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. Example: if rvRemissionGuides is
        // missing, id still holds R.id.rvRemissionGuides, so the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
