/*
 * Prints a TelneRel document on a Bluetooth printer using the BasePrinting helpers, under the
 * QUOTATION title alias. printDocument prints a prebuilt bitmap when one exists; otherwise it
 * resolves the saved store, fetches its logo through getStoreLogo and calls printingTelneRel to
 * write the header, client block, items, summary, seller and closing lines. Observations go into
 * the client block, and the summary uses printSummaryV1. Every outcome disconnects the printer and
 * notifies the PrintingCallback set beforehand through setPrintingCallback.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.TelneRel
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback

class TelneRelPrintingImpl(
    private val context: Context,
    private val printerUtils: PrinterUtils,
    private val bluetooth: Bluetooth
) : BasePrinting(context, printerUtils, bluetooth) {

    /**
     * Stays null until setPrintingCallback is called, and every notification is then silently
     * skipped.
     */
    private var printingCallback: PrintingCallback? = null

    /**
     * bitmapLogo defaults to null so the same method serves both getStoreLogo outcomes;
     * resetToDefault runs first so no earlier formatting carries into the header.
     */
    private fun printingTelneRel(
        telneRel: TelneRel,
        user: User?,
        store: Store?,
        bitmapLogo: Bitmap? = null
    ) {
        try {
            //resetear valores por defecto
            printerUtils.resetToDefault()
            //Print company information
            printCompanyInformation(store, bitmapLogo)
            //Print document title & code
            printDocumentTitle(DocumentsTypeEnum.QUOTATION.alias, telneRel.code)
            //Print client information
            printClientInformation(
                telneRel.createdAt,
                telneRel.clientName,
                telneRel.address,
                telneRel.observations
            )
            // Print product (items)
            val listOrderProducts = telneRel.notebookOrder?.listOrderProducts ?: ArrayList()
            // Falls back to an empty list when notebookOrder is null, so the item section prints
            // with no rows.
            printOrderProducts(listOrderProducts)
            // Print summary
            printSummaryV1(
                tempSubtotal = telneRel.subtotal,
                tempDiscount = telneRel.discount,
                tempIgv = telneRel.igv,
                tempTotal = telneRel.total
            )
            //print seller information
            printSellerInformation(user?.fullName())
            printRegards()
            //print final new lines
            printFinalNewLines()

            //disconnect printer delay and call on printing finish
            disconnectPrinterWithDelay {
                printingCallback?.onPrintingFinish()
            }
        } catch (e: Exception) {
            // Errors raised while writing sections are caught here because this runs from
            // getStoreLogo's callbacks; the printer is disconnected without delay before onError
            // reports the message.
            logWithKeyAndReport(e, "TelneRelPrintingImpl", e)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(e.message)
                }
            } catch (nested: Exception) {
                // A failing disconnect still ends in onError, carrying the nested exception's
                // message, so the caller is told of the failure either way.
                logWithKeyAndReport(nested, "TelneRelPrintingImpl", nested)
                // Either way, notify callback of failure
                printingCallback?.onError(nested.message)
            }
        }
    }

    override fun printDocument(groupDocument: GroupDocument) {
        printingCallback?.onPrintingStart()

        try {
            //imagen
            val bitmap = groupDocument.bitmap
            // When the GroupDocument carries a bitmap, only that image and one blank line are
            // printed; telneRel is not read.
            if (bitmap != null) {
                printBitmap(bitmap)
                printFinalNewLines(1)

                disconnectPrinterWithDelay {
                    printingCallback?.onPrintingFinish()
                }
            } else {
                //telneRel
                val telneRel = groupDocument.telneRel
                val user = groupDocument.user
                val store = user.findStoreSaved(groupDocument.companyId, groupDocument.storeId)
                telneRel?.also {

                    // The success continuation receives the logo bitmap, the fallback prints
                    // without it, so the document prints whether or not a logo is found.
                    getStoreLogo(store, { bitmapLogo ->
                        printingTelneRel(telneRel, user, store, bitmapLogo)
                    }, {
                        printingTelneRel(telneRel, user, store)
                    })

                } ?: run {
                    // A GroupDocument with neither bitmap nor telneRel prints nothing but still
                    // reports onPrintingFinish.
                    disconnectPrinterWithDelay {
                        printingCallback?.onPrintingFinish()
                    }
                }
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "TelneRelPrintingImpl", e)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(e.message)
                }
            } catch (nested: Exception) {
                logWithKeyAndReport(nested, "TelneRelPrintingImpl", nested)
                // Either way, notify callback of failure
                printingCallback?.onError(nested.message)
            }
        }
    }

    /**
     * Replaces any earlier listener; later printDocument calls notify only this one.
     */
    override fun setPrintingCallback(printingCallback: PrintingCallback) {
        this.printingCallback = printingCallback
    }

}
