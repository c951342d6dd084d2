/*
 * Dispatches one untyped result to the quote detail fragment, picking the branch with the id fixed
 * at construction and casting the result to the type that branch expects. The branches open
 * register or voucher detail activities, print a bitmap over Bluetooth, open a saved archive,
 * drive the binding's refresh, body and header views, refill the list adapter, show print outcome
 * messages and start a download. A result whose type does not match the branch makes the cast
 * throw ClassCastException.
 */
package app.hilt.base

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.x0_2
import app.garvonex.resources.ExtrasIntentInitializer
import app.ui.screens.RefreshListBinding
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_quotes.info.detailQuote.DetailTelneRelFragment

// Handles the detail fragment's callbacks; the id selects which one.
class QuoteFragmentActions(
    private var id: Int,
    private var fragment: DetailTelneRelFragment,
) : (Any?) -> Unit {

    /**
     * Nothing here reassigns id, so an instance runs the same branch on every call.
     */
    override fun invoke(result: Any?) {
        when (id) {
            // Ids 0 and 1 share a shape. If this detail was itself opened from another detail, the
            // host activity is finished instead of opening a new one. Otherwise the target
            // activity opens only when the user has the matching access, and without access
            // nothing happens.
            0 -> {
                val unit = result as UnitControl
                if (fragment.viewModel.getIsFromAnyDetail()) {
                    fragment.finishHostActivity()
                } else if (fragment.viewModel.isHasAccessDetailRegister()) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_REGISTER_ID", unit.id)
                    bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)

                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_registers.info.RegisterInfoActivity", false,
                        setup = ExtrasIntentInitializer(
                            28, bundle
                        )
                    )
                }
            }
            1 -> {
                val unit = result as UnitControl
                if (fragment.viewModel.getIsFromAnyDetail()) {
                    fragment.finishHostActivity()
                } else if (fragment.viewModel.isHasAccessDetailVoucher()) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_VOUCHER_ID", unit.id)
                    bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
                    // The voucher screen also gets a flag saying it was reached from the notebook
                    // module.
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTEBOOK_MODULE", true)

                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity", false,
                        setup = ExtrasIntentInitializer(
                            29, bundle
                        )
                    )
                }
            }
            2 -> {
                val bitmap = result as Bitmap
                // The bitmap goes to the fragment's companion print helper together with the
                // fragment.
                DetailTelneRelFragment.printQuoteViaBluetooth(fragment, encodeBitmap = bitmap)
            }
            3 -> {
                val archive = result as Archive
                // No dot is inserted between the parts, so "quote" plus ".pdf" yields "quote.pdf".
                // The trim only strips outer whitespace.
                val fileName = "${archive.fileName + archive.extension}".trim()
                // A null folder name or application id falls back to an empty string before the
                // URI is looked up.
                fragment.showArchive(
                    PathFinder.getUriByFileName(
                        fragment.requireContext(),
                        fileName,
                        fragment.viewModel.folderName.orEmpty(),
                        fragment.viewModel.applicationId.orEmpty()
                    )
                )
            }
            4 -> {
                // This branch only stops the pull-to-refresh spinner.
                val message = result as String
                with(fragment.binding as RefreshListBinding) {
                    refreshLayout.isRefreshing = false
                }
            }
            // Branches 5 and 6 do the same thing: the body's visibility follows the Boolean
            // through toVisibility.
            5 -> {
                val loading = result as Boolean
                with(fragment.binding as RefreshListBinding) {
                    bodyLayout.visibility = loading.toVisibility()
                }
            }
            6 -> {
                val loading = result as Boolean
                with(fragment.binding as RefreshListBinding) {
                    bodyLayout.visibility = loading.toVisibility()
                }
            }
            7 -> {
                // A null quote hides the icon. Otherwise the icon is shown and the header's
                // visibility comes from the first matching case below.
                val telneRel = result as TelneRel?
                with(fragment.binding as RefreshListBinding) {
                    telneRel?.let { telneRelNotNull ->
                        iconView.visible()

                        // Order matters here. A linked voucher or register control hides the
                        // header even when products exist. A quote with no products hides it too.
                        // Only after both checks does new-register access decide.
                        when {
                            (fragment.viewModel.voucherControl != null) || (fragment.viewModel.registerControl != null) -> {
                                headerLayout.gone()
                            }

                            telneRelNotNull.notebookOrder?.listOrderProducts.isNullOrEmpty() -> {
                                headerLayout.gone()
                            }

                            else -> {
                                headerLayout.visibility =
                                    fragment.viewModel.isHasAccessNewRegister()
                                        .toVisibility()
                            }
                        }
                    } ?: kotlin.run {
                        iconView.gone()
                    }
                }
            }
            8 -> {
                val listDetails = result as List<Any?>
                with(fragment.binding as RefreshListBinding) {
                    refreshLayout.isRefreshing = false
                    // Once data arrives, the action button is enabled again along with stopping
                    // the spinner.
                    actionButton.enable()
                    val adapter = fragment.adapter
                    // The incoming list is copied before the adapter's items are cleared. This way
                    // clearing cannot empty the new data, even if it is the same list object.
                    val items = ArrayList<Any>(listDetails as List<Any>)
                    adapter.items.clear()
                    adapter.items = items
                    adapter.notifyDataSetChanged()
                }
            }
            9 -> {
                // A null print result does nothing. Otherwise status picks a success or an error
                // message showing the result's own text.
                val genericPrint = result as GenericPrint?
                genericPrint?.apply {
                    if (status) {
                        fragment.showMessageSuccess(message)
                    } else {
                        fragment.showMessageError(message)
                    }
                }
            }
            else -> {
                // Every id outside 0 to 9, such as 10 or -1, lands here and expects a
                // GenericDownload. The id handed to the download callback is forwarded to a new
                // x0_2 built with 21, the download and the fragment.
                val genericDownload = result as GenericDownload
                fragment.downloadArchive(
                    genericDownload.url,
                    genericDownload.fileName,
                    fragment.viewModel.folderName.orEmpty(),
                    genericDownload.extension,
                    { downloadId -> x0_2(21, genericDownload, fragment).invoke(downloadId) }
                )
            }
        }
    }
}
