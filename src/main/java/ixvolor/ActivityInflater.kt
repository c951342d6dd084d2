/*
 * Inflates the indicator filter screen and builds an IxvoLorBinding from it by hand, acting as a
 * function from LayoutInflater to binding. Every child view is fetched by id in a fixed order. The
 * reused id variable holds the id under check, so a missing view raises an error naming that
 * resource. Several views are fetched only to confirm they exist and are not passed to the
 * binding. A single shared instance lives in the companion.
 */
package ixvolor

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.viewbinding.ViewBindings
import indicatorbinding.IxvoLorBinding
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_indicators.R

class ActivityInflater : Function1<LayoutInflater, IxvoLorBinding> {
    override fun invoke(p1: LayoutInflater): IxvoLorBinding {
        // Inflated without a parent; the root must be a ConstraintLayout, since the casts at the
        // end throw otherwise.
        val root = p1.inflate(R.layout.activity_invoicing_indicator_filter, null, false)
        var id: Int = R.id.btnFilter
        // A view present under this id but of another type makes the cast throw ClassCastException
        // rather than the missing-view error.
        val btnFilter = ViewBindings.findChildViewById<View>(root, id) as AppCompatButton? ?: throw errorNullViewId(id, root)

        id = R.id.cbgDate
        val cbgDate = ViewBindings.findChildViewById<View>(root, id) as ComponentBoxGeneric? ?: throw errorNullViewId(id, root)

        id = R.id.clHeader
        // The result is unused: the header, loading container, progress bar, both titles and the
        // line view are only checked for presence.
        ViewBindings.findChildViewById<View>(root, id) as ConstraintLayout? ?: throw errorNullViewId(id, root)

        id = R.id.clLoading
        ViewBindings.findChildViewById<View>(root, id) as ConstraintLayout? ?: throw errorNullViewId(id, root)

        id = R.id.flFreeSignUp
        val flFreeSignUp = ViewBindings.findChildViewById<View>(root, id) as FrameLayout? ?: throw errorNullViewId(id, root)

        id = R.id.flSubscription
        val flSubscription = ViewBindings.findChildViewById<View>(root, id) as FrameLayout? ?: throw errorNullViewId(id, root)

        id = R.id.ivClose
        val ivClose = ViewBindings.findChildViewById<View>(root, id) as AppCompatImageView? ?: throw errorNullViewId(id, root)

        id = R.id.pbLoading
        ViewBindings.findChildViewById<View>(root, id) as ProgressBar? ?: throw errorNullViewId(id, root)

        id = R.id.tvClean
        val tvClean = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw errorNullViewId(id, root)

        id = R.id.tvCleanFilters
        val tvCleanFilters = ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw errorNullViewId(id, root)

        id = R.id.tvTitleFilter
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw errorNullViewId(id, root)

        id = R.id.tvTitleRanges
        ViewBindings.findChildViewById<View>(root, id) as AppCompatTextView? ?: throw errorNullViewId(id, root)

        id = R.id.vFirstLine
        // No cast here, so any view type passes and only a missing view fails.
        ViewBindings.findChildViewById<View>(root, id)  ?: throw errorNullViewId(id, root)

        // The root layout fills both the root and its own layout field of the binding
        return IxvoLorBinding(
            root as ConstraintLayout, btnFilter, cbgDate, root as ConstraintLayout, flFreeSignUp, flSubscription, ivClose, tvClean, tvCleanFilters
        )
    }
    /**
     * Returns the exception rather than throwing it, so each lookup throws it from an elvis.
     * getResourceName gives the full resource name and throws for an unknown id.
     */
    private fun errorNullViewId(id: Int, root: View): NullPointerException  {
        val partResId = root.resources.getResourceName(id)
        return NullPointerException("Missing required view with ID: $partResId")
    }
    companion object {
        /**
         * The class holds no state, so this one instance serves every inflation.
         */
        val INFLATER = ActivityInflater()
    }
}
