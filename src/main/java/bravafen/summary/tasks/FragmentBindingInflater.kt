/*
 * Inflates the summary fragment's layout and builds its binding by looking up each view by id.
 * Inflation never attaches the view itself. When attachToParent is true, the view is added to
 * parent afterwards, so parent must be non-null in that case. Fifteen ids are checked and eight of
 * those views go to the binding together with the root.
 */
package bravafen.summary.tasks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.products.res.LayoutIds
import app.products.res.ViewIds
import app.ui.binding6.FragmentSummaryBravaFenBinding

/**
 * Because this singleton is a function object, it can be passed wherever a (LayoutInflater,
 * ViewGroup?, Boolean) to binding factory is expected.
 */
internal object FragmentBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->
FragmentSummaryBravaFenBinding {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentSummaryBravaFenBinding {
        // With attachToRoot false, inflate returns the inflated root rather than parent, and the
        // cast at the end relies on that. Parent still supplies the layout params.
        val view = inflater.inflate(LayoutIds.fragment_summary_activate_categories, parent, false)

        if(attachToParent) {
            // The !! throws NullPointerException if a caller asks to attach but passes a null
            // parent.
            parent!!.addView(view)
        }

        // Every required view must exist; only some of them are kept in the binding
        val btnConfirmProducts = view.findViewById<AppCompatButton>(
        ViewIds.btnConfirmProducts) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.btnConfirmProducts)))
        // The error message uses the id's full resource name from getResourceName, so a missing
        // view is reported by name rather than by number. This result is discarded because the
        // binding has no field for it.
        view.findViewById<ConstraintLayout>(
        ViewIds.clButtons) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.clButtons)))
        val clByCategory = view.findViewById<ConstraintLayout>(
        ViewIds.clByCategory) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.clByCategory)))
        val clLoading = view.findViewById<ConstraintLayout>(
        ViewIds.clLoading) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.clLoading)))
        view.findViewById<ConstraintLayout>(
        ViewIds.constraintLayout) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.constraintLayout)))
        val ivBack = view.findViewById<AppCompatImageView>(
        ViewIds.ivBack) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.ivBack)))
        view.findViewById<AppCompatImageView>(
        ViewIds.ivBox) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.ivBox)))
        view.findViewById<ProgressBar>(
        ViewIds.pbLoading) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.pbLoading)))
        val rvBravaFen = view.findViewById<RecyclerView>(
        ViewIds.rvBravaFen) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.rvBravaFen)))
        val tvAddEnableCategories = view.findViewById<AppCompatTextView>(
        ViewIds.tvAddEnableCategories) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.tvAddEnableCategories)))
        val tvSubtitle = view.findViewById<AppCompatTextView>(
        ViewIds.tvSubtitle) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.tvSubtitle)))
        view.findViewById<AppCompatTextView>(
        ViewIds.tvTitle) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.tvTitle)))
        view.findViewById<AppCompatTextView>(
        ViewIds.tvTitleProductsByCategory) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.tvTitleProductsByCategory)))
        val tvTotalProducts = view.findViewById<AppCompatTextView>(
        ViewIds.tvTotalProducts) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.tvTotalProducts)))
        view.findViewById<View>(
        ViewIds.vLine) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
        view.resources.getResourceName(ViewIds.vLine)))

    // The cast requires the layout root to be a ConstraintLayout, or it throws ClassCastException.
    // The arguments must follow the order of the binding constructor's parameters.
    return FragmentSummaryBravaFenBinding(view as ConstraintLayout,
    btnConfirmProducts,
    clByCategory,
    clLoading,
    ivBack,
    rvBravaFen,
    tvAddEnableCategories,
    tvSubtitle,
    tvTotalProducts)
  }
}
