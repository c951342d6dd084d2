/*
 * Prints a remission guide for a SolsaRex record on a Bluetooth printer, using the helpers
 * inherited from BasePrinting. printDocument reports the start, then either prints the group's
 * ready-made bitmap or finds the user's saved store, fetches its logo and passes everything to
 * printingSolsaRex. printingSolsaRex prints the sections in a fixed order, from the company header
 * to the final feed. Success is reported from inside the lambda given to
 * disconnectPrinterWithDelay, and any exception is logged before the printer is disconnected
 * without delay and onError is sent. All paths share printingCallback, so it must be set through
 * setPrintingCallback before printDocument, or no notifications go out.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap

import logging.logWithKeyAndReport

import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.SolsaRex
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback

class SolsaRexPrintingImpl(
    private val context: Context,
    private val printerUtils: PrinterUtils,
    private val bluetooth: Bluetooth
) : BasePrinting(context, printerUtils, bluetooth) {

    /**
     * Stays null until setPrintingCallback runs, and every call site uses ?. so a missing callback
     * only silences notifications.
     */
    private var printingCallback: PrintingCallback? = null

    private fun printingSolsaRex(
        solsaRex: SolsaRex,
        user: User?,
        store: Store?,
        bitmapLogo: Bitmap? = null
    ) {
        try {
            printerUtils.resetToDefault()

            printCompanyInformation(store, bitmapLogo)

            // The same alias feeds both the title and the QR data, so both show the same document
            // type.
            val documentTypeEnum = DocumentsTypeEnum.REMISSION_GUIDE
            printDocumentTitle(documentTypeEnum.alias, solsaRex.code)

            printClientInformation(
                solsaRex.createdAt,
                solsaRex.grossWeight,
                solsaRex.grossWeightMeasurement,
                solsaRex.addressee,
                solsaRex.transferData
            )

            // A null product list becomes empty, so the product section is still printed, with no
            // rows.
            val listOrderProducts = solsaRex.listOrderProducts ?: arrayListOf()
            printSolsaRexProducts(listOrderProducts)

            printTransportDocument(solsaRex.transferData?.guideRemissionTransport)

            printDocumentInformation(store, solsaRex.voucher)

            printSellerInformation(user?.fullName())

            printRegards()

            printGenerateQR(
                store,
                documentTypeEnum.alias,
                solsaRex.code,
                solsaRex.document?.hashCode
            )

            printProvider()

            printFinalNewLines()

            disconnectPrinterWithDelay {
                printingCallback?.onPrintingFinish()
            }

        } catch (exception: Exception) {
            exception.logWithKeyAndReport("SolsaRexPrintingImpl", exception)
            // Nested so that a failure while disconnecting still reaches the callback, carrying
            // the second exception's message instead of the first.
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(exception.message)
                }
            } catch (ex: Exception) {
                ex.logWithKeyAndReport("SolsaRexPrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }
    }

    override fun printDocument(groupDocument: GroupDocument) {
        printingCallback?.onPrintingStart()
        try {
            val bitmap = groupDocument.bitmap
            if (bitmap != null) {
                printBitmap(bitmap)
                printFinalNewLines(1)

                disconnectPrinterWithDelay {
                    printingCallback?.onPrintingFinish()
                }
            } else {
                val solsaRex = groupDocument.solsaRex
                val user = groupDocument.user
                val store = user.findStoreSaved(groupDocument.companyId, groupDocument.storeId)
                // When solsaRex is null, no guide is printed and the job is reported finished
                // after the disconnect.
                solsaRex?.run {
                    // A failed logo fetch does not stop the job; the guide prints with bitmapLogo
                    // left at its null default.
                    getStoreLogo(store, onSuccess = { bitmapLogo ->
                        printingSolsaRex(solsaRex, user, store, bitmapLogo)
                    }, onError = {
                        printingSolsaRex(solsaRex, user, store)
                    })
                } ?: run {
                    disconnectPrinterWithDelay {
                        printingCallback?.onPrintingFinish()
                    }
                }
            }
        } catch (exception: Exception) {
            exception.logWithKeyAndReport("SolsaRexPrintingImpl", exception)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(exception.message)
                }
            } catch (ex: Exception) {
                ex.logWithKeyAndReport("SolsaRexPrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }
    }

    override fun setPrintingCallback(printingCallback: PrintingCallback) {
        this.printingCallback = printingCallback
    }
}
