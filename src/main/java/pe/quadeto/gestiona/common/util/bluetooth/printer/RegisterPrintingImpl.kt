/*
 * Prints a register on a Bluetooth printer using the shared BasePrinting helpers and reports
 * progress to an optional PrintingCallback. printDocument either prints a prebuilt bitmap or
 * resolves the user's saved store, asks getStoreLogo for its logo and hands off to
 * printingRegister, which writes the sections in a fixed order. Each path ends by disconnecting
 * the printer with a delay and calling onPrintingFinish. On failure it disconnects at once and
 * calls onError. setPrintingCallback must run before printing, or every notification is skipped.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.Register
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback

class RegisterPrintingImpl(
    private val context: Context,
    private val printerUtils: PrinterUtils,
    private val bluetooth: Bluetooth
) : BasePrinting(context, printerUtils, bluetooth) {

    /**
     * Null until setPrintingCallback runs; each notification uses a safe call, so printing still
     * goes ahead without a listener.
     */
    private var printingCallback: PrintingCallback? = null

    /**
     * Calls resetToDefault first so the header and every later section start from default printer
     * settings; bitmapLogo stays null on the path where no logo was obtained.
     */
    private fun printingRegister(
        register: Register,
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
            printDocumentTitle(DocumentsTypeEnum.REGISTER.alias, register.code)
            //Print client information
            printClientInformation(
                register.createdAt,
                register.client?.name,
                register.client?.address
            )
            // Print observations
            printObservations(register.observations)
            // Print product (items)
            val listOrderProducts = register.notebookOrder?.listOrderProducts ?: ArrayList()
            // A register without a notebookOrder prints an empty item list instead of failing.
            printOrderProducts(listOrderProducts)
            // Print summary
            printSummaryV2(register.subtotal, register.discount, register.igv, register.total)
            //print seller information
            printSellerInformation(
                paymentMethod = register.paymentMethod,
                wayToPay = register.detailPay?.wayPay,
                sellerName = user?.fullName()
            )
            printRegards()
            //print final new lines
            printFinalNewLines()

            //disconnect printer delay and call on printing finish
            disconnectPrinterWithDelay {
                printingCallback?.onPrintingFinish()
            }
        } catch (e: Exception) {
            // Kept inside this method so body failures are handled no matter when getStoreLogo
            // invokes it; the printer is released immediately rather than after the delay.
            logWithKeyAndReport(e, "RegisterPrintingImpl", e)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(e.message)
                }
            } catch (nested: Exception) {
                // If disconnecting throws too, onError still fires, but with the disconnect
                // failure's message instead of the original one.
                logWithKeyAndReport(nested, "RegisterPrintingImpl", nested)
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
            // A prebuilt bitmap wins: it is printed as-is with one trailing line and the register
            // fields are ignored.
            if (bitmap != null) {
                printBitmap(bitmap)
                printFinalNewLines(1)

                disconnectPrinterWithDelay {
                    printingCallback?.onPrintingFinish()
                }
            } else {
                //register
                val register = groupDocument.register
                val user = groupDocument.user
                val store = user.findStoreSaved(groupDocument.companyId, groupDocument.storeId)
                register?.also {

                    // The first continuation prints with the fetched logo, the second prints the
                    // same register without one, so a missing logo never blocks the print.
                    getStoreLogo(store, { bitmapLogo ->
                        printingRegister(register, user, store, bitmapLogo)
                    }, {
                        printingRegister(register, user, store)
                    })

                } ?: run {
                    // With neither a bitmap nor a register nothing is printed, yet the caller
                    // receives onPrintingFinish rather than onError.
                    disconnectPrinterWithDelay {
                        printingCallback?.onPrintingFinish()
                    }
                }
            }
        } catch (e: Exception) {
            logWithKeyAndReport(e, "RegisterPrintingImpl", e)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(e.message)
                }
            } catch (nested: Exception) {
                logWithKeyAndReport(nested, "RegisterPrintingImpl", nested)
                // Either way, notify callback of failure
                printingCallback?.onError(nested.message)
            }
        }
    }

    override fun setPrintingCallback(printingCallback: PrintingCallback) {
        this.printingCallback = printingCallback
    }

}
