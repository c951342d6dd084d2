/*
 * Creates the payment-detail view binding. It inflates the layout unattached, adds it to the
 * parent when asked, and checks in a fixed order that seven child views exist before building the
 * binding. Four of them, the loading overlay, close icon, details list and swipe-refresh layout,
 * go into the binding with the root; the header, progress bar and title are only checked. Because
 * missingId is set before each lookup, the first absent view ends the chain, and it is the one
 * named in the thrown NullPointerException.
 */
package paymentdetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import fenmevel.LayoutIds
import fenmevel.ViewIds
import pe.quadeto.gestiona.fenmevel.databinding.FragmentPaymentDetailBinding
import androidx.viewbinding.ViewBindings

public object PaymentDetailInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentDetailBinding {
  public override fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentPaymentDetailBinding {
    // Passing false makes inflate return the layout root itself rather than the parent.
    val root =
        inflater.inflate(LayoutIds.fragment_payment_detail, parent, false)
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws here.
      parent!!.addView(root)
    }
    // Every required child view must exist; otherwise the id that was not found is reported
    var missingId = ViewIds.clHeader
    if ((ViewBindings.findChildViewById(root, missingId) as ConstraintLayout?) != null) {
      missingId = ViewIds.clLoading
      val clLoading = ViewBindings.findChildViewById(root, missingId) as ConstraintLayout?
      if (clLoading != null) {
        missingId = ViewIds.ivClose
        val ivClose = ViewBindings.findChildViewById(root, missingId) as AppCompatImageView?
        if (ivClose != null) {
          missingId = ViewIds.pbLoadingTotal
          if ((ViewBindings.findChildViewById(root, missingId) as ProgressBar?) != null) {
            missingId = ViewIds.rvPaymentDetails
            val rvPaymentDetails = ViewBindings.findChildViewById(root, missingId) as RecyclerView?
            if (rvPaymentDetails != null) {
              missingId = ViewIds.srlPayment
              val srlPayment = ViewBindings.findChildViewById(root, missingId) as SwipeRefreshLayout?
              if (srlPayment != null) {
                missingId = ViewIds.tvTitle
                if ((ViewBindings.findChildViewById(root, missingId) as AppCompatTextView?) != null) {
                  // The root must be a ConstraintLayout or this cast throws.
                  return FragmentPaymentDetailBinding(root as ConstraintLayout, clLoading, ivClose,
                      rvPaymentDetails, srlPayment)
                }
              }
            }
          }
        }
      }
    }
    val resourceName = root.resources.getResourceName(missingId)
    throw NullPointerException("Missing required view with ID: " + resourceName)
  }
}
