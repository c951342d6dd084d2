/*
 * Turns values emitted to the detail fragment into UI effects. The mode fixed at construction
 * decides how the argument is cast and used, so each handler must be given values of the type its
 * mode expects. Guides and vouchers open their info screens by class name with the id in a bundle.
 * Other modes drive printing, the refresh and progress indicators, the cached guide fields, the
 * adapter list and print messages. Any unlisted mode downloads a PDF.
 */
package app.solsarex.ui

import android.graphics.Bitmap
import android.os.Bundle
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GenericPrint
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.invoicing_remission_guides.info.detail.DetailSolsaRexFragment
import app.support2.setVisibilityFromBoolean

// One handler per observed value of the detail screen, chosen by [mode].
class GuideActionHandler(
    private val fragment: DetailSolsaRexFragment,
    private val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(action: Any?) {
        when (mode) {
            0 -> {
                // Mode 0 expects a non-null SolsaRex; a null or differently typed action fails
                // this cast.
                val solsaRex = action as SolsaRex
                val bundle = Bundle()
                bundle.putString("BUNDLE_REMISSION_GUIDE_ID", solsaRex.id)
                // The target activity is named by a fully qualified string, so renaming that class
                // breaks navigation without a compile error.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_remission_guides.info.SolsaRexInfoActivity",
                    false
                ) { it.putExtras(bundle) }
            }

            1 -> {
                val voucher = action as Voucher
                val bundle = Bundle()
                bundle.putString("BUNDLE_VOUCHER_ID", voucher.id)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.invoicing_vouchers.info.VoucherInfoActivity",
                    false
                ) { it.putExtras(bundle) }
            }

            // A null bitmap is passed through as it is.
            2 -> fragment.printSolsaRex(bitmap = action as Bitmap?)

            3 -> fragment.binding.swipeRefresh.isRefreshing = false

            // Modes 4 and 5 do the same thing: both toggle the same progress view from the emitted
            // boolean.
            4 -> setVisibilityFromBoolean(action as Boolean?, false, 1, null, fragment.binding.progress)

            5 -> setVisibilityFromBoolean(action as Boolean?, false, 1, null, fragment.binding.progress)

            6 -> {
                val solsaRex = action as SolsaRex?
                fragment.solsaRex = solsaRex
                if (solsaRex != null) {
                    fragment.binding.tvOption.visible()
                    // pdfFileName, addresseePhone and addresseeName are read later by the PDF
                    // download and by ContactPermissionHandler. They therefore need this mode to
                    // have run first, or they keep their previous values.
                    fragment.pdfFileName =
                        solsaRex.code.ifNullOrBlank(FallbackTextProvider.code_failback_string)
                    fragment.addresseePhone =
                        solsaRex.addressee?.phone.ifNullOrBlank(FallbackTextProvider.phone_failback_string)
                    fragment.addresseeName =
                        solsaRex.addressee?.name.ifNullOrBlank(FallbackTextProvider.name_failback_string)
                } else {
                    // Without a guide, the option view is hidden so its actions cannot run on
                    // missing fields.
                    fragment.binding.tvOption.gone()
                }
            }

            7 -> {
                fragment.binding.swipeRefresh.isRefreshing = false
                fragment.binding.tvOption.visible()
                val adapter = fragment.rvDetailSolsaRexAdapter
                // The copy is taken before the adapter's current list is cleared.
                val newItems = (action as List<*>?)!!.toMutableList()
                adapter.items.clear()
                // The cast is not checked per element, so a list of the wrong item type only fails
                // later, when the adapter reads an item.
                adapter.items = newItems.uncheckedCast()
                // The whole list is redrawn because the items were replaced wholesale.
                adapter.notifyDataSetChanged()
            }

            8 -> {
                val print = action as GenericPrint?
                if (print != null) {
                    // status chooses between a success and an error message; a null print shows
                    // nothing.
                    if (print.status) {
                        fragment.showMessageSuccess(print.message)
                    } else {
                        fragment.showMessageError(print.message)
                    }
                }
            }

            else -> {
                // Any other mode expects a non-null URL string and downloads it under the
                // pdfFileName that mode 6 stored.
                val url = action as String?
                fragment.downloadArchive(
                    url!!,
                    fragment.pdfFileName,
                    fragment.viewModel.getFolderName(),
                    ".pdf"
                )
            }
        }
    }
}

/**
 * Generic casts are erased, so this never checks the type at runtime.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.uncheckedCast(): T = this as T
