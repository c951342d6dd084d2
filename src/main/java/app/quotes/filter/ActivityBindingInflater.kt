/*
 * Builds an ActivityTelneRelFilterBinding by inflating the filter layout without a parent and
 * looking up each required child view by id. The lookups run in a fixed order, each nested inside
 * the previous null check. viewId always holds the id of the latest lookup, so when one fails the
 * exception names that view. The root is cast to ConstraintLayout and passed twice to the binding.
 * Only the innermost branch returns, and any missing view ends in a NullPointerException.
 */
package app.quotes.filter

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import jalvaza.DetailTelneRelIds
import jalvaza.EditQuoteLayout
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import app.ui.screens.ActivityTelneRelFilterBinding

/**
 * Implements Function1 so the object can be passed wherever a (LayoutInflater) ->
 * ActivityTelneRelFilterBinding function is expected.
 */
object ActivityBindingInflater :
    Function1<LayoutInflater, ActivityTelneRelFilterBinding> {

    override fun invoke(layoutInflater: LayoutInflater): ActivityTelneRelFilterBinding {
        // A null parent with attachToRoot false returns the layout's own root view, unattached to
        // any hierarchy.
        val root = layoutInflater
            .inflate(EditQuoteLayout.activity_notebook_quote_filter, null, false)

        var viewId = DetailTelneRelIds.btnFilter
        // findChildViewById returns null when no descendant of root has that id, which sends
        // control to the throw at the end.
        val btnFilter: AppCompatButton? = ViewBindings.findChildViewById(root, viewId)
        if (btnFilter != null) {
            viewId = DetailTelneRelIds.cbgDate
            val cbgDate: ComponentBoxGeneric? = ViewBindings.findChildViewById(root, viewId)
            if (cbgDate != null) {
                // The cast runs only after btnFilter and cbgDate are found, and it throws
                // ClassCastException rather than the NullPointerException below if the root is
                // another view type.
                val container = root as ConstraintLayout
                viewId = DetailTelneRelIds.clHeader
                val clHeader: ConstraintLayout? = ViewBindings.findChildViewById(root, viewId)
                if (clHeader != null) {
                    viewId = DetailTelneRelIds.clLoading
                    val clLoading: ConstraintLayout? = ViewBindings.findChildViewById(root, viewId)
                    if (clLoading != null) {
                        viewId = DetailTelneRelIds.flFreeSignUp
                        val flFreeSignUp: FrameLayout? = ViewBindings.findChildViewById(root, viewId)
                        if (flFreeSignUp != null) {
                            viewId = DetailTelneRelIds.flSubscription
                            val flSubscription: FrameLayout? = ViewBindings.findChildViewById(root, viewId)
                            if (flSubscription != null) {
                                viewId = DetailTelneRelIds.ivClose
                                val ivClose: AppCompatImageView? = ViewBindings.findChildViewById(root, viewId)
                                if (ivClose != null) {
                                    viewId = DetailTelneRelIds.pbLoading
                                    val pbLoading: ProgressBar? = ViewBindings.findChildViewById(root, viewId)
                                    if (pbLoading != null) {
                                        viewId = DetailTelneRelIds.tvClean
                                        val tvClean: AppCompatTextView? = ViewBindings.findChildViewById(root, viewId)
                                        if (tvClean != null) {
                                            viewId = DetailTelneRelIds.tvCleanFilters
                                            val tvCleanFilters: AppCompatTextView? = ViewBindings.findChildViewById(root, viewId)
                                            if (tvCleanFilters != null) {
                                                viewId = DetailTelneRelIds.tvTitleFilter
                                                val tvTitleFilter: AppCompatTextView? = ViewBindings.findChildViewById(root, viewId)
                                                if (tvTitleFilter != null) {
                                                    viewId = DetailTelneRelIds.tvTitleRanges
                                                    val tvTitleRanges: AppCompatTextView? = ViewBindings.findChildViewById(root, viewId)
                                                    if (tvTitleRanges != null) {
                                                        viewId = DetailTelneRelIds.vFirstLine
                                                        val vFirstLine: View? = ViewBindings.findChildViewById(root, viewId)
                                                        if (vFirstLine != null) {
                                                            // Arguments must follow the binding constructor's
                                                            // parameter order. The root fills the first and
                                                            // fourth slots, and nine values are passed while the
                                                            // remaining views found above only gate this return.
                                                            return ActivityTelneRelFilterBinding(
                                                                container, btnFilter, cbgDate,
                                                                container, flFreeSignUp, flSubscription,
                                                                ivClose, tvClean, tvCleanFilters,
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
        // viewId still holds the id whose lookup returned null, and getResourceName turns it into
        // its package:type/entry name. It throws Resources.NotFoundException if the id is unknown.
        val missing = root.resources.getResourceName(viewId)
        // Example: if pbLoading is absent, every earlier lookup succeeds and the message names the
        // pbLoading id.
        throw NullPointerException(
            "Missing required view with ID: $missing"
        )
    }
}
