/*
 * Prints a quotation, or a ready-made bitmap, on a Bluetooth printer using the shared section
 * helpers of BasePrinting, and reports start, finish or error to an optional PrintingCallback.
 * printDocument prints the group document's bitmap when there is one. Otherwise it looks up the
 * store from the user, company and store ids, fetches the logo through getStoreLogo and prints the
 * quote in printingInvoicingQuote. Unlike the credit note layout, this one prints no QR code and
 * no provider line.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.InvoicingQuote
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback

/**
 *
 * This file implements the [BasePrinting] to print documents
 *
 */
class InvoicingQuotePrintingImpl(
    private val context: Context,
    private val printerUtils: PrinterUtils,
    private val bluetooth: Bluetooth
) : BasePrinting(context, printerUtils, bluetooth) {

    /**
     * Set only through setPrintingCallback; while it is null, printing proceeds but start, finish
     * and error go unreported.
     */
    private var printingCallback: PrintingCallback? = null

    /**
     * The null default for bitmapLogo lets the no-logo path call this with three arguments.
     */
    private fun printingInvoicingQuote(
        invoicingQuote: InvoicingQuote,
        user: User?,
        store: Store?,
        bitmapLogo: Bitmap? = null
    ) {
        // This method has its own catch, so a failure in any section is logged and reported here
        // and does not propagate back to printDocument.
        try {
            // set by default
            printerUtils.resetToDefault()

            // Print company information
            printCompanyInformation(store, bitmapLogo)

            //Print document title information
            printDocumentTitle(
                DocumentsTypeEnum.QUOTATION.alias,
                invoicingQuote.code
            )

            //Print client information
            printClientInformation(
                invoicingQuote.createdAt,
                invoicingQuote.clientName,
                invoicingQuote.address,
                invoicingQuote.observations
            )

            //Print products information
            printOrderProducts(invoicingQuote.listOrderProducts ?: arrayListOf())

            //Print totals information
            printSummaryV1(
                invoicingQuote.subtotal,
                invoicingQuote.discount,
                invoicingQuote.igv,
                invoicingQuote.total
            )

            //Print seller information
            printSellerInformation(user?.fullName())

            //Print thank you for your purchase information
            printRegards()

            // Print final new lines
            printFinalNewLines()

            // Finish is signalled from the lambda passed to the disconnect call, not straight
            // after the last line is written.
            disconnectPrinterWithDelay {
                printingCallback?.onPrintingFinish()
            }
        } catch (ex: Exception) {
            ex.logWithKeyAndReport("InvoicingQuotePrintingImpl", ex)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(ex.message)
                }
            } catch (ex: Exception) {
                // This catch is reached when the disconnect after a failure also throws; onError
                // is then called directly with the second exception's message.
                ex.logWithKeyAndReport("InvoicingQuotePrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }

    }

    override fun printDocument(groupDocument: GroupDocument) {
        // Start is reported before anything else, even when the group document turns out to hold
        // nothing to print.
        printingCallback?.onPrintingStart()

        try {
            // When a bitmap is present, it is printed alone with one trailing line and the quote
            // is ignored.
            groupDocument.bitmap?.let {
                printBitmap(it)
                printFinalNewLines(1)
                disconnectPrinterWithDelay {
                    printingCallback?.onPrintingFinish()
                }
            } ?: run {

                val invoicingQuote = groupDocument.invoicingQuote
                val user = groupDocument.user
                // The resolved store feeds both the logo lookup and the header section.
                val store = user.findStoreSaved(groupDocument.companyId, groupDocument.storeId)

                invoicingQuote?.let {
                    this.getStoreLogo(store, { bitmapLogo ->
                        printingInvoicingQuote(it, user, store, bitmapLogo)
                    }, {
                        printingInvoicingQuote(it, user, store)
                    })
                } ?: run {
                    // With no bitmap and no quote, nothing is printed, but the printer is still
                    // disconnected and finish is reported.
                    disconnectPrinterWithDelay {
                        printingCallback?.onPrintingFinish()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.logWithKeyAndReport("InvoicingQuotePrintingImpl", ex)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(ex.message)
                }
            } catch (ex: Exception) {
                ex.logWithKeyAndReport("InvoicingQuotePrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }
    }

    override fun setPrintingCallback(printingCallback: PrintingCallback) {
        this.printingCallback = printingCallback
    }
}
