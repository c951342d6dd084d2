/*
 * Builds the binding for the multiple-store selection dialog by inflating its layout and resolving
 * each required child view by ID. The root is inflated unattached and added to the parent
 * afterwards only on request, so the parent receives it at most once. Any missing ID aborts with a
 * NullPointerException naming that resource, so the layout and these lookups must change together.
 * The binding is then built from the root and a subset of the resolved views.
 */
package app.storeselect

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.integrator_profiles.R
import pe.quadeto.gestiona.integrator_profiles.databinding.FragmentProfileSelectMultiplieStoresDialogBinding

/**
 * A stateless singleton whose invoke matches the three-argument inflate signature, so it can be
 * passed as a function value.
 */
public object ProfileSelectMultipleStoresBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentProfileSelectMultiplieStoresDialogBinding {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentProfileSelectMultiplieStoresDialogBinding {
    // The parent, when given, still supplies layout parameters even though attaching is deferred
    // to the next step.
    val root = inflater.inflate(R.layout.fragment_profile_select_multiplie_stores_dialog, parent,
        false)
    if (attachToParent) {
      // With attachToParent true and a null parent, the !! throws NullPointerException.
      parent!!.addView(root)
    }
    val id_btn_back = R.id.btnBack
    // findChildViewById searches below root and returns null when the ID is absent;
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // message.
    val btnBack = ViewBindings.findChildViewById<AppCompatButton>(root, id_btn_back) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_btn_back)}")
    val id_btn_continue = R.id.btnContinue
    val btnContinue = ViewBindings.findChildViewById<AppCompatButton>(root, id_btn_continue) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_btn_continue)}")
    val id_cl_buttons = R.id.clButtons
    val clButtons = ViewBindings.findChildViewById<ConstraintLayout>(root, id_cl_buttons) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_cl_buttons)}")
    // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
    val containerLayout = root as ConstraintLayout
    val id_cl_header = R.id.clHeader
    val clHeader = ViewBindings.findChildViewById<ConstraintLayout>(root, id_cl_header) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_cl_header)}")
    val id_cl_loading = R.id.clLoading
    val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id_cl_loading) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_cl_loading)}")
    val id_cl_stores = R.id.clStores
    val clStores = ViewBindings.findChildViewById<ConstraintLayout>(root, id_cl_stores) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_cl_stores)}")
    val id_iv_close = R.id.ivClose
    val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id_iv_close) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_iv_close)}")
    val id_iv_person = R.id.ivPerson
    val ivPerson = ViewBindings.findChildViewById<AppCompatImageView>(root, id_iv_person) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_iv_person)}")
    val id_ns_stores = R.id.nsStores
    val nsStores = ViewBindings.findChildViewById<NestedScrollView>(root, id_ns_stores) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_ns_stores)}")
    val id_pb_loading = R.id.pbLoading
    val pbLoading = ViewBindings.findChildViewById<ProgressBar>(root, id_pb_loading) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_pb_loading)}")
    val id_rv_stores = R.id.rvStores
    val rvStores = ViewBindings.findChildViewById<RecyclerView>(root, id_rv_stores) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_rv_stores)}")
    val id_srl_stores = R.id.srlStores
    val srlStores = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id_srl_stores) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_srl_stores)}")
    val id_tv_description = R.id.tvDescription
    // Unlike the generic calls, this cast throws ClassCastException for a view of another type,
    // while a missing view still reaches the NullPointerException.
    val tvDescription = ViewBindings.findChildViewById(root, id_tv_description) as
        AppCompatTextView? ?: throw
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_tv_description)}")
    val id_tv_sub_title = R.id.tvSubTitle
    val tvSubTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, id_tv_sub_title) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_tv_sub_title)}")
    val id_tv_title = R.id.tvTitle
    val tvTitle = ViewBindings.findChildViewById<AppCompatTextView>(root, id_tv_title) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_tv_title)}")
    val id_v_line = R.id.vLine
    val vLine = ViewBindings.findChildViewById<View>(root, id_v_line) ?:
        throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id_v_line)}")
    // Arguments are positional, so their order must match the binding constructor's parameters;
    // all sixteen lookups above must succeed before it runs.
    return FragmentProfileSelectMultiplieStoresDialogBinding(
      containerLayout,
      btnBack,
      btnContinue,
      clLoading,
      ivClose,
      rvStores,
      srlStores,
      tvDescription,
      tvTitle,
    )
  }
}
