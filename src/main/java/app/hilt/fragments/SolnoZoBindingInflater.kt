/*
 * Builds a FragmentSolnoZoBinding from the fragment_notebook_balance layout, shaped as a
 * (LayoutInflater, ViewGroup?, Boolean) function so it can be passed wherever an inflate function
 * is expected. The layout is inflated unattached and added to the parent only when asked. Each
 * required child is then looked up by ID, and a missing child stops construction with a
 * NullPointerException naming the resource. Only six of the views reach the binding constructor.
 */
package app.hilt.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import android.widget.ProgressBar
import pe.quadeto.gestiona.common.component.ComponentDateType
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.notebook_balance.databinding.FragmentSolnoZoBinding

object SolnoZoBindingInflater : (LayoutInflater, ViewGroup?, Boolean) ->
    FragmentSolnoZoBinding {
  override fun invoke(
    p0: LayoutInflater,
    p1: ViewGroup?,
    p2: Boolean,
  ): FragmentSolnoZoBinding {
    val inflater = p0
    val parent = p1
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent, which the ConstraintLayout cast at the end relies on.
    val viewRoot = inflater.inflate(R.layout.fragment_notebook_balance, parent, false)
    val attachToRoot = p2
    if (attachToRoot) {
      // The parent is asserted non-null here, so passing true with a null parent throws before any
      // lookup runs.
      parent!!.addView(viewRoot)
    }
    val R_id_cfdPeriod = ViewBindings.findChildViewById<ComponentDateType>(viewRoot, R.id.cfdPeriod) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.cfdPeriod)
                ))
    val R_id_clLoading = ViewBindings.findChildViewById<ConstraintLayout>(viewRoot, R.id.clLoading) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.clLoading)
                ))
    // clUser, pbLoading and tvWelcome are checked for presence only; their results are discarded
    // and the binding does not receive them.
    ViewBindings.findChildViewById<ConstraintLayout>(viewRoot, R.id.clUser) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.clUser)
                ))
    ViewBindings.findChildViewById<ProgressBar>(viewRoot, R.id.pbLoading) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.pbLoading)
                ))
    val R_id_rvBalances =
        ViewBindings.findChildViewById<RecyclerView>(viewRoot, R.id.rvBalances) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.rvBalances)
                ))
    val R_id_srlBalance =
        ViewBindings.findChildViewById<SwipeRefreshLayout>(viewRoot, R.id.srlBalance) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.srlBalance)
                ))
    val R_id_tvNameUser = ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.tvNameUser) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.tvNameUser)
                ))
    ViewBindings.findChildViewById<AppCompatTextView>(viewRoot, R.id.tvWelcome) ?:
        throw NullPointerException("Missing required view with ID: ".plus(
                    viewRoot.resources.getResourceName(R.id.tvWelcome)
                ))
    // The root must be a ConstraintLayout or this cast throws ClassCastException; the arguments
    // are positional, so their order has to match the binding constructor.
    return FragmentSolnoZoBinding((viewRoot as ConstraintLayout),
        R_id_cfdPeriod, R_id_clLoading,
        R_id_rvBalances, R_id_srlBalance, R_id_tvNameUser)
  }
}
