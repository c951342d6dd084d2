/*
 * Inflates the printers-by-service layout into a FragmentPrintersByServiceBinding. Fourteen child
 * views are looked up in order. Only btnContactSupport, clLoading and ivClose are kept with the
 * root; the rest are checked for presence. The first missing view exits the labelled block, and
 * its resource name goes into a NullPointerException.
 */
package app.printers.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.ui.bindings3.FragmentPrintersByServiceBinding

import printers.DrasaLinIds
import printers.DrasaLinLayouts

class PrintersByServiceBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentPrintersByServiceBinding> {
  override operator fun
      invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPrintersByServiceBinding {
    // Inflated unattached so that the root, not the parent, is returned; attaching happens
    // manually next.
    val root =
        inflater.inflate(DrasaLinLayouts.fragment_printers_by_service, parent, false)
    if (attachToParent) {
      // With attachToParent true, a null parent throws here.
      parent!!.addView(root)
    }
    // Assigned before each lookup, so after an early exit it holds the missing view's id.
    var id: Int
    var btnContactSupport: AppCompatButton
    // Leaves the block at the first missing view, with its id left in `id`.
    run missingId@{
      id = DrasaLinIds.btnContactSupport
      btnContactSupport = ViewBindings.findChildViewById<AppCompatButton>(root, id) ?:
          return@missingId
      id = DrasaLinIds.clActions
      // Presence check only; the view is not kept.
      ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
          return@missingId
      id = DrasaLinIds.clItem
      ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
          return@missingId
      id = DrasaLinIds.clLoading
      val clLoading = ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
          return@missingId
      id = DrasaLinIds.constraintLayout
      ViewBindings.findChildViewById<ConstraintLayout>(root, id) ?:
          return@missingId
      id = DrasaLinIds.ivChecked
      ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?:
          return@missingId
      id = DrasaLinIds.ivClose
      val ivClose = ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?:
          return@missingId
      id = DrasaLinIds.ivType
      ViewBindings.findChildViewById<AppCompatImageView>(root, id) ?:
          return@missingId
      id = DrasaLinIds.pbLoading
      ViewBindings.findChildViewById<ProgressBar>(root, id) ?:
          return@missingId
      id = DrasaLinIds.tvConnectedViaUSB
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = DrasaLinIds.tvDescription
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = DrasaLinIds.tvTitleConfigureTicketing
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = DrasaLinIds.tvType
      ViewBindings.findChildViewById<AppCompatTextView>(root, id) ?:
          return@missingId
      id = DrasaLinIds.vLineTop
      // Looked up as a plain View, so any view type with this id passes.
      ViewBindings.findChildViewById<View>(root, id) ?:
          return@missingId
      // Returning here exits invoke, so the throw below is reached only on a missing view; the
      // root must be a ConstraintLayout.
      return FragmentPrintersByServiceBinding(root as ConstraintLayout, btnContactSupport,
          clLoading, ivClose)
    }
    val missingId = root.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: ".plus(missingId))
  }
}
