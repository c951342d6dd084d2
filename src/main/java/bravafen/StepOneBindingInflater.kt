/*
 * Builds the view binding for the first step screen by hand. It inflates the layout, attaches it
 * if asked, checks that each expected child view exists, and wraps a subset of those views in the
 * binding. Because the class is a three-argument function, it can be passed wherever an inflate
 * function taking the inflater, parent and attach flag is expected.
 */
package bravafen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.notebook_products.R
import pe.quadeto.gestiona.notebook_products.databinding.FragmentBravaFenStepOneBinding

/**
 * Holds no state, so one instance can serve any number of inflations.
 */
class StepOneBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentBravaFenStepOneBinding> {
  /**
   * Returns a binding whose root is the inflated view, whether or not that view was added to the
   * parent.
   */
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentBravaFenStepOneBinding {
    // Inflation never attaches here; passing the parent still lets the root's layout parameters be
    // resolved against it, and attachment is done separately below.
    val root: View = inflater.inflate(R.layout.fragment_activate_categories_step_one, parent, false)
    if (attachToParent) {
      // Asking for attachment with a null parent throws a NullPointerException here.
      parent!!.addView(root)
    }
    // Every view of the layout must be present; the first missing one is reported by its resource name
    val id_btnPlus: AppCompatButton = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.btnPlus) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.btnPlus)))
    val id_clButtons: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clButtons) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.clButtons)))
    val id_clHeader: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.clHeader)))
    val id_clLoading: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.clLoading)))
    val id_constraintLayout2: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.constraintLayout2) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.constraintLayout2)))
    val id_ivBack: AppCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivBack) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.ivBack)))
    val id_pbLoading: ProgressBar = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.pbLoading)))
    // A missing list or refresh layout aborts the whole inflation rather than yielding a partial
    // binding.
    val id_rvGroupCategories: RecyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvGroupCategories) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.rvGroupCategories)))
    val id_srlBravaFen: SwipeRefreshLayout = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, R.id.srlBravaFen) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.srlBravaFen)))
    val id_tvSubtitleHeader: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvSubtitleHeader) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvSubtitleHeader)))
    val id_tvTitle: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvTitle)))
    val id_tvTitleHeader: AppCompatTextView = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitleHeader) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.tvTitleHeader)))
    // vLine is looked up as a plain View, so a view of any class with that ID satisfies the check.
    val id_vLine: View = ViewBindings.findChildViewById<View>(root, R.id.vLine) ?:
    throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(R.id.vLine)))
    // Only the root, plus button, loading container, back icon, category list and refresh layout
    // reach the binding; the root must be a ConstraintLayout or the cast throws a
    // ClassCastException.
    return FragmentBravaFenStepOneBinding(root as ConstraintLayout, id_btnPlus, id_clLoading, id_ivBack,
        id_rvGroupCategories, id_srlBravaFen)
  }
}
