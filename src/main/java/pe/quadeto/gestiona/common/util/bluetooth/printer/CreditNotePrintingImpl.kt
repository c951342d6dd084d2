/*
 * Prints a credit note, or a ready-made bitmap, on a Bluetooth printer using the section helpers
 * of BasePrinting, and reports progress to an optional PrintingCallback. printDocument reports
 * start and prints the group document's bitmap if it has one. Otherwise it resolves the store,
 * asks getStoreLogo for a logo and prints the note section by section in printingCreditNote. Each
 * path disconnects the printer and then reports finish, or reports an error on any exception.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.CreditNote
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
class CreditNotePrintingImpl(
    private val context: Context,
    private val printerUtils: PrinterUtils,
    private val bluetooth: Bluetooth
) : BasePrinting(context, printerUtils, bluetooth) {

    /**
     * Stays null until setPrintingCallback is called; every report uses a safe call, so printing
     * still runs without a callback but nothing is reported.
     */
    private var printingCallback: PrintingCallback? = null

    /**
     * Sections are written in a fixed order (header, title, client, products, totals, seller,
     * regards, QR, provider, trailing lines), so moving a call moves that block on the paper.
     */
    private fun printingCreditNote(
        creditNote: CreditNote,
        user: User?,
        store: Store?,
        bitmapLogo: Bitmap? = null
    ) {
        // This method catches its own failures, so an exception from any section is logged and
        // reported here and never reaches the catch in printDocument.
        try {
            // set by default
            printerUtils.resetToDefault()

            // Print company information
            printCompanyInformation(store, bitmapLogo)

            //Print document title information
            printDocumentTitle(DocumentsTypeEnum.CREDIT_NOTE.alias, creditNote.code)

            //Print client information
            printClientInformation(
                creditNote.createdAt,
                creditNote.client?.name,
                creditNote.client?.address,
                creditNote.client?.documentType,
                creditNote.client?.documentNumber
            )

            //Print products information
            printCreditNoteProducts(creditNote.listCreditNoteProduct ?: arrayListOf())

            //Print totals information
            printSummaryV1(
                creditNote.subtotal,
                creditNote.discount,
                creditNote.igv,
                creditNote.total
            )

            //Print seller information
            printSellerInformation(user?.fullName())

            //Print thank you for your purchase information
            printRegards()

            // A null client or null linked document passes null for the document number or
            // hashCode field in the QR data.
            printGenerateQR(
                store,
                DocumentsTypeEnum.CREDIT_NOTE.alias,
                creditNote.code,
                creditNote.igv,
                creditNote.total,
                creditNote.createdAt,
                creditNote.client?.documentNumber,
                creditNote.document?.hashCode
            )

            // Print powered by information
            printProvider()

            // Print final new lines
            printFinalNewLines()

            disconnectPrinterWithDelay {
                printingCallback?.onPrintingFinish()
            }
        } catch (ex: Exception) {
            ex.logWithKeyAndReport("CreditNotePrintingImpl", ex)
            // If disconnecting fails as well, the inner catch still calls onError, this time with
            // the second exception's message.
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(ex.message)
                }
            } catch (ex: Exception) {
                ex.logWithKeyAndReport("CreditNotePrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }

    }

    override fun printDocument(groupDocument: GroupDocument) {
        printingCallback?.onPrintingStart()

        try {
            // A bitmap takes precedence: when one is present the credit note is ignored, and only
            // the image and one new line are printed.
            groupDocument.bitmap?.let {
                printBitmap(it)
                printFinalNewLines(1)
                disconnectPrinterWithDelay {
                    printingCallback?.onPrintingFinish()
                }
            } ?: run {

                val creditNote = groupDocument.creditNote
                val user = groupDocument.user
                val store = user.findStoreSaved(groupDocument.companyId, groupDocument.storeId)

                creditNote?.let {
                    // The lambda that receives a bitmap prints with it as the logo; the other
                    // prints the same note without a logo.
                    this.getStoreLogo(store, { bitmapLogo ->
                        printingCreditNote(it, user, store, bitmapLogo)
                    }, {
                        printingCreditNote(it, user, store)
                    })
                } ?: run {
                    // With neither a bitmap nor a credit note, nothing is printed, but the printer
                    // is still disconnected and finish is reported.
                    disconnectPrinterWithDelay {
                        printingCallback?.onPrintingFinish()
                    }
                }
            }
        } catch (ex: Exception) {
            ex.logWithKeyAndReport("CreditNotePrintingImpl", ex)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(ex.message)
                }
            } catch (ex: Exception) {
                ex.logWithKeyAndReport("CreditNotePrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }
    }

    override fun setPrintingCallback(printingCallback: PrintingCallback) {
        this.printingCallback = printingCallback
    }
}
