/*
 * Inflates the voucher type fragment layout and builds its binding by looking up each child view
 * by id in a fixed order, stopping at the first one missing. Views that are only checked for
 * presence (clHeader, pbLoading, tvCustomerData, tvStep, tvTitle, tvTitleVoucher) are required but
 * not kept in the binding. The shared id variable always names the last view looked up, so the
 * final throw reports exactly which view is absent.
 */
package app.callbacks3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.invoicing_new_voucher.R
import pe.quadeto.gestiona.invoicing_new_voucher.databinding.FragmentVoucherTypeBinding

/**
 * Stateless singleton; implementing the three-argument function type lets the same instance serve
 * every inflation call.
 */
internal object VoucherTypeBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    FragmentVoucherTypeBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    group: ViewGroup?,
    attachToParent: Boolean
  ): FragmentVoucherTypeBinding {
    // Inflated with attachToRoot false, so group only supplies layout params here and the view is
    // added to it just below when asked.
    val _inflate: View = inflater.inflate(R.layout.fragment_voucher_type, group, false)
    if (attachToParent) {
      // With attachToParent true and a null group, group!! throws NullPointerException before any
      // lookup.
      group!!.addView(_inflate)
    }
    // Holds the id of the view being looked up, reported if it is missing
    var id = R.id.btnContinue
    // The nullable cast yields null when no view has this id, and throws ClassCastException if a
    // view is found with another type.
    val btnContinue = ViewBindings.findChildViewById(_inflate, id) as AppCompatButton?
    if (btnContinue != null) {
      id = R.id.cbgAddress
      val cbgAddress = ViewBindings.findChildViewById(_inflate, id) as ComponentBoxGeneric?
      if (cbgAddress != null) {
        id = R.id.cbgClientName
        val cbgClientName = ViewBindings.findChildViewById(_inflate, id) as ComponentBoxGeneric?
        if (cbgClientName != null) {
          id = R.id.cbgDate
          val cbgDate = ViewBindings.findChildViewById(_inflate, id) as ComponentBoxGeneric?
          if (cbgDate != null) {
            id = R.id.cbgDocumentNumber
            val cbgDocumentNumber = ViewBindings.findChildViewById(_inflate, id) as ComponentBoxGeneric?
            if (cbgDocumentNumber != null) {
              id = R.id.cbgEmail
              val cbgEmail = ViewBindings.findChildViewById(_inflate, id) as ComponentBoxGeneric?
              if (cbgEmail != null) {
                id = R.id.cbgPhone
                val cbgPhone = ViewBindings.findChildViewById(_inflate, id) as ComponentBoxGeneric?
                if (cbgPhone != null) {
                  // The root is cast without a check, so the layout's top view must be a
                  // ConstraintLayout or this throws ClassCastException.
                  val root = _inflate as ConstraintLayout
                  id = R.id.clHeader
                  // clHeader must exist but is only checked for presence and is not passed to the
                  // binding.
                  if ((ViewBindings.findChildViewById(_inflate, id) as ConstraintLayout?) != null) {
                    id = R.id.clLoading
                    val clLoading = ViewBindings.findChildViewById(_inflate, id) as ConstraintLayout?
                    if (clLoading != null) {
                      id = R.id.ivBack
                      val ivBack = ViewBindings.findChildViewById(_inflate, id) as AppCompatImageView?
                      if (ivBack != null) {
                        id = R.id.pbLoading
                        // pbLoading is checked for presence only; the binding keeps clLoading, not
                        // the progress bar itself.
                        if ((ViewBindings.findChildViewById(_inflate, id) as ProgressBar?) != null) {
                          id = R.id.rvGenericTypeV3
                          val rvGenericTypeV3 = ViewBindings.findChildViewById(_inflate, id) as RecyclerView?
                          if (rvGenericTypeV3 != null) {
                            id = R.id.tvClientName
                            val tvClientName = ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?
                            if (tvClientName != null) {
                              id = R.id.tvCustomerData
                              if ((ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?) != null) {
                                id = R.id.tvLimit
                                val tvLimit = ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?
                                if (tvLimit != null) {
                                  id = R.id.tvStep
                                  if ((ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?) != null) {
                                    id = R.id.tvTitle
                                    if ((ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?) != null) {
                                      id = R.id.tvTitleVoucher
                                      if ((ViewBindings.findChildViewById(_inflate, id) as AppCompatTextView?) != null) {
                                        // Reached only when all eighteen lookups succeed; the root
                                        // and twelve kept views must follow the order of the
                                        // binding's constructor.
                                        return FragmentVoucherTypeBinding(
                                            root,
                                            btnContinue,
                                            cbgAddress,
                                            cbgClientName,
                                            cbgDate,
                                            cbgDocumentNumber,
                                            cbgEmail,
                                            cbgPhone,
                                            clLoading,
                                            ivBack,
                                            rvGenericTypeV3,
                                            tvClientName,
                                            tvLimit
                                        )
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Every failed lookup falls through to here; for example, if cbgEmail is missing, id still
    // holds R.id.cbgEmail and getResourceName turns it into the full resource name for the
    // message.
    throw NullPointerException("Missing required view with ID: ".plus(_inflate.resources.getResourceName(id)))
  }
}
