/*
 * Routes results from the register detail view model to the fragment's views and navigation, with
 * the branch fixed by the event type given at construction. Each branch casts its argument to the
 * one type it expects, so a handler must only be fed values of that type or a ClassCastException
 * is thrown. Some branches refresh or reload the detail, some open linked quote, voucher or
 * delivery screens, and others update loading, refresh and option controls. Any type without its
 * own branch downloads a file and hands it to DetailRegisterCallback type 0, which records it as
 * an Archive.
 */
package app.register.detail

import android.app.Activity
import android.graphics.Bitmap
import android.os.Bundle
import app.garvonex.resources.ExtrasIntentInitializer as IntentExtrasInitializer
import pe.quadeto.gestiona.common.DeliveryStartFlowEnum
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.Quotation
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterFragment

class DetailRegisterEventHandler(val fragment: DetailRegisterFragment, val eventType: Int) :
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (eventType) {
            0 -> {
                // A true result disables the convert button and hides the options icon, then
                // reloads the detail; event 11 re-enables the button and event 10 shows the icon
                // again. A false result does nothing.
                if (obj as Boolean) {
                    fragment.binding.btnConvertToVoucher.disable()
                    fragment.binding.tvOption.gone()
                    fragment.viewModel.saveIsUpdateListRegister(true)
                    fragment.viewModel.getRegisterDetail()
                }
            }

            1 -> {
                val quotation = obj as Quotation
                // When this screen was opened from another detail, the activity finishes with
                // RESULT_CANCELED and the quotation is not used on this path.
                if (fragment.viewModel.getIsFromAnyDetail()) {
                    fragment.activity?.setResult(Activity.RESULT_CANCELED)
                    fragment.activity?.finish()
                } else if (fragment.viewModel.isHasAccessDetailQuote()) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_QUOTE_ID", quotation.id)
                    bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
                    bundle.putBoolean(
                        "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                        fragment.viewModel.getIsSomeOperationsAreBlocked()
                    )
                    // The target activity is named by its class string, and the bundle goes
                    // through IntentExtrasInitializer with code 25.
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_quotes.info.TelneRelInfoActivity",
                        false,
                        setup = IntentExtrasInitializer(25, bundle)
                    )
                }
            }

            2 -> {
                val control = obj as UnitControl
                // Same pattern as the quote branch, but the bundle also flags the notebook module;
                // without voucher-detail access nothing happens.
                if (fragment.viewModel.isHasAccessDetailVoucher()) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_VOUCHER_ID", control.id)
                    bundle.putBoolean("BUNDLE_IS_FROM_ANY_DETAIL", true)
                    bundle.putBoolean("BUNDLE_IS_FROM_NOTEBOOK_MODULE", true)
                    bundle.putBoolean(
                        "BUNDLE_IS_SOME_OPERATIONS_ARE_BLOCKED",
                        fragment.viewModel.getIsSomeOperationsAreBlocked()
                    )
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                        false,
                        setup = IntentExtrasInitializer(26, bundle)
                    )
                }
            }

            3 -> {
                fragment.showMessageSuccess(obj as String?)
                fragment.viewModel.getRegisterDetail()
            }

            4 -> {
                // Only a true result starts delivery creation; false is ignored.
                if (obj as Boolean) {
                    val bundle = Bundle()
                    bundle.putString("BUNDLE_REGISTER_ID", fragment.viewModel.getRegisterId())
                    bundle.putString("BUNDLE_ORIGIN_FLOW", DeliveryStartFlowEnum.DETAIL_REGISTER.value)
                    // Goes through jalbeViaLauncher so the creation result comes back to
                    // this fragment.
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.notebook_deliveries.creation.JalbeViaCreationActivity",
                        false,
                        activityResultLauncher = fragment.jalbeViaLauncher,
                        setup = IntentExtrasInitializer(27, bundle)
                    )
                }
            }

            5 -> {
                fragment.printRegister(bitmap = obj as Bitmap?)
            }

            6 -> {
                val archive = obj as Archive
                // The name and extension are joined before trimming, so "report" plus ".pdf" gives
                // "report.pdf". A null application id is passed on as an empty string.
                val fileName = (archive.fileName + archive.extension).trim()
                fragment.showArchive(
                    PathFinder.getUriByFileName(
                        fragment.requireContext(),
                        fileName,
                        fragment.viewModel.folderName,
                        fragment.viewModel.getApplicationId().orEmpty()
                    )
                )
            }

            7 -> {
                fragment.binding.srlRegisterDetail.isRefreshing = false
            }

            8 -> {
                fragment.binding.clLoading.visibility = (obj as Boolean).toVisibility()
            }

            9 -> {
                fragment.binding.clLoading.visibility = (obj as Boolean).toVisibility()
            }

            10 -> {
                // A null register hides the options icon; a non-null one shows it and then decides
                // whether the generate block is visible.
                val register = obj as Register?
                if (register != null) {
                    fragment.binding.tvOption.visible()
                    val voucherControl = fragment.viewModel.getVoucherControl()
                    val canceledAt = fragment.viewModel.getCanceledAt()
                    val isSomeOrderProductHasQuantityFake = fragment.viewModel.getIsSomeOrderProductHasQuantityFake()
                    // Voucher generation is offered only for open registers that have order products
                    if (voucherControl == null && canceledAt.isBlank() &&
                        !fragment.viewModel.getIsSomeOperationsAreBlocked()
                    ) {
                        if (!register.notebookOrder?.listOrderProducts.isNullOrEmpty()) {
                            if (isSomeOrderProductHasQuantityFake) {
                                fragment.binding.clGenerate.gone()
                            } else {
                                fragment.binding.clGenerate.visibility =
                                    fragment.viewModel.isHasAccessNewVoucher().toVisibility()
                            }
                        } else {
                            fragment.binding.clGenerate.gone()
                        }
                    } else {
                        fragment.binding.clGenerate.gone()
                    }
                } else {
                    fragment.binding.tvOption.gone()
                }
            }

            11 -> {
                fragment.binding.srlRegisterDetail.isRefreshing = false
                fragment.binding.btnConvertToVoucher.enable()
                val adapter = fragment.registerAdapter
                val items = adapter.items
                // The list is cleared and refilled in place, and the whole adapter is notified.
                // The unchecked cast means element types are not checked here.
                items.clear()
                @Suppress("UNCHECKED_CAST")
                items.addAll(obj as List<Nothing>)
                adapter.notifyDataSetChanged()
            }

            12 -> {
                // A null print shows nothing; otherwise status chooses a success or an error
                // message with the same text.
                val print = obj as GenericPrint?
                if (print != null) {
                    if (print.status) {
                        fragment.showMessageSuccess(print.message)
                    } else {
                        fragment.showMessageError(print.message)
                    }
                }
            }

            else -> {
                // Downloads into the view model's folder; the callback receives an id, builds an
                // Archive from it and this download, and adds it to the view model.
                val download = obj as GenericDownload
                fragment.downloadArchive(
                    download.url,
                    download.fileName,
                    fragment.viewModel.folderName,
                    download.extension,
                    DetailRegisterCallback(0, download, fragment)
                )
            }
        }
    }
}
