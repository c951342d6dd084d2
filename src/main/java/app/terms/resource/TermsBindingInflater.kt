/*
 * Builds the terms screen's view binding by hand. The layout is inflated detached and added to the
 * parent only when asked, and each required child is then looked up by id in order. The first
 * lookup that finds nothing throws a NullPointerException naming that view's resource, so a layout
 * that lacks a view fails at inflation rather than on first use. The returned binding keeps only
 * the root, the loading container, the close icon and the list. The header, progress bar and title
 * are checked for presence but not returned.
 */
package app.terms.resource

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.rows.ListContentBinding

/**
 * The injector the terms screen's component is cast to when it attaches (it injects nothing: the
 * view model comes from the default factory).
 */
interface TermsBindingInflater

// Inflates the terms layout; fails with the name of the first required view that is missing.
fun inflateTermsBinding(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean
): ListContentBinding {
    // Inflating with attachToRoot false keeps root as the inflated view itself; when p2 is true,
    // p1 must be non-null or p1!! throws.
    val root = p0.inflate(TermsLayoutIds.fragment_terms, p1, false)
    if (p2) {
        p1!!.addView(root)
    }

    // The layout's root must be a ConstraintLayout, otherwise this cast throws a
    // ClassCastException before any child lookup runs.
    val rootLayout = root as ConstraintLayout
    // The result is discarded; the lookup only makes a missing header fail here.
    ViewBindings.findChildViewById<ConstraintLayout>(
        root,
        TermsViewIds.clHeader
    ) ?: root.missingView(TermsViewIds.clHeader)
    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(
        root,
        TermsViewIds.clLoading
    ) ?: root.missingView(TermsViewIds.clLoading)
    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(
        root,
        TermsViewIds.ivClose
    ) ?: root.missingView(TermsViewIds.ivClose)
    ViewBindings.findChildViewById<ProgressBar>(
        root,
        TermsViewIds.pbLoading
    ) ?: root.missingView(TermsViewIds.pbLoading)
    val rvTermsAndConditions = ViewBindings.findChildViewById<RecyclerView>(
        root,
        TermsViewIds.rvTermsAndConditions
    ) ?: root.missingView(TermsViewIds.rvTermsAndConditions)
    ViewBindings.findChildViewById<AppCompatTextView>(
        root,
        TermsViewIds.tvTitle
    ) ?: root.missingView(TermsViewIds.tvTitle)

    return ListContentBinding(
        rootLayout,
        clLoading,
        ivClose,
        rvTermsAndConditions
    )
}

/**
 * The Nothing return type lets each elvis branch type-check against the non-null view;
 * getResourceName itself throws if the id names no resource.
 */
private fun View.missingView(id: Int): Nothing =
    throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
