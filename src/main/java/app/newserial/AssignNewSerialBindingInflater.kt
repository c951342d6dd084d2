/*
 * Inflates the assign-new-serial fragment layout and turns it into a
 * FragmentAssignNewSerialBinding. The inflater looks up nineteen child views by id in a fixed
 * order. Eight of them, with the root, go into the binding; the rest are looked up only to confirm
 * that they exist. The first lookup that returns null exits the labelled run block with that
 * view's id still held in `id`. Its resource name is then put into a NullPointerException, so a
 * layout missing any listed view fails as soon as it is inflated.
 */
package app.newserial

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import app.resources3.LayoutIds
import app.resources3.ViewIds
import app.ui.binding3.FragmentAssignNewSerialBinding

import pe.quadeto.gestiona.common.component.ComponentSpinner

/**
 * Implements Function3 so the instance can be passed wherever a (LayoutInflater, ViewGroup?,
 * Boolean) -> binding function is expected.
 */
class AssignNewSerialBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    FragmentAssignNewSerialBinding> {
  override operator fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean):
      FragmentAssignNewSerialBinding {
    // Inflating with attachToParent false makes inflate return the layout's own root rather than
    // the parent, which the cast at the end relies on; attaching is done by hand below.
    val root =
        inflater.inflate(LayoutIds.fragment_assign_new_serial, parent, false)
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws here, before any view lookup.
      parent!!.addView(root)
    }
    // Every lookup assigns `id` first, so after an early exit it names exactly the view that was
    // not found.
    var id: Int
    var btnLinkSeries: AppCompatButton
    // Leaves the block at the first missing view, with its id left in `id`.
    run missingId@{
      id = ViewIds.btnLinkSeries
      btnLinkSeries = ViewBindings.findChildViewById<AppCompatButton>(root, id) ?:
          return@missingId
      id = ViewIds.clCreateNewSeries
      val clCreateNewSeries = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
          return@missingId
      id = ViewIds.clHeader
      // The result is discarded; this lookup only checks that clHeader is present.
      ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
          return@missingId
      id = ViewIds.clLoading
      val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
          return@missingId
      id = ViewIds.csSeller
      val csSeller = ViewBindings.findChildViewById<ComponentSpinner>(root, id) ?:
          return@missingId
      id = ViewIds.csSeries
      val csSeries = ViewBindings.findChildViewById<ComponentSpinner>(root, id) ?: return@missingId
      id = ViewIds.ivAdd
      ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?: return@missingId
      id = ViewIds.ivClose
      val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?:
          return@missingId
      id = ViewIds.ivDoubleArrowVertical
      ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?:
          return@missingId
      id = ViewIds.ivPerson
      ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?:
          return@missingId
      id = ViewIds.nsvAssignNewSerial
      val nsvAssignNewSerial = ViewBindings.findChildViewById<NestedScrollView>(root, id) ?:
          return@missingId
      id = ViewIds.pbLoading
      ViewBindings.findChildViewById<ProgressBar>(root, id) ?:
          return@missingId
      id = ViewIds.srlAssignNewSerial
      val srlAssignNewSerial = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id) ?:
          return@missingId
      id = ViewIds.tvAssignSerialNumber
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = ViewIds.tvBtnCreateNewSeries
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = ViewIds.tvNewSerialNumber
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = ViewIds.tvSeller
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = ViewIds.tvSerial
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = ViewIds.tvTitle
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      // This return leaves invoke itself, not just the block, so the code after the block runs
      // only when a view is missing; the root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return FragmentAssignNewSerialBinding(root as ConstraintLayout, btnLinkSeries,
          clCreateNewSeries, clLoading, csSeller, csSeries, ivClose, nsvAssignNewSerial,
          srlAssignNewSerial)
    }
    // getResourceName yields the full "package:type/entry" name, which makes the exception message
    // point at the exact layout id.
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
