/*
 * Handles observed values and clicks for the payment-detail screen, with caseIndex choosing what
 * to do with the incoming value. The cases download or open a PDF archive, toggle the loading
 * overlay and swipe-refresh spinner, diff a new list into the details adapter, and navigate up.
 * Each case casts the value to the type it expects, so an instance must only receive values of
 * that type.
 */
package paymentdetail.ui

import android.view.View
import androidx.lifecycle.x0_2
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DiffUtil
import app.subscriptions.diff.SubscriptionPaymentDiffCallback
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GroupBySubscriptionPayment
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.fenmevel.databinding.FragmentPaymentDetailBinding
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment

class PaymentDetailActions(val paymentDetailFragment: PaymentDetailFragment, val caseIndex: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                val url = value as String
                val fragment = paymentDetailFragment
                val context = fragment.requireContext()
                val permissions = fragment.permissions
                // Without download permission this call only launches the request and does not
                // download.
                if (!context.hasPermissionDownload(permissions)) {
                    fragment.requestPermission.launch(permissions, null)
                } else {
                    // The file name comes from the view model, and the extension is always .pdf.
                    val genericDownload = GenericDownload(url, fragment.viewModel.generateArchiveName(), ".pdf")
                    fragment.downloadArchive(genericDownload.url, genericDownload.fileName, fragment.viewModel.getFolderName(), genericDownload.extension) { x0_2(7, genericDownload, fragment).invoke(it) }
                }
            }
            1 -> {
                setVisibilityFromBoolean(value as Boolean?, false, 1, null, (paymentDetailFragment.binding as FragmentPaymentDetailBinding).clLoading)
            }
            2 -> {
                // The message is cast but unused; any emission just stops the refresh spinner.
                value as String?
                (paymentDetailFragment.binding as FragmentPaymentDetailBinding).srlPayment.isRefreshing = false
            }
            3 -> {
                (paymentDetailFragment.binding as FragmentPaymentDetailBinding).srlPayment.isRefreshing = (value as Boolean?) == true
            }
            4 -> {
                // Only false stops refreshing; true leaves the spinner as it is, and null throws
                // on the cast.
                if (!(value as Boolean)) {
                    (paymentDetailFragment.binding as FragmentPaymentDetailBinding).srlPayment.isRefreshing = false
                }
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val list = value as List<GroupBySubscriptionPayment>
                val adapter = paymentDetailFragment.rvSubscriptionPaymentDetailAdapter
                // The diff is computed against the current items before they are replaced;
                // clearing first would make every row look new.
                val items = adapter.items
                @Suppress("UNCHECKED_CAST")
                val diffResult = DiffUtil.calculateDiff(SubscriptionPaymentDiffCallback(items as ArrayList<GroupBySubscriptionPayment>, list))
                // Items are swapped in place, so the adapter keeps the same list instance while
                // the diff updates the rows.
                items.clear()
                items.addAll(list)
                diffResult.dispatchUpdatesTo(adapter)
            }
            6 -> {
                val archive = value as Archive
                // Trimming removes a leading space in the name or a trailing space in the
                // extension, e.g. " receipt" + ".pdf " gives "receipt.pdf".
                val fileName = (archive.fileName + archive.extension).trim()
                val fragment = paymentDetailFragment
                val context = fragment.requireContext()
                fragment.showArchive(PathFinder.getUriByFileName(context, fileName, fragment.viewModel.getFolderName(), fragment.viewModel.getApplicationId()))
            }
            else -> {
                // The clicked view is only cast, not used.
                value as View
                paymentDetailFragment.findNavController().navigateUp()
            }
        }
    }
}
