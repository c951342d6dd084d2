/*
 * Prints a GroupDocument on a Bluetooth printer through the BasePrinting helpers, reporting
 * progress through an optional PrintingCallback. printDocument chooses the path: a ready bitmap is
 * printed as is, otherwise the voucher is laid out by printingVoucher, section by section, with
 * the store logo when getStoreLogo supplies one. Every path ends with a disconnect, then
 * onPrintingFinish, or onError after a failure. The callback is null until setPrintingCallback is
 * called, so a job started before then prints without any notifications.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback

class VoucherPrintingImpl(
    private val context: Context,
    private val printerUtils: PrinterUtils,
    private val bluetooth: Bluetooth
) : BasePrinting(context, printerUtils, bluetooth) {
    /**
     * Written only by setPrintingCallback; every notification uses a safe call, so a null callback
     * just skips it.
     */
    private var printingCallback: PrintingCallback? = null

    override fun printDocument(groupDocument: GroupDocument) {
        // Start is reported before the printer is touched, so a failure is reported as start
        // followed by onError.
        printingCallback?.onPrintingStart()

        try {

            val bitmap = groupDocument.bitmap
            if (bitmap != null) {
                printBitmap(bitmap)
                // One trailing line feed after the image, where the voucher path calls
                // printFinalNewLines with its default.
                printFinalNewLines(1)
                disconnectPrinterWithDelay {
                    printingCallback?.onPrintingFinish()
                }
            } else {
                val voucher = groupDocument.voucher
                val user = groupDocument.user
                // The store is looked up from the user and the ids before the voucher is checked,
                // so this runs even when nothing will be printed.
                val store = findStoreSaved(user, groupDocument.companyId, groupDocument.storeId)
                if (voucher != null) {
                    // The first lambda receives the logo bitmap; the trailing lambda prints the
                    // same voucher with bitmapLogo left at its null default.
                    getStoreLogo(store, { bitmap ->
                        printingVoucher(voucher, user, store, bitmap)
                    }) {
                        printingVoucher(voucher, user, store)
                    }
                } else {
                    // With neither a bitmap nor a voucher, nothing is printed, but the printer is
                    // still disconnected and finish is still reported.
                    disconnectPrinterWithDelay {
                        printingCallback?.onPrintingFinish()
                    }
                }
            }

        } catch (e: Exception) {
            e.logWithKeyAndReport("VoucherPrintingImpl", e)
            try {
                // On failure the disconnect is immediate, and onError fires from its completion
                // block.
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(e.message)
                }
            } catch (e2: Exception) {
                e2.logWithKeyAndReport("VoucherPrintingImpl", e2)
                printingCallback?.onError(e2.message)
            }
        }
    }

    private fun printingVoucher(voucher: Voucher, user: User?, store: Store?, bitmapLogo: Bitmap ?= null) {
        try {
            // Resets the printer state before the first section, so settings left by an earlier
            // job do not carry over.
            printerUtils.resetToDefault()
            printCompanyInformation(store, bitmapLogo)
            printDocumentTitle(voucher.voucherType, voucher.code)
            val dateOfIssue =voucher.dateOfIssue
            printClientInformation(
                dateOfIssue, voucher.client?.name,
                voucher.client?.address,voucher.client?.documentType, voucher.client?.documentNumber
            )
            printObservations(voucher.observations)
            // A null product list prints as an empty list, not as a failure.
            printOrderProducts(voucher.listOrderProducts ?: mutableListOf())
            printSummaryV1(voucher.subtotal, voucher.discount, voucher.igv, voucher.total)
            printSellerInformation(
                voucher.paymentMethod,
                voucher.detailPay?.wayPay,
                voucher.listDebtInformation?.size,
                user?.fullName()
            )
            // The debt list is passed as empty when null; the seller section above gets its size
            // as a nullable count instead.
            printQuoteInformation(
                voucher.createdAt,
                voucher.initPay,
                voucher.paymentMethod,
                voucher.listDebtInformation.orEmpty()
            )
            printRegards()
            printGenerateQR(
                store,
                voucher.voucherType,
                voucher.code,
                voucher.igv,
                voucher.total,
                dateOfIssue,
                voucher.client?.documentNumber,
                voucher.document?.hashCode
            )
            printProvider()
            printFinalNewLines()

            // Finish is reported only after the delayed disconnect completes, not when the last
            // line is sent.
            disconnectPrinterWithDelay {
                printingCallback?.onPrintingFinish()
            }
        } catch (e: Exception) {
            e.logWithKeyAndReport("VoucherPrintingImpl", e)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(e.message)
                }
            } catch (e2: Exception) {
                e2.logWithKeyAndReport("VoucherPrintingImpl", e2)
                printingCallback?.onError(e2.message)
            }
        }
    }

    override fun setPrintingCallback(printingCallback: PrintingCallback) {
        this.printingCallback = printingCallback
    }
}
