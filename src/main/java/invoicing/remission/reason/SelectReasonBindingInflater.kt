/*
 * Inflates the reason-selection fragment layout and builds its view binding. The layout is
 * inflated without attaching, then added to the parent only when the attach flag is set. Each
 * required child is then looked up by id, and the first missing one throws a NullPointerException
 * naming its resource. Only the root, the close icon and the recycler view are passed to the
 * binding, so the other lookups act purely as presence checks on the layout.
 */
package invoicing.remission.reason

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_remission_guides.databinding.FragmentSelectReasonBinding

/**
 * It can be passed wherever a function of inflater, optional parent and attach flag that returns
 * this binding is expected.
 */
internal object SelectReasonBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentSelectReasonBinding> {
  override fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentSelectReasonBinding {
    // Passing false keeps inflation from attaching the view, so attaching happens only through the
    // explicit addView below.
    val root = p1.inflate(R.layout.fragment_select_reason, p2, false)
    if (p3) {
      // With the attach flag true the parent must be non-null, or the non-null assertion throws.
      p2!!.addView(root)
    }
    // The layout's root must be a ConstraintLayout, or this cast throws.
    val rootLayout = root as ConstraintLayout

    // clHeader, clLoading, pbLoading, tvDescription and tvTitle are checked but not kept in the
    // returned binding; a layout lacking any of them still fails to bind.
    val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clHeader)
    if (clHeader == null) {
      val id = R.id.clHeader
      // The message is the fixed prefix followed by the full resource name that getResourceName
      // returns for the missing id.
      throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.clLoading)
    if (clLoading == null) {
      val id = R.id.clLoading
      throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.ivClose)
    if (ivClose == null) {
      val id = R.id.ivClose
      throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, R.id.pbLoading)
    if (pbLoading == null) {
      val id = R.id.pbLoading
      throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    val rvReason = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvReason)
    if (rvReason == null) {
      val id = R.id.rvReason
      throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    val tvDescription = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvDescription)
    if (tvDescription == null) {
      val id = R.id.tvDescription
      throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.tvTitle)
    if (tvTitle == null) {
      val id = R.id.tvTitle
      throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(id)))
    }

    // The first argument is the root already cast above, and the other two are the looked-up views
    // in constructor order.
    return FragmentSelectReasonBinding(rootLayout, ivClose, rvReason)
  }
}
