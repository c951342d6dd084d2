/*
 * Routes results for the voucher detail screen, each arriving as one untyped value, and picks the
 * action by the handler id fixed at construction. Each branch casts the value to the type it
 * expects, so pairing an id with a value of the wrong type throws ClassCastException. The branches
 * can reload the detail from the view model, drive the loading and refresh indicators, fill the
 * products adapter, show messages, open other screens by activity class name or navigation action,
 * start printing or file opening, or start a download whose id is stored back in the view model.
 * The return value is always Unit.
 */
package app.status

import android.graphics.Bitmap
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.support2.setVisibilityFromBoolean as changeVisibility
import extensions.setResultCode
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.model.UserSelmeTo
import pe.quadeto.gestiona.common.model.VoucherOrderCart
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.invoicing_vouchers.info.detail.DetailVoucherFragment

class DetailVoucherResultHandler(
    private val fragment: DetailVoucherFragment,
    private val handlerId: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (handlerId) {
            0 -> {
                // Id 0: only a true value hides the options button, flags the voucher list for
                // update and reloads the detail. A false value does nothing.
                val isDocumentCreated = p1 as Boolean
                if (isDocumentCreated) {
                    fragment.binding.tvOption.gone()
                    fragment.viewModel.saveIsUpdateListVoucher(true)
                    fragment.viewModel.getVoucherDetail()
                }
            }

            1 -> {
                val quotation = p1 as Quotation
                // Id 1: if this screen was opened from another detail, it closes with result code
                // 0 instead of opening another quote screen. Otherwise the quote screen opens only
                // when the view model grants quote-detail access; without access nothing happens.
                if (fragment.viewModel.getIsFromAnyDetail()) {
                    fragment.activity?.setResultCode(0)
                    fragment.activity?.finish()
                } else {
                    if (fragment.viewModel.isHasAccessDetailQuote()) {
                        val bundle = Bundle()
                        bundle.putString("BUNDLE_QUOTE_ID", quotation.quotationBookId)
                        // The quote screen is told it was opened from a detail and whether some
                        // operations are blocked.
                        bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
                        bundle.putBoolean("BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED", fragment.viewModel.getIsSomeOperationsAreBlocked())
                        fragment.navigateToActivity(
                            "pe.quadeto.gestiona.invoicing_quotes.info.InvoicingQuoteInfoActivity",
                            false,
                            setup = { it.putExtras(bundle) }
                        )
                    }
                }
            }

            2 -> {
                // Id 2: the cast only checks the type. Any UnitControl closes the screen with
                // result code 0.
                p1 as UnitControl
                fragment.activity?.setResultCode(0)
                fragment.activity?.finish()
            }

            3 -> {
                val solsaRex = p1 as SolsaRex
                // Id 3: opens the SolsaRex screen with the item's id, but only when the view model
                // grants access.
                if (fragment.viewModel.isHasAccessDetailSolsaRex()) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_REMISSION_GUIDE_ID", solsaRex.id)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity",
                        false,
                        setup = { it.putExtras(bundle) }
                    )
                }
            }

            4 -> {

                val isDeliveryCreated = p1 as Boolean
                // Id 4: a true value opens delivery creation with this voucher's id and the
                // detail-voucher origin flow.
                if (isDeliveryCreated) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_VOUCHER_ID", fragment.viewModel.getVoucherId())
                    bundle.putString("BUNDLE_ORIGIN_FLOW", DeliveryStartFlowEnum.DETAIL_VOUCHER.value)

                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_deliveries.creation.InvoicingDeliveryCreationActivity",
                        false,
                        setup = { it.putExtras(bundle) }
                    )
                }
            }

            5 -> {
                // Id 5: the response may be null.
                val response = p1 as String?
                fragment.binding.tvOption.gone()
                // A null or blank response falls back to DefaultSuccessMessage.
                fragment.showMessageSuccess(
                    message = response.ifNullOrBlank(DefaultSuccessMessage(fragment)),
                )
                // The adapter is emptied and redrawn before the detail reload, so the old products
                // are not shown while the reload runs.
                val adapter = fragment.rvVoucherDetailAdapter
                adapter.items.clear()
                adapter.items.addAll(ArrayList())
                adapter.notifyDataSetChanged()
                fragment.viewModel.getVoucherDetail()
            }

            6 -> {
                val newVoucher = p1 as VoucherOrderCart
                val bundle = Bundle()
                // Id 6: the new cart's id and type are passed as the cart argument to the
                // resend-as-new-voucher destination.
                bundle.putParcelable(
                    "BUNDLE_USER_INVOICING_CART",
                    UserSelmeTo(
                        selmeToId = newVoucher.id,
                        selmeToType = newVoucher.cartType
                    )
                )
                fragment.findNavController().navigate(
                    R.id.action_detailVoucherFragment_to_resendAsNewVoucherFragment,
                    bundle,
                    null
                )
            }

            7 -> {
                // Id 7: the bitmap, which may be null, is passed to the fragment's Bluetooth print
                // as printByteArray.
                val bitmap = p1 as Bitmap?
                DetailVoucherFragment.startBluetoothPrint(fragment, printByteArray = bitmap)
            }

            8 -> {
                val archive = p1 as Archive
                // Id 8: the name and extension are joined and then trimmed. For example, "F001-12"
                // and ".pdf" give "F001-12.pdf". trim removes only leading and trailing
                // whitespace.
                val file = "${archive.fileName}${archive.extension}".trim()
                DetailVoucherFragment.openVoucherFile(fragment, file)
            }

            9 -> {
                // Id 9: the string is used only for the type check. This branch just stops the
                // swipe-refresh spinner.
                p1 as String?
                fragment.binding.srlVoucherDetail.isRefreshing = false
            }

            10 -> {
                // Ids 10 and 11 both set the loading overlay's visibility from the Boolean.
                val isLoading = p1 as Boolean
                fragment.binding.clLoading.changeVisibility(isLoading)
            }

            11 -> {
                val isLoading = p1 as Boolean
                fragment.binding.clLoading.changeVisibility(isLoading)
            }

            12 -> {
                @Suppress("UNCHECKED_CAST")
                val voucherProducts = p1 as List<Nothing>
                // Id 12: stops the refresh spinner and copies the notebook flag from the view
                // model into the adapter. It then replaces all items and redraws the whole list.
                fragment.binding.srlVoucherDetail.isRefreshing = false
                fragment.rvVoucherDetailAdapter.isNotebookModule = fragment.viewModel.getIsNotebookModule()
                val adapter = fragment.rvVoucherDetailAdapter
                adapter.items.clear()
                adapter.items.addAll(voucherProducts)
                adapter.notifyDataSetChanged()
            }

            13 -> {
                val genericPrint = p1 as GenericPrint?
                if (genericPrint != null) {
                    if (genericPrint.status) {
                        fragment.showMessageSuccess(
                            message = genericPrint.message,
                        )
                    } else
                        fragment.showMessageError(
                            message = genericPrint.message,
                        )
                }
            }

            else -> {
                // Any other id: the value must be a GenericDownload. The file is saved under the
                // view model's folder name, or an empty name when none is set.
                val response = p1 as GenericDownload
                fragment.downloadArchive(
                    archiveUrl = response.url,
                    archiveName = response.fileName,
                    folderName = fragment.viewModel.getFolderName().orEmpty(),
                    extension = response.extension,
                ) { downloadId ->
                    // Recorded under the screen's class name, the key onReceiveDownload looks it
                    // up by.
                    fragment.viewModel.addArchive(
                        Archive(downloadId, response.url, response.fileName, response.extension, DetailVoucherFragment::class.simpleName.toString())
                    )
                }
            }
        }
        return Unit
    }
}
