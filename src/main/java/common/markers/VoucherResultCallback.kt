/*
 * Handles activity results for the voucher list fragment, with method choosing the branch: 0
 * applies a filter returned by the filter screen and reloads the list, and any other value opens
 * the detail screen for a returned voucher id. Results that are not RESULT_OK, carry no extras or
 * lack the expected value are dropped without any action.
 */
package common.markers

import androidx.activity.result.ActivityResultCallback
import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import app.callbacks2.IdRes
import app.dashboard.invoicing.BundleArguments
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.getDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.invoicing_remission_guides.creation.listVouchers.ListVouchersFragment
import tls.NavigationHelper

class VoucherResultCallback(
    private val fragment: ListVouchersFragment,
    private val method: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // 0 handles the filter screen's result; anything else the selected voucher's result
        when (method) {
            0 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val bundle = if (data != null) data.extras else null
                    if (bundle != null) {
                        // From Tiramisu on the filter is read through BundleArguments; on earlier
                        // versions it is read under BUNDLE_VOUCHER_FILTER, and a value of another
                        // type becomes null through the safe cast.
                        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArguments.getVoucherFilter(bundle) as CommonFilter? else bundle.getParcelable<Parcelable>("BUNDLE_VOUCHER_FILTER") as? CommonFilter
                        // The filter is stored before the badge update so updateFilterBadge reads
                        // the new value; a null filter is stored and applied as well.
                        fragment.filter = filter
                        fragment.applyFilter(filter)
                        fragment.updateFilterBadge(fragment.filter)
                        val dates = getDate(fragment.startDate, fragment.endDate)
                        val start = dates.first
                        val end = dates.second
                        // The reload uses the date pair from getDate and the trimmed search text,
                        // so surrounding spaces never reach the view model.
                        fragment.viewModel.getInitDataVoucher(1, fragment.searchText.trim().toString(), start, end, fragment.typeNames)
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val bundle = if (data != null) data.extras else null
                    if (bundle != null) {
                        val voucherId = bundle.getString("BUNDLE_VOUCHER_ID")
                        if (voucherId != null) {
                            val args = CommonHelpers.newStringBundle("BUNDLE_VOUCHER_ID", voucherId)
                            NavigationHelper.findNavController(fragment).navigate(IdRes.action_listVouchersFragment_to_detailVoucherSelectedFragment, args, null)
                        }
                    }
                }
            }
        }
    }
}
