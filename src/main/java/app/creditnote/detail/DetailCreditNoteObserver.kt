/*
 * A single observer class serves several view-model streams of the credit note detail screen, with
 * caseId choosing which stream it handles and how the untyped value is cast. Each case updates the
 * fragment: voucher navigation, archive display, bitmap printing, refresh and visibility state,
 * the detail list, print result messages and file downloads. A value of the wrong type for the
 * chosen case throws a ClassCastException.
 */
package app.creditnote.detail

import android.graphics.Bitmap
import android.os.Bundle

import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.invoicing_credits.info.detail.DetailCreditNoteFragment
import app.support2.CommonHelpers

class DetailCreditNoteObserver(
    private val caseId: Int,
    private val fragment: DetailCreditNoteFragment,
) : Function1<Any?, Any?> {
    /**
     * Every case returns Unit; any case number not listed, including negatives, falls through to
     * the download branch.
     */
    override operator fun invoke(p1: Any?): Any? {
        when (caseId) {
            0 -> {
                handleVoucherId(p1 as String)
            }

            2 -> {
                // The file name joins fileName and extension and trims the result, e.g. "nc-01"
                // and ".pdf" give "nc-01.pdf".
                fragment.showArchiveFile((p1 as Archive).run { "$fileName$extension".trim() })
            }

            1 -> {
                fragment.printCreditNoteWithBitmap(bitmap = p1 as Bitmap)
            }

            3 -> {
                fragment.binding.swipeRefreshLayout.isRefreshing = false
            }

            4 -> {
                CommonHelpers.setVisibility(p1 as Boolean, false, 1, null, fragment.binding.contentLayout)
            }

            5 -> {
                CommonHelpers.setVisibility(p1 as Boolean, false, 1, null, fragment.binding.contentLayout)
            }

            6 -> {
                // The actions layout is visible only once a credit note exists; null hides it.
                val note = p1 as CreditNote?
                fragment.binding.actionsLayout.visibility = (note != null).toVisibility()
            }

            7 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<Any>?
                fragment.binding.swipeRefreshLayout.isRefreshing = false
                val adapter = fragment.rvCreditNoteDetailAdapter
                // Copy first: the incoming list may be the adapter's own list
                val items = list!!.toMutableList()
                adapter.items.clear()
                adapter.items = items
                adapter.notifyDataSetChanged()
            }

            8 -> {
                val print = p1 as GenericPrint?
                if (print != null) {
                    if (print.status) {
                        fragment.showMessageSuccess(print.message)
                    } else {
                        fragment.showMessageError(print.message)
                    }
                }
            }

            else -> {
                handleDownloadInfo(p1 as GenericDownload)
            }
        }
        return Unit
    }

    /**
     * Coming from a voucher detail, the activity finishes with result code 0 instead of opening
     * another voucher screen. Otherwise the voucher activity opens only if the user has detail
     * access, and nothing happens without it.
     */
    private fun handleVoucherId(voucherId: String) {
        if (fragment.viewModel.getIsFromVoucherDetail()) {
            fragment.run {
                activity?.let {
                    CommonHelpers.setResultCode(it, 0)
                }
                activity?.finish()
            }
        } else if (fragment.viewModel.isHasAccessDetailVoucher) {
            val bundle =
                Bundle().apply {
                    putString("BUNDLE_VOUCHER_ID", voucherId)
                    putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
                    putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", true)
                }

            // The target activity is named by string and receives the bundle as extras.
            fragment.navigateToActivity("pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity", others =
                { putExtras(bundle) }, isFinish = false)
        }
    }

    /**
     * The trailing lambda opens the file under the same fileName-plus-extension name, trimmed.
     */
    private fun handleDownloadInfo(download: GenericDownload) {
        with(fragment) {
            downloadArchive(
                download.url,
                download.fileName,
                viewModel.folderName,
                download.extension,
            ) {
                showArchiveFile("${download.fileName}${download.extension}".trim())
            }
        }
    }
}
