/*
 * Prints a fixed sample receipt to check a Bluetooth printer's layout, with only the company
 * header taken from the user's saved store. printDocument reports the start, then either prints
 * the group's bitmap or looks up the store, fetches its logo and calls printingTest. printingTest
 * writes each block straight through printerUtils, using hard-coded text, dates and amounts.
 * Finish is sent from the lambda passed to disconnectPrinterWithDelay, and any exception is logged
 * before disconnectPrinterWithoutDelay runs and onError is sent. printingCallback must be set
 * through setPrintingCallback before printDocument, or the ?. calls send nothing.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap

import logging.logWithKeyAndReport

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.Word
import pe.quadeto.gestiona.common.util.NumbersToLetters
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils
import pe.quadeto.gestiona.common.util.bluetooth.PrinterQR
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback

class TestPrintingImpl(
    private val context: Context,
    private val printerUtils: PrinterUtils,
    private val bluetooth: Bluetooth
) : BasePrinting(context, printerUtils, bluetooth) {

    /**
     * Stays null until setPrintingCallback runs, and each notification below goes through ?. and
     * is skipped while it is null.
     */
    private var printingCallback: PrintingCallback? = null

    private fun printingTest(store: Store?, bitmapLogo: Bitmap? = null) {
        try {
            printerUtils.resetToDefault()

            printCompanyInformation(store, bitmapLogo)

            printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
            printerUtils.printString(FormattedWordUtils.getNCharacters("-", paperSize))
            // Double width covers only the title; the size goes back to normal before the bold
            // series number is printed.
            printerUtils.setTextSizeDoubleWidth()
            printerUtils.printString("Documento Test".uppercase())
            printerUtils.setTextSizeNormal()
            printerUtils.setBold(true)
            printerUtils.printString("B001-000001")
            printerUtils.setBold(false)
            printerUtils.printString(FormattedWordUtils.getNCharacters("-", paperSize))

            // Reset again after the header block, so the justification, size and bold settings
            // changed above start over before the client lines.
            printerUtils.resetToDefault()

            // One fixed timestamp feeds both the date line and the time line, and each helper
            // returns lines that go to printListString.
            printerUtils.printListString(getDate("2022-12-12T18:33:17.224Z"))
            printerUtils.printListString(getTime("2022-12-12T18:33:17.224Z"))
            printerUtils.printListString(getClientName("Usuario Test"))
            printerUtils.printListString(getDocumentV3("DNI","7777777"))

            printerUtils.printString(FormattedWordUtils.getNCharacters("-", paperSize))

            printerUtils.setBold(true)
            printerUtils.printString(context.getString(R.string.txt_description))
            printerUtils.setBold(false)

            // The column titles come from the base class and are printed as a list of lines before
            // the sample product.
            printerUtils.printListString(titleProductColumnsV1)

            printerUtils.feed(1)

            printerUtils.setBold(true)
            printerUtils.printString("Cemento Mochica Azul ForteMax".capitalizeAllWords())
            printerUtils.setBold(false)
            // Column widths follow the weights 1:2:2:2, a total of 7, so the first column gets
            // about 1/7 of paperSize. The empty word keeps its column blank so the later values
            // stay aligned. Only the last word is aligned right.
            val listPrintingWordData = FormattedWordUtils.getListWords(
                Word("18", 1),
                Word("", 2),
                Word("41.80", 2),
                Word("174.49", 2, alignLeft = false)
            )
            printerUtils.printListString(
                FormattedWordUtils.getWordsByRowWeight(
                    paperSize, listPrintingWordData
                )
            )

            printerUtils.printString(FormattedWordUtils.getNCharacters("-", paperSize))

            // These are fixed sample amounts, with subtotal and total at 174.49 and discount and
            // IGV at 0.0, each labelled with an uppercased string resource; none of them is worked
            // out from the product row.
            printerUtils.printListString(getMoney(context.getString(R.string.txt_subtotal_v2).uppercase(), 174.49))
            printerUtils.printListString(getMoney(context.getString(R.string.txt_discount_v2).uppercase(), 0.0))
            printerUtils.printListString(getMoney(context.getString(R.string.txt_igv_18_percent).uppercase(), 0.0))
            printerUtils.printListString(getMoney(context.getString(R.string.txt_amount_total).uppercase(), 174.49))

            // Spells out the amount 174.49 in words, using the currency and connector strings, and
            // trims the result before the blank check.
            val numbersToLetters = NumbersToLetters()
            val amountInLetters = numbersToLetters.convert(
                "174.49",
                context.getString(R.string.txt_soles_v2),
                context.getString(R.string.txt_with),
                true
            ).trim().toString()

            // The rule and the label line are printed only when the conversion gives visible text,
            // so an empty result leaves no empty section.
            if (!amountInLetters.isBlank()) {
                printerUtils.printString(FormattedWordUtils.getNCharacters("-", paperSize))
                printerUtils.printListString(
                    FormattedWordUtils.getWordsByRowSize(
                        paperSize,
                        FormattedWordUtils.getListWords(
                            Word("${context.getString(R.string.txt_are)}:"),
                            Word(amountInLetters)
                        )
                    )
                )
            }

            printerUtils.printString(FormattedWordUtils.getNCharacters("-", paperSize))

            printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
            // The QR encodes the text "Test" at widthQR by heightQR, both from the base class, and
            // is sent as raw bytes while centred justification is in effect.
            val bytesQR = PrinterQR.qrCodeDataToBytes("Test", widthQR, heightQR)
            printerUtils.printByteArray(bytesQR)

            printerUtils.feed(1)

            printerUtils.printString(context.getString(R.string.txt_thank_you_for_your_visit).uppercase())

            printerUtils.resetToDefault()

            // This path feeds and cuts by itself instead of calling printFinalNewLines as the
            // SolsaRex guide does.
            printerUtils.feed(3)

            printerUtils.cut()

            disconnectPrinterWithDelay {
                printingCallback?.onPrintingFinish()
            }

        } catch (exception: Exception) {
            exception.logWithKeyAndReport("TestPrintingImpl", exception)
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(exception.message)
                }
            } catch (ex: Exception) {
                ex.logWithKeyAndReport("TestPrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }
    }

    override fun printDocument(groupDocument: GroupDocument) {
        printingCallback?.onPrintingStart()
        try {
            val bitmap = groupDocument.bitmap
            // A ready bitmap skips the sample layout and the store lookup, and is followed by one
            // final new line.
            if (bitmap != null) {
                printBitmap(bitmap)
                printFinalNewLines(1)

                disconnectPrinterWithDelay {
                    printingCallback?.onPrintingFinish()
                }
            } else {
                val user = groupDocument.user
                val store = user.findStoreSaved(groupDocument.companyId, groupDocument.storeId)
                // Unlike the SolsaRex flow, there is no document to check here, so the test
                // receipt always prints; if the logo fetch fails, it prints with the null default
                // logo.
                getStoreLogo(store, onSuccess = { bitmapLogo ->
                    printingTest(store, bitmapLogo)
                }, onError = {
                    printingTest(store)
                })
            }
        } catch (exception: Exception) {
            exception.logWithKeyAndReport("TestPrintingImpl", exception)
            // Nested so that a failure while disconnecting still reaches onError, carrying the
            // second exception's message.
            try {
                disconnectPrinterWithoutDelay {
                    printingCallback?.onError(exception.message)
                }
            } catch (ex: Exception) {
                ex.logWithKeyAndReport("TestPrintingImpl", ex)
                printingCallback?.onError(ex.message)
            }
        }
    }

    override fun setPrintingCallback(printingCallback: PrintingCallback) {
        this.printingCallback = printingCallback
    }
}
