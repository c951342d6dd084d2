/*
 * Inflates the voucher option dialog layout and builds its binding after checking that every
 * listed child view is present and has the expected widget type. Each lookup follows one pattern:
 * find the view by ID below the root, and if none is found, turn the ID into its resource name and
 * throw a NullPointerException that names it. The checks run in a fixed order, so the first
 * missing view ends inflation and is the only one reported. The result wraps the root, seven
 * option containers and two spacer views.
 */
package app.voucher.option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.voucher.resource.VoucherLayoutIds
import app.voucher.resource.VoucherViewIds
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentVoucherOptionDialogBinding

public object VoucherOptionDialogBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentVoucherOptionDialogBinding> {
  /**
   * The arguments are the inflater, an optional parent and whether the new root should be added to
   * that parent.
   */
  override public fun invoke(
    p1: LayoutInflater,
    p2: ViewGroup?,
    p3: Boolean,
  ): FragmentVoucherOptionDialogBinding {
    // The layout is always inflated unattached, so the returned view is the layout root and not
    // the parent. The parent, when given, still supplies layout params; attaching happens by hand
    // below.
    val root = p1.inflate(VoucherLayoutIds.`fragment_voucher_option_dialog`, p2, false)
    if (p3) {
      // Asking to attach with a null parent throws NullPointerException here.
      p2!!.addView(root)
    }
    // The layout root must be a ConstraintLayout; any other root type throws ClassCastException.
    val rootLayout = root as ConstraintLayout
    // The search covers the views below root, not root itself. A view with this ID but another
    // type fails the nullable cast with ClassCastException before the null check, so the
    // missing-view message covers only absence.
    val constraintLayout = ViewBindings.findChildViewById<View>(root, VoucherViewIds.clCredit) as ConstraintLayout?
    if (constraintLayout == null) {
      val missingId = VoucherViewIds.clCredit
      // The resource name is looked up only on this failure path, so a successful inflation never
      // pays for it.
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    // Order decides the report: if both the credit and download containers are absent, the message
    // names clCredit, because that check runs first.
    val constraintLayout2 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.clDownload) as ConstraintLayout?
    if (constraintLayout2 == null) {
      val missingId = VoucherViewIds.clDownload
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val constraintLayout3 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.clPrint) as ConstraintLayout?
    if (constraintLayout3 == null) {
      val missingId = VoucherViewIds.clPrint
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val constraintLayout4 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.clSolsaRex) as ConstraintLayout?
    if (constraintLayout4 == null) {
      val missingId = VoucherViewIds.clSolsaRex
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val constraintLayout5 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.clResendVoucher) as ConstraintLayout?
    if (constraintLayout5 == null) {
      val missingId = VoucherViewIds.clResendVoucher
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val constraintLayout6 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.clScheduleDelivery) as ConstraintLayout?
    if (constraintLayout6 == null) {
      val missingId = VoucherViewIds.clScheduleDelivery
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val constraintLayout7 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.clShareByWhatsapp) as ConstraintLayout?
    if (constraintLayout7 == null) {
      val missingId = VoucherViewIds.clShareByWhatsapp
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    // Icon views are required as well and must be AppCompatImageView, with the same failure rule
    // as the containers.
    val appCompatImageView = ViewBindings.findChildViewById<View>(root, VoucherViewIds.ivCredit) as AppCompatImageView?
    if (appCompatImageView == null) {
      val missingId = VoucherViewIds.ivCredit
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatImageView2 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.ivDownload) as AppCompatImageView?
    if (appCompatImageView2 == null) {
      val missingId = VoucherViewIds.ivDownload
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatImageView3 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.ivPrint) as AppCompatImageView?
    if (appCompatImageView3 == null) {
      val missingId = VoucherViewIds.ivPrint
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatImageView4 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.ivSolsaRex) as AppCompatImageView?
    if (appCompatImageView4 == null) {
      val missingId = VoucherViewIds.ivSolsaRex
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatImageView5 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.ivResendVoucher) as AppCompatImageView?
    if (appCompatImageView5 == null) {
      val missingId = VoucherViewIds.ivResendVoucher
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatImageView6 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.ivScheduleDelivery) as AppCompatImageView?
    if (appCompatImageView6 == null) {
      val missingId = VoucherViewIds.ivScheduleDelivery
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatImageView7 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.ivWhatsapp) as AppCompatImageView?
    if (appCompatImageView7 == null) {
      val missingId = VoucherViewIds.ivWhatsapp
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    // This container must be a LinearLayout; a ConstraintLayout with this ID would throw
    // ClassCastException.
    val linearLayout = ViewBindings.findChildViewById<View>(root, VoucherViewIds.linearLayout) as LinearLayout?
    if (linearLayout == null) {
      val missingId = VoucherViewIds.linearLayout
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    // Label views are required and must be AppCompatTextView.
    val appCompatTextView = ViewBindings.findChildViewById<View>(root, VoucherViewIds.tvCredit) as AppCompatTextView?
    if (appCompatTextView == null) {
      val missingId = VoucherViewIds.tvCredit
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatTextView2 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.tvDownload) as AppCompatTextView?
    if (appCompatTextView2 == null) {
      val missingId = VoucherViewIds.tvDownload
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatTextView3 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.tvPrint) as AppCompatTextView?
    if (appCompatTextView3 == null) {
      val missingId = VoucherViewIds.tvPrint
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatTextView4 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.tvSolsaRex) as AppCompatTextView?
    if (appCompatTextView4 == null) {
      val missingId = VoucherViewIds.tvSolsaRex
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatTextView5 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.tvResendVoucher) as AppCompatTextView?
    if (appCompatTextView5 == null) {
      val missingId = VoucherViewIds.tvResendVoucher
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatTextView6 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.tvScheduleDelivery) as AppCompatTextView?
    if (appCompatTextView6 == null) {
      val missingId = VoucherViewIds.tvScheduleDelivery
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val appCompatTextView7 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.tvWhatsapp) as AppCompatTextView?
    if (appCompatTextView7 == null) {
      val missingId = VoucherViewIds.tvWhatsapp
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    // Spacers are read as plain View, so any widget type passes and only absence fails.
    val view = ViewBindings.findChildViewById<View>(root, VoucherViewIds.vSpaceStart)
    if (view == null) {
      val missingId = VoucherViewIds.vSpaceStart
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    val view2 = ViewBindings.findChildViewById<View>(root, VoucherViewIds.vSpaceTop)
    if (view2 == null) {
      val missingId = VoucherViewIds.vSpaceTop
      val missingResourceName = root.resources.getResourceName(missingId)
      throw NullPointerException("Missing required view with ID: ".plus(missingResourceName))
    }
    // Arguments are positional: root, then the containers in the order credit, download, print,
    // SolsaRex, resend, schedule delivery and share, then the start and top spacers. Swapping two
    // ConstraintLayouts would still compile but would tie the wrong field to the wrong view.
    return FragmentVoucherOptionDialogBinding(
      rootLayout,
      constraintLayout,
      constraintLayout2,
      constraintLayout3,
      constraintLayout4,
      constraintLayout5,
      constraintLayout6,
      constraintLayout7,
      view,
      view2,
    )
  }
}
