/*
 * Delivers observed values to the quote detail fragment; the kind set at construction picks the
 * branch that runs. Each branch casts its argument to the type it expects and then updates views,
 * navigates, prints, opens a file or starts a download. Kinds 0 to 8 each have their own branch,
 * and any other value is treated as a download. Every branch reads the fragment's viewModel or
 * binding, so values should arrive only while the fragment view exists.
 */
package app.quote.detail

import android.graphics.Bitmap
import android.os.Bundle
import androidx.lifecycle.x0_2
import kotlin.jvm.internal.Lambda
import app.base.NavigateExtrasFunction
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment

/**
 * Observer callbacks of the quote detail screen; [kind] selects which one runs.
 */
class DetailQuoteResultHandler(
   val fragment: DetailInvoicingQuoteFragment,
   val kind: Int
) : Lambda<Any?>(1), Function1<Unit> {

   override fun invoke(o: Any?) {
      when (kind) {
         0 -> {
            val voucherControl = o as UnitControl
            // When the screen came from another detail, it returns result 0 and closes the
            // activity. Otherwise it opens voucher info only if access is granted, and it does
            // nothing when neither holds.
            if (fragment.viewModel.getIsFromAnyDetail()) {
               fragment.activity?.let { CommonHelpers.setResult(it, 0) }
               fragment.activity?.finish()
            } else if (fragment.viewModel.isHasAccessDetailVoucher) {
               val bundle = Bundle()
               bundle.putString("BUNDLE_VOUCHER_ID", voucherControl.id)
               bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
               val extras = NavigateExtrasFunction(7, bundle)
               fragment.navigateToActivity(
                  "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                  false,
                  extras = extras
               )
            }
         }
         1 -> {
            val bitmap = o as Bitmap?
            fragment.printQuote(bitmap = bitmap)
         }
         2 -> {
            val archive = o as Archive
            // trim removes only outer whitespace of the joined name, so "quote" + ".pdf " becomes
            // "quote.pdf".
            val fileName = (archive.fileName + archive.extension).trim()
            val context = fragment.requireContext()
            fragment.showArchive(
               PathFinder.getUriByFileName(
                  context,
                  fileName,
                  fragment.viewModel.folderName,
                  fragment.viewModel.applicationId
               )
            )
         }
         3 -> {
            // The string is only cast and never read. The refresh spinner stops whatever the
            // message is, and a non-String value throws.
            o as String?
            fragment.binding.srlQuoteDetail.isRefreshing = false
         }
         4 -> CommonHelpers.toggleVisibility(o as Boolean?, false, 1, null, fragment.binding.clLoading)
         // Kinds 4 and 5 handle the loading panel in the same way.
         5 -> CommonHelpers.toggleVisibility(o as Boolean?, false, 1, null, fragment.binding.clLoading)
         6 -> {
            val quote = o as InvoicingQuote?
            if (quote != null) {
               fragment.binding.tvOption.visible()
               val voucherControl = fragment.viewModel.voucherControl
               val registerControl = fragment.viewModel.registerControl
               val isSomeOperationsAreBlocked = fragment.viewModel.getIsSomeOperationsAreBlocked()
               // The generate panel can appear only if no voucher or register control exists,
               // operations are not blocked, and the quote has at least one product. Even then its
               // visibility follows the new-voucher access flag.
               if (voucherControl == null && registerControl == null && !isSomeOperationsAreBlocked) {
                  val listOrderProducts = quote.listOrderProducts
                  if (!listOrderProducts.isNullOrEmpty()) {
                     fragment.binding.clGenerate.visibility =
                        fragment.viewModel.isHasAccessNewVoucher.toVisibility()
                  } else {
                     fragment.binding.clGenerate.gone()
                  }
               } else {
                  fragment.binding.clGenerate.gone()
               }
            } else {
               // A null quote hides the option button and leaves the generate panel as it was.
               fragment.binding.tvOption.gone()
            }
         }
         7 -> {
            @Suppress("UNCHECKED_CAST")
            val list = o as List<OrderProduct>?
            fragment.binding.srlQuoteDetail.isRefreshing = false
            fragment.binding.btnConvertToVoucher.enable()
            val adapter = fragment.rvInvoicingQuoteDetailAdapter
            // A null list throws NullPointerException. Copying it means the adapter never holds
            // the observed list itself.
            val items = list!!.toMutableList()
            // Clearing empties the adapter's previous list before it is replaced, and
            // notifyDataSetChanged then redraws every row.
            adapter.items.clear()
            adapter.items = items
            adapter.notifyDataSetChanged()
         }
         8 -> {
            val print = o as GenericPrint?
            if (print != null) {
               if (print.status) {
                  fragment.showMessageSuccess(text = print.message)
               } else {
                  fragment.showMessageError(text = print.message)
               }
            }
         }
         else -> {
            val download = o as GenericDownload?
            download!!
            fragment.downloadArchive(
               download.url,
               download.fileName,
               fragment.viewModel.folderName,
               download.extension,
               x0_2(11, download, fragment)
            )
         }
      }
   }
}
