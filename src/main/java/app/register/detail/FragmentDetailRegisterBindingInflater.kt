/*
 * Inflates the register detail layout and binds its required child views into a
 * FragmentDetailRegisterBinding, throwing if any is missing. The view is inflated unattached and
 * added to the parent by hand only when asked. The run block looks up each id in turn, storing it
 * in viewId first, and any failed lookup leaves the block early and falls through to the throw.
 * The shared INFLATER instance lets callers pass this as a plain three-argument function.
 */
package app.register.detail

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
import pe.quadeto.gestiona.notebook_registers.R
import pe.quadeto.gestiona.notebook_registers.databinding.FragmentDetailRegisterBinding

class FragmentDetailRegisterBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentDetailRegisterBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentDetailRegisterBinding {
    val view = inflater.inflate(R.layout.fragment_detail_register, parent, false)
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this throws.
      parent!!.addView(view)
    }

    // Holds the id being looked up, so the first missing view can be reported
    var viewId = R.id.btnConvertToVoucher
    run {
      val btnConvertToVoucher = ViewBindings.findChildViewById<AppCompatButton>(view, viewId) ?: return@run
      val root = view as ConstraintLayout
      viewId = R.id.clGenerate
      val clGenerate = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
      viewId = R.id.clHeader
      // Views looked up and not kept are still required: a missing one fails inflation even though
      // it is not part of the binding.
      ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
      viewId = R.id.clLoading
      val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(view, viewId) ?: return@run
      viewId = R.id.ivClose
      val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId) ?: return@run
      viewId = R.id.pbLoading
      ViewBindings.findChildViewById<ProgressBar>(view, viewId) ?: return@run
      viewId = R.id.rvRegisterDetail
      val rvRegisterDetail = ViewBindings.findChildViewById<RecyclerView>(view, viewId) ?: return@run
      viewId = R.id.srlRegisterDetail
      val srlRegisterDetail = ViewBindings.findChildViewById<SwipeRefreshLayout>(view, viewId) ?: return@run
      viewId = R.id.tvOption
      val tvOption = ViewBindings.findChildViewById<AppCompatImageView>(view, viewId) ?: return@run
      viewId = R.id.tvTitleDetail
      ViewBindings.findChildViewById<AppCompatTextView>(view, viewId) ?: return@run
      viewId = R.id.vLine
      ViewBindings.findChildViewById<View>(view, viewId) ?: return@run
      return FragmentDetailRegisterBinding(root,
        btnConvertToVoucher, clGenerate, clLoading, ivClose, rvRegisterDetail,
        srlRegisterDetail, tvOption)
    }
    // viewId holds the id whose lookup failed, because it is updated just before each lookup.
    val resourceName = view.resources.getResourceName(viewId)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  companion object {
    @JvmField
    val INFLATER: FragmentDetailRegisterBindingInflater = FragmentDetailRegisterBindingInflater()
  }
}
