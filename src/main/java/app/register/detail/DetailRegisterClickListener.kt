/*
 * Handles clicks on the register detail screen: action type 0 navigates back, and any other value
 * opens the options bottom sheet with a snapshot of the view model's current register state.
 */
package app.register.detail

import android.os.Bundle
import android.view.View
import options.OptionsBottomSheet
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

class DetailRegisterClickListener(
    val fragment: DetailRegisterFragment,
    val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> fragment.navigateBack()
            else -> {
                // The values are read when the click happens, so the sheet reflects the register
                // state at that moment, not when the listener was built.
                val bundle = Bundle()
                bundle.putString("BUNDLE_CANCELED_AT", fragment.viewModel.getCanceledAt())
                bundle.putString("BUNDLE_TXT_PHONE", fragment.viewModel.getClientPhone())
                bundle.putParcelable("BUNDLE_VOUCHER_CONTROL", fragment.viewModel.getVoucherControl())
                bundle.putBoolean(
                    "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                    fragment.viewModel.getIsSomeOperationsAreBlocked()
                )
                bundle.putBoolean("BUNDLE_HAS_DELIVERY", fragment.viewModel.getHasDelivery())
                // Only one options sheet is shown at a time
                fragment.optionsDialog?.dismiss()
                val optionsSheet = OptionsBottomSheet()
                fragment.optionsDialog = optionsSheet
                // The arguments are attached before show is called, so the sheet has them when it
                // is created.
                optionsSheet.arguments = bundle
                fragment.optionsDialog?.show(
                    fragment.parentFragmentManager,
                    OptionsBottomSheet::class.simpleName.toString()
                )
            }
        }
    }
}
