/*
 * Reacts to a voucher picked in the list according to its hasGuideRemission flag: true notifies
 * the view model with the voucher id and type and then opens the product selection activity
 * through the fragment's pickerLauncher, while false shows an error message instead.
 */
package common.markers

import android.os.Bundle
import app.calrato.ExtrasIntentInitializer
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment

class VoucherSelectedHandler(private val fragment: ListVouchersFragment) :
    (Voucher, Int) -> Unit {
    override fun invoke(voucher: Voucher, index: Int) {
        // let runs only for a non-null flag, so a voucher without a flag value neither navigates
        // nor shows a message.
        voucher.hasGuideRemission?.let {
            if (it) {
                fragment.viewModel.fbaProductsVoucherBtnClick(voucher.id, voucher.voucherType)
                val args = Bundle().apply {
                    putString("BUNDLE_ORIGIN_SCREEN", "BUNDLE_SCREEN_LIST_VOUCHER")
                    val voucherId = voucher.id
                    putString("BUNDLE_VOUCHER_ID", voucherId)
                }
                val extras = ExtrasIntentInitializer(27, args)
                // The opened activity's result arrives through pickerLauncher, not through any
                // callback in this class.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_remission_guides.creation.selectProducts.SelectProductVoucherActivity",
                    false,
                    false,
                    false,
                    false,
                    false,
                    fragment.pickerLauncher,
                    extras
                )
            } else {
                fragment.showMessageError(
                    fragment.getString(R.string.text_receipt_already_has_a_reference_guide_it_is_not_possible_to_create_another_reference_guide)
                )
            }
        }
    }
}
