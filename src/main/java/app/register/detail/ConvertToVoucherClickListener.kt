/*
 * Handles the convert-to-voucher click on the register detail screen by running a chain of checks
 * against the view model. Without electronic receipts, it opens the issue-voucher dialog.
 * Otherwise it needs remaining attempts, no voucher control, no product with a fake quantity, and
 * a cached register with a non-blank code. Only then does it open the conversion dialog with the
 * register id and code.
 */
package app.register.detail

import android.os.Bundle
import android.view.View
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.IssueVoucherDialogFragment
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment
import app.register.voucher.ConvertingRegisterToVoucherDialog

public class ConvertToVoucherClickListener(
  private val fragment: DetailRegisterFragment,
) : (View) -> Unit {

  override fun invoke(it: View) {
    val registerCode = fragment.viewModel.getRegisterCode()
    val voucherControl = fragment.viewModel.getVoucherControl()
    val isSomeOrderProductHasQuantityFake = fragment.viewModel.getIsSomeOrderProductHasQuantityFake()
    if (!fragment.viewModel.getUseElectronicReceipt()) {
      fragment.apply {
        // Any earlier issue-voucher dialog held by the fragment is dismissed before a new one
        // replaces it, so at most one stays shown.
        issueVoucherDialog?.dismiss()
        issueVoucherDialog = IssueVoucherDialogFragment()
        issueVoucherDialog?.show(parentFragmentManager, IssueVoucherDialogFragment::class.simpleName.toString())
      }
    } else {
      if (fragment.viewModel.isThereAreNotLimits()) {
        // A non-null voucher control blocks conversion with the same message used for fake
        // quantities below.
        if (voucherControl != null) {
          fragment.showMessageError(fragment.requireContext().getResources().getString(R.string.txt_cannot_convert_to_voucher))
        } else {
          if (!isSomeOrderProductHasQuantityFake) {
            if (registerCode.isBlank() || fragment.viewModel.getRegisterCache() == null) {
              fragment.showMessageError(fragment.requireContext().getResources().getString(R.string.txt_error_message_try_again))
            } else {
              val bundle = Bundle().apply {
                putString("BUNDLE_REGISTER_ID", fragment.viewModel.getRegisterId())
                putString("BUNDLE_REGISTER_CODE", registerCode)
              }
              fragment.apply {
                // The previous conversion dialog is dismissed first, so a repeated click replaces
                // it instead of stacking a second one.
                pdfHandler?.dismiss()
                pdfHandler = ConvertingRegisterToVoucherDialog().apply { arguments = bundle }
                pdfHandler?.show(parentFragmentManager, ConvertingRegisterToVoucherDialog::class.simpleName.toString())
              }
            }
          } else {
            fragment.showMessageError(fragment.requireContext().getResources().getString(R.string.txt_cannot_convert_to_voucher))
          }
        }
      } else {
        // When the attempt limit is reached, the limits dialog is shown instead of any conversion.
        fragment.showLimitAttemptsDialog()
      }
    }
  }
}
