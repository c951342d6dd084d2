/*
 * Creates the view binding for the remission guides filter screen from a LayoutInflater. invoke
 * inflates the layout detached, then checks each required child ID in a set order, keeping the
 * views the binding needs and only confirming that the others exist. The first absent view ends
 * the search, and its resource name goes into a NullPointerException. When all are found, the kept
 * views are handed to the binding constructor. A single shared instance lives in the companion
 * object.
 */
package ui.remission_guides.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_remission_guides.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.ActivityRemissionGuidesFilterBinding
import androidx.viewbinding.ViewBindings

/**
 * Inflate [ActivityRemissionGuidesFilterBinding]
 */
class RemissionGuidesFilterBindingInflater : (LayoutInflater) -> ActivityRemissionGuidesFilterBinding {

    /**
     * Inflate a [ActivityRemissionGuidesFilterBinding] and return the properly instance.
     *
     * @param inflater the [LayoutInflater] to inflate
     * @return a ready [ActivityRemissionGuidesFilterBinding]
     * @throws NullPointerException when a required view is missing from the layout
     */
    override fun invoke(inflater: LayoutInflater): ActivityRemissionGuidesFilterBinding {
        // Inflating with a null parent and attachToRoot false yields the detached layout root as
        // view.
        val view = inflater.inflate(R.layout.activity_remission_guides_filter, null, false)
        // Each lookup first stores its ID in id, so whichever check fails leaves id naming the
        // absent view for the error below.
        var id = R.id.btnFilter
        val btnFilter = ViewBindings.findChildViewById<AppCompatButton>(view, id)
        if (btnFilter != null) {
            id = R.id.cbgDate
            val cbgDate = ViewBindings.findChildViewById<ComponentBoxGeneric>(view, id)
            if (cbgDate != null) {
                // The cast happens only after btnFilter and cbgDate pass, and a root of another
                // type fails here with ClassCastException, not with the missing-view error.
                val root = view as ConstraintLayout
                id = R.id.clHeader
                // clHeader, clLoading, pbLoading, tvTitleFilter, tvTitleRanges, tvTitleReason and
                // vFirstLine must exist but are not stored, and any one of them missing stops the
                // build.
                if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                    id = R.id.clLoading
                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                        id = R.id.ivClose
                        val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                        if (ivClose != null) {
                            id = R.id.pbLoading
                            if (ViewBindings.findChildViewById<ProgressBar>(view, id) != null) {
                                id = R.id.rvReason
                                // rvReason is the only RecyclerView looked up, and it is passed to
                                // the binding.
                                val rvReason = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (rvReason != null) {
                                    id = R.id.tvClean
                                    val tvClean = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (tvClean != null) {
                                        id = R.id.tvCleanFilters
                                        val tvCleanFilters = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvCleanFilters != null) {
                                            id = R.id.tvTitleFilter
                                            if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                id = R.id.tvTitleRanges
                                                if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                    id = R.id.tvTitleReason
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        id = R.id.vFirstLine
                                                        if (ViewBindings.findChildViewById<View>(view, id) != null) {
                                                            // root fills both the first and fourth arguments.
                                                            // The order must follow the binding constructor,
                                                            // which here takes ivClose and rvReason where the
                                                            // invoicing binding takes the two frame layouts.
                                                            return ActivityRemissionGuidesFilterBinding(
                                                                root,
                                                                btnFilter,
                                                                cbgDate,
                                                                root,
                                                                ivClose,
                                                                rvReason,
                                                                tvClean,
                                                                tvCleanFilters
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
                    }
                }
            }
        }
        // This is reached only after a failed lookup. If rvReason were missing, getResourceName
        // would give the qualified name ending in id/rvReason.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * The class is stateless, so the one shared instance can be reused for every call.
     */
    companion object {
        val INFLATER = RemissionGuidesFilterBindingInflater()
    }
}
