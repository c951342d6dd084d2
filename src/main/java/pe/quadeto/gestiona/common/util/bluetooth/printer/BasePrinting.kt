/*
 * Lays out receipt-style printouts for a Bluetooth thermal printer from sales, credit-note,
 * transfer and transport data. Subclasses implement printDocument and compose it from the public
 * section printers here, which send commands through PrinterUtils. Most sections start with a
 * dashed separator from printWrappedText, reset or set the formatting themselves, and print rows
 * that FormattedWordUtils builds from label/value Word pairs fitted to paperSize. The one piece of
 * shared state is gartaTor, which sets paper width and logo size and is read afresh each time a
 * row is built. A print job ends with printFinalNewLines and then one of the two disconnect
 * methods, which close the Bluetooth link.
 */
package pe.quadeto.gestiona.common.util.bluetooth.printer

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import app.util.matchesDocumentAlias as matchesAlias
import helpers.PrintingHelpers.printWrappedText
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.InvoicingPaymentTypeEnum
import pe.quadeto.gestiona.common.WeldaDexTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalizeAllWords
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.doubleToString
import pe.quadeto.gestiona.common.ktx.dp
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV1
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.loadGlideV5
import pe.quadeto.gestiona.common.ktx.orEmpty
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.toFormatText
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.CreditNoteProduct
import pe.quadeto.gestiona.common.model.DebtInformation
import pe.quadeto.gestiona.common.model.GroupDocument
import pe.quadeto.gestiona.common.model.OrderProduct
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.SolsaRexProduct
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.TransferData
import pe.quadeto.gestiona.common.model.TransportData
import pe.quadeto.gestiona.common.model.Ubigeo
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.model.UnitProduct
import pe.quadeto.gestiona.common.model.Voucher
import pe.quadeto.gestiona.common.model.Word
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.NumbersToLetters
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils
import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils.getListWords
import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils.getWordsByRowSize
import pe.quadeto.gestiona.common.util.bluetooth.FormattedWordUtils.getWordsByRowWeight
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.callback.PrintingCallback

/**
 * Holds three collaborators: the Context supplies localized labels and Glide loading, PrinterUtils
 * receives every print and formatting command, and Bluetooth is used only to disconnect.
 */
abstract class BasePrinting(private val context: Context, private val printerUtils: PrinterUtils, private val bluetooth: Bluetooth) {

    /**
     * Width and height both read the same logoSize, so the requested logo is square, 50 by 50
     * before the dp conversion when no GartaTor is set.
     */
    private val widthLogo: Int get() { return gartaTor?.logoSize ?: 50 }
    private val heightLogo: Int get() { return gartaTor?.logoSize ?: 50 }
    var widthQR: Int = 200
        private set
    var heightQR: Int = 200
        private set
    private var gartaTor: GartaTor? = null

    /**
     * Passed as the row size to every getWordsByRow* call, so changing the GartaTor reflows all
     * label/value rows and product columns built afterwards.
     */
    val paperSize: Int get() { return gartaTor?.paperSize ?: 48 }

    abstract fun setPrintingCallback(printingCallback: PrintingCallback)
    abstract fun printDocument(groupDocument: GroupDocument)

    /**
     * Passing null restores the defaults: logo 50, paper 48. The getters read gartaTor on
     * every access, so the change applies to the next row built.
     */
    fun setGartaTor(gartaTor: GartaTor?) {
        this.gartaTor = gartaTor
    }

    fun printBitmap(bitmap: Bitmap) {
        printerUtils.printBitmap(bitmap)
    }

    /**
     * The feed comes before the cut so the last printed lines are pushed past the cutter; callers
     * that pass 0 get a cut right after the last line.
     */
    fun printFinalNewLines(breakLines: Int = 3) {
        printerUtils.feed(breakLines)
        printerUtils.cut()
    }

    /**
     * The callback runs synchronously on the caller's thread, right after disconnect returns.
     */
    fun disconnectPrinterWithoutDelay(printingFinish: (() -> Unit)? = null) {
        bluetooth.disconnect()
        printingFinish?.invoke()
    }

    /**
     * postDelayed takes milliseconds, so the disconnect happens 3600 ms later on the main looper,
     * and the callback runs on the main thread whatever thread scheduled it.
     */
    fun disconnectPrinterWithDelay(printingFinish: (() -> Unit)? = null) {
        Handler(Looper.getMainLooper()).postDelayed({
            bluetooth.disconnect()
            printingFinish?.invoke()
        }, 3600)
    }

    fun printProvider() {
        // Resetting first keeps bold or size settings from the previous section out of the footer
        // text.
        printerUtils.resetToDefault()
        printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
        printerUtils.feed(1)
        printerUtils.printString(context.getString(R.string.txt_printed_representation_of_the_electronic_document_may_be_consulted_at_tefacturo))
    }

    fun printRegards() {
        // Same reset-then-center order as printProvider, so the separator and the uppercased
        // thanks line are centered whatever state came before.
        printerUtils.resetToDefault()
        printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.feed(1)
        printerUtils.printString(context.getString(R.string.txt_thank_you_for_your_visit).uppercase())
    }

    /**
     * Prints nothing at all for a null store. With a logo bitmap, the logo is printed first and
     * the header follows; without one, only the header is printed.
     */
    fun printCompanyInformation(store: Store?, bitmapLogo: Bitmap?) {
        store?.let {
            // Phone fallback chain: a blank mainPhone gives way to optionalPhone, and if that is
            // also null or blank the line shows "-". For example, mainPhone "" and optionalPhone
            // "987" print 987.
            val phone = it.mainPhone.ifBlank { it.optionalPhone }.ifNullOrBlank { "-" }
            val billerConfigs = store.billerConfig
            val store1 = it.name
            val address1 = it.address
            // Legal name and RUC default to empty strings, which makes printHeaderInformation skip
            // the company block and compare the store name against "".
            val company = billerConfigs?.legalName.ifNullOrBlank { "" }
            val ruc = billerConfigs?.ruc.ifNullOrBlank { "" }
            printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
            // Both branches call printHeaderInformation with the same arguments. The logo branch
            // differs only in printing the bitmap first, under the center justification set just
            // above.
            bitmapLogo?.run {
                printerUtils.printBitmap(this)
                printHeaderInformation(ruc, company, store1)
            } ?: run {
                printHeaderInformation(ruc, company, store1)
            }
            // Forces normal size because printHeaderInformation leaves the size untouched when
            // neither of its blocks runs.
            printerUtils.setTextSizeNormal()
            if (address1.isNotBlank()) printerUtils.printString(address1)
            printerUtils.printString(context.getString(R.string.txt_number_phone_string, phone))
        }
    }

    /**
     * Prints up to two centered blocks: a store-name banner framed by separators, and a
     * double-width company name with its RUC line. Either block is skipped on blank input.
     */
    fun printHeaderInformation(ruc: String, companyName: String, storeName: String) {
        // The store banner appears only when the store name is not already part of the company
        // name. The check is case-sensitive and runs before uppercasing: company "Acme SAC" with
        // store "Acme" skips the banner, but store "ACME" prints it.
        if (storeName.isBlank().not() && companyName.contains(storeName).not()) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.setTextSizeDoubleWidth()
            printerUtils.printString(storeName.uppercase())
            printerUtils.setTextSizeNormal()
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        }
        if (companyName.isNotBlank()) {
            printerUtils.setTextSizeDoubleWidth()
            printerUtils.printString(companyName.uppercase())
            // getDocumentV1 with the RUC alias always produces the RUC label, so this line reads
            // RUC label plus number. A blank ruc prints "-" after the label.
            printerUtils.printString(getDocumentV1(DocumentNumberEnum.RUC.alias, ruc).uppercase())
            printerUtils.setTextSizeNormal()
        }
    }

    /**
     * Asks Glide for the store logo sized from gartaTor's logoSize converted with dp. A null store
     * calls onError immediately and synchronously, so callers must handle both callbacks,
     * including a synchronous error.
     */
    fun getStoreLogo(store: Store?, onSuccess: (Bitmap) -> Unit, onError: () -> Unit) {
        if (store != null) {
            context.loadGlideV5(store.logo, widthLogo.dp, heightLogo.dp, { onSuccess(it) }, { onError() })
        } else {
            onError()
        }
    }

    fun printClientInformation(
        date: String?,
        clientName: String?,
        address: String?,
        documentType: String?,
        documentNumber: String?
    ) {
        // The separator is printed before resetToDefault, so it is emitted under whatever
        // formatting the previous section left.
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        // Date and time are both derived from the same date string; each getter returns already
        // laid-out lines that printListString emits in order.
        printerUtils.printListString(getDate(date))
        printerUtils.printListString(getTime(date))
        printerUtils.printListString(getClientName(clientName))
        printerUtils.printListString(getAddress(address))
        // Uses getDocumentV3, which wraps by row size rather than by weight, so a long document
        // number flows onto following lines instead of sitting in a right-aligned column.
        printerUtils.printListString(getDocumentV3(documentType, documentNumber))
    }

    /**
     * Same block as the five-argument overload, except that the document line is replaced by an
     * observations row. That row prints "-" when observations are null or blank, unlike
     * printObservations.
     */
    fun printClientInformation(
        date: String?,
        clientName: String?,
        address: String?,
        observations: String?
    ) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        printerUtils.printListString(getDate(date))
        printerUtils.printListString(getTime(date))
        printerUtils.printListString(getClientName(clientName))
        printerUtils.printListString(getAddress(address))
        printerUtils.printListString(getObservations(observations))
    }

    /**
     * The shortest client block: date, time, name and address, with no document or observation
     * line.
     */
    fun printClientInformation(date: String?, clientName: String?, address: String?) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        printerUtils.printListString(getDate(date))
        printerUtils.printListString(getTime(date))
        printerUtils.printListString(getClientName(clientName))
        printerUtils.printListString(getAddress(address))
    }

    /**
     * Prints only the seller row, preceded by a separator and a formatting reset.
     */
    fun printSellerInformation(sellerName: String?) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        printerUtils.printListString(getSellerName(sellerName))
    }

    /**
     * This overload maps the method through WeldaDexTypeEnum. The overload with
     * numberOfQuotes uses InvoicingPaymentTypeEnum.
     */
    fun printSellerInformation(
        paymentMethod: String?,
        wayToPay: String?,
        sellerName: String?
    ) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        // The raw method is replaced by a WeldaDexTypeEnum alias. An input matching neither
        // "Efectivo" nor "Crédito" after formatV1 becomes "", which getPaymentMethod prints as
        // "-".
        val newPaymentMethod = getRegisterPaymentMethod(paymentMethod)
        printerUtils.printListString(getPaymentMethod(newPaymentMethod))
        printerUtils.printListString(getWayToPay(wayToPay))
        printerUtils.printListString(getSellerName(sellerName))
    }

    fun printSellerInformation(
        paymentMethod: String?,
        wayToPay: String?,
        numberOfQuotes: Int?,
        sellerName: String?
    ) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        // Maps the input to an InvoicingPaymentTypeEnum alias, or to "" when it is unmatched. The
        // printed value is the alias, not the text passed in.
        val newPaymentMethod = getVoucherPaymentMethod(paymentMethod)
        printerUtils.printListString(getPaymentMethod(newPaymentMethod))
        printerUtils.printListString(getWayToPay(wayToPay))
        // The quotes-count row appears only when the input matched "Crédito". A null count then
        // prints as 0 through orZero.
        if (newPaymentMethod == InvoicingPaymentTypeEnum.QUOTES.alias) printerUtils.printListString(getNumberOfQuotes(numberOfQuotes))
        printerUtils.printListString(getSellerName(sellerName))
    }

    /**
     * Prints a centered, double-width section title, then resets to default before the rows, so
     * the rows are not double width.
     */
    fun printDocumentInformation(store: Store?, voucher: Voucher?) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
        printerUtils.setTextSizeDoubleWidth()
        printerUtils.printString(context.getString(R.string.txt_related_document_data).uppercase())
        printerUtils.feed(1)
        printerUtils.resetToDefault()
        printerUtils.printListString(getVoucherType(voucher?.voucherType))
        printerUtils.printListString(getCorrelative(voucher?.code))
        // The RUC shown here is the store's, taken from billerConfig, not the voucher's. It prints
        // "-" when the store, its config or the RUC is missing.
        printerUtils.printListString(getRUC(store))
    }

    /**
     * Same title-then-reset pattern as printDocumentInformation. Every row tolerates a null
     * transportData and prints "-" for missing values.
     */
    fun printTransportDocument(transportData: TransportData?) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
        printerUtils.setTextSizeDoubleWidth()
        printerUtils.printString(context.getString(R.string.txt_data_of_the_vehicle_and_driver).uppercase())
        printerUtils.feed(1)
        printerUtils.resetToDefault()
        printerUtils.printListString(getDriverName(transportData?.name))
        // Passing alignLeft false places the driver's document number in a right-aligned value
        // column, matching the other rows of this section.
        printerUtils.printListString(getDocumentV2(transportData?.documentType, transportData?.documentNumber, false))
        printerUtils.printListString(getLicencePlate(transportData?.licencePlate))
        printerUtils.printListString(getLicenceDrive(transportData?.licenceDrive))
        printerUtils.printListString(getRegisterNumberMTC(transportData?.registerNumberMTC))
    }

    /**
     * Resets before centering so left-over bold or size state cannot affect the title. It resets
     * again afterwards so the next section starts from defaults. Null or blank type and code print
     * "-".
     */
    fun printDocumentTitle(documentType: String?, code: String?) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
        printerUtils.setTextSizeDoubleWidth()
        printerUtils.printString(documentType.ifNullOrBlank { "-" }.uppercase())
        printerUtils.printString(code.ifNullOrBlank { "-" }.uppercase())
        printerUtils.resetToDefault()
    }

    /**
     * Builds and prints a pipe-delimited QR payload from the issuer RUC, a type code, series,
     * number, IGV, total, issue date, receiver document class and number, and a hash. Amounts pass
     * through divideUnitPrecisionS2 and two-decimal formatting. A missing store gives an empty RUC
     * field, not a skipped QR.
     */
    fun printGenerateQR(
        store: Store?,
        documentType: String?,
        code: String?,
        tempIgv: UnitPrecision?,
        tempTotal: UnitPrecision?,
        date: String?,
        documentNumber: String?,
        tempHashCode: String?
    ) {
        printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
        val rucEmisor = store?.billerConfig?.ruc.orEmpty()
        val tipoComprobante = getCodigoTipo(documentType)
        var serie = ""
        var numero = ""
        // The code is split on "-": "F001-123" gives series "F001" and number "123". "F001" alone
        // leaves the number empty, and "F001-12-3" keeps only "12". A non-blank string always
        // splits into at least one part, so the series is always set here.
        if (code?.isNotBlank() == true) {
            val newSplit = code.split("-")
            if (newSplit.isNotEmpty()) serie = newSplit[0]
            if (newSplit.size > 1) numero = newSplit[1]
        }
        val igv = tempIgv.divideUnitPrecisionS2().formatToTwoDecimalsV1()
        val total = tempTotal.divideUnitPrecisionS2().formatToTwoDecimalsV1()
        // The date string goes to milliseconds, then to a Calendar, then back to milliseconds
        // before formatting. If any step yields null, the field ends up "" through orEmpty.
        val fechaEmision = CalendarUtil.convertMillisecondsToDateV11(
            CalendarUtil.convertMillisecondsToCalendarV2(CalendarUtil.convertDateToMillisecondsV2(date))?.timeInMillis
        ).orEmpty()
        // Receiver class is chosen by the trimmed length alone: " 12345678 " (8 characters) gives
        // "1", any other non-blank length gives "6", and null or blank gives "0" with the number
        // field "-".
        val tipoDocumentoReceptor = if (documentNumber?.isNotBlank() == true) {
            if (documentNumber.trim().length == 8) "1" else "6"
        } else "0"
        val numeroDocumentoReceptor = if (documentNumber?.isNotBlank() == true) documentNumber.trim() else "-"
        // A null or blank hash becomes an empty field, but the trailing "|" is still written, so
        // the field count stays fixed.
        val hashCodePreference = tempHashCode.ifNullOrBlank { "" }.trim()
        // QR content: fields separated and terminated by "|"
        val qrGenerate = "$rucEmisor|$tipoComprobante|$serie|$numero|$igv|$total|$fechaEmision|$tipoDocumentoReceptor|$numeroDocumentoReceptor|$hashCodePreference|"
        printerUtils.feed(1)
        printerUtils.printQR(qrGenerate)
    }

    /**
     * Short QR variant with only RUC, type code, series, number and hash. Series and number are
     * parsed from the code exactly as in the longer overload.
     */
    fun printGenerateQR(
        store: Store?,
        documentType: String?,
        code: String?,
        tempHashCode: String?
    ) {
        printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
        val rucEmisor = store?.billerConfig?.ruc.orEmpty()
        val tipoComprobante = getCodigoTipo(documentType)
        var serie = ""
        var numero = ""
        if (code?.isNotBlank() == true) {
            val newSplit = code.split("-")
            if (newSplit.isNotEmpty()) serie = newSplit[0]
            if (newSplit.size > 1) numero = newSplit[1]
        }
        val hashCodePreference = tempHashCode.ifNullOrBlank { "" }.trim()
        val qrGenerate = "$rucEmisor|$tipoComprobante|$serie|$numero|$hashCodePreference|"
        printerUtils.feed(1)
        printerUtils.printQR(qrGenerate)
    }

    /**
     * Prints nothing, not even the separator, for a null or empty list. Otherwise it prints the
     * column header once, then two lines per product.
     */
    fun printOrderProducts(listOrderProducts: List<OrderProduct>?) {
        val newListOrderProducts = listOrderProducts.orEmpty()
        if (newListOrderProducts.isNotEmpty()) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.setBold(true)
            printerUtils.printString(context.getString(R.string.txt_description))
            printerUtils.setBold(false)
            // The header and each item row use weights 1:2:2:2 with the last column right-aligned.
            // The two must keep the same weights and paperSize for the columns to line up.
            printerUtils.printListString(titleProductColumnsV1)
            printerUtils.feed(1)
            for (data in newListOrderProducts) {
                printerUtils.setBold(true)
                // Name and capitalized measurement are joined and then trimmed, so a missing part
                // leaves no stray space. If both are missing, the description is "-".
                val description = (data.name.orEmpty() + " " + data.measurement.orEmpty().capitalizeAllWords()).trim().ifBlank { "-" }
                printerUtils.printString(description)
                printerUtils.setBold(false)
                // Columns: quantity with null treated as 0, unit name or "-", unit price and line
                // total. Both amounts pass through divideUnitPrecisionS2 before two-decimal
                // formatting.
                printerUtils.printListString(getWordsByRowWeight(paperSize, getListWords(
                    Word(data.quantity.orZeroDouble().formatToTwoDecimalsV3(), 1),
                    Word(data.unitProduct?.name?.capitalizeAllWords().ifNullOrBlank { "-" }, 2),
                    Word(data.salePrice.divideUnitPrecisionS2().formatToTwoDecimalsV1(), 2),
                    Word(data.total.divideUnitPrecisionS2().formatToTwoDecimalsV1(), 2, alignLeft = false))))
                // A blank line separates items but is not added after the last one. indexOf finds
                // the first equal element, so this test uses that element's position, not the loop
                // position.
                if (newListOrderProducts.indexOf(data) < newListOrderProducts.size - 1) printerUtils.feed(1)
            }
        }
    }

    /**
     * Same layout as printOrderProducts, but name, measurement, unit and price come from the
     * nested orderProduct. Quantity and total come from the credit-note line itself.
     */
    fun printCreditNoteProducts(listCreditNoteProducts: List<CreditNoteProduct>?) {
        val newListCreditNoteProducts = listCreditNoteProducts.orEmpty()
        if (newListCreditNoteProducts.isNotEmpty()) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.setBold(true)
            printerUtils.printString(context.getString(R.string.txt_description))
            printerUtils.setBold(false)
            printerUtils.printListString(titleProductColumnsV1)
            printerUtils.feed(1)
            for (data in newListCreditNoteProducts) {
                val orderProducts = data.orderProduct
                printerUtils.setBold(true)
                val description = (orderProducts?.name.orEmpty() + " " + orderProducts?.measurement.orEmpty().capitalizeAllWords()).trim().ifBlank { "-" }
                printerUtils.printString(description)
                printerUtils.setBold(false)
                // Quantity is printed with toString, not the two-decimal formatting used for order
                // products, so its format depends on the type of quantity.
                printerUtils.printListString(getWordsByRowWeight(paperSize, getListWords(
                    Word(data.quantity.toString(), 1),
                    Word(orderProducts?.unitProduct?.name?.capitalizeAllWords().ifNullOrBlank { "-" }, 2),
                    Word(orderProducts?.salePrice.divideUnitPrecisionS2().formatToTwoDecimalsV1(), 2),
                    Word(data.total.divideUnitPrecisionS2().formatToTwoDecimalsV1(), 2, alignLeft = false))))
                if (newListCreditNoteProducts.indexOf(data) < newListCreditNoteProducts.size - 1) printerUtils.feed(1)
            }
        }
    }

    /**
     * Resets before the emptiness check, so formatting is reset even when the list is null or
     * empty and nothing else prints.
     */
    fun printSolsaRexProducts(listSolsaRexProducts: List<SolsaRexProduct>?) {
        printerUtils.resetToDefault()
        val newListSolsaRexProducts = listSolsaRexProducts.orEmpty()
        if (newListSolsaRexProducts.isNotEmpty()) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.setBold(true)
            printerUtils.printString(context.getString(R.string.txt_description))
            printerUtils.setBold(false)
            printerUtils.printListString(titleProductColumnsV2)
            printerUtils.feed(1)
            // Iterates by index because the first column is a 1-based item number: the third
            // product prints 3.
            for (i in newListSolsaRexProducts.indices) {
                val data = newListSolsaRexProducts[i]
                printerUtils.setBold(true)
                val description = data.name?.trim().ifNullOrBlank { "-" }
                printerUtils.printString(description)
                printerUtils.setBold(false)
                // Weights 1:1:1 with the unit right-aligned; a null or blank unit name prints "-".
                printerUtils.printListString(getWordsByRowWeight(paperSize, getListWords(
                    Word((i + 1).toString(), 1),
                    Word(data.quantity.toString(), 1),
                    Word(data.unitProduct?.name?.trim()?.capitalizeAllWords().ifNullOrBlank { "-" }, 1, alignLeft = false),
                )))
                // The gap test uses indexOf, like the other product printers, even though the loop
                // index i is available.
                if (newListSolsaRexProducts.indexOf(data) < newListSolsaRexProducts.size - 1) printerUtils.feed(1)
            }
        }
    }

    /**
     * Formats the date through a millis, Calendar, millis round trip and prints "-" when the
     * result is null or blank. The label and value share the row equally, with the value
     * right-aligned.
     */
    fun getDate(date: String?): List<String> {
        val monthDate = CalendarUtil.convertMillisecondsToDateV6(
            CalendarUtil.convertMillisecondsToCalendarV2(CalendarUtil.convertDateToMillisecondsV2(date))?.timeInMillis
        ).ifNullOrBlank { "-" }
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_date_of_issue) + ":", 1),
            Word(monthDate, 1, alignLeft = false)))
    }

    /**
     * Unlike the public getDate, this formats the millisecond value directly without the Calendar
     * step, and it takes the label from the caller. printQuoteInformation uses it for registration
     * and payment dates.
     */
    private fun getDate(name: String, date: String?): List<String> {
        val dateFormatted = CalendarUtil.convertMillisecondsToDateV6(CalendarUtil.convertDateToMillisecondsV2(date)).ifNullOrBlank { "-" }
        return getWordsByRowWeight(paperSize, getListWords(
            Word(name, 1),
            Word(dateFormatted, 1, alignLeft = false)))
    }

    /**
     * The value column is the currency label, a space and the amount with two decimals,
     * right-aligned against the label.
     */
    fun getMoney(name: String, amount: Double): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(name, 1),
            Word(context.getString(R.string.txt_soles_without_point) + " " + amount.formatToTwoDecimalsV1(), 1, alignLeft = false)))
    }

    /**
     * Recomputed on every access, so it picks up the current paperSize and locale strings.
     */
    val titleProductColumnsV1: List<String>
        get() = getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_quantity_abbreviated), 1),
            Word(context.getString(R.string.txt_unit), 2),
            Word(context.getString(R.string.txt_unit_price_abbreviated), 2),
            Word(context.getString(R.string.txt_amount_v2), 2, alignLeft = false)))

    /**
     * Weights 1:1:1 must match the rows in printSolsaRexProducts.
     */
    private val titleProductColumnsV2: List<String>
        get() = getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_item), 1),
            Word(context.getString(R.string.txt_quantity_abbreviated) + ".", 1),
            Word(context.getString(R.string.txt_unit), 1, alignLeft = false),
        ))

    /**
     * Chooses the label by comparing formatV1-normalized values. A null or unmatched type falls
     * back to the RUC label, so only an exact DNI match shows the DNI label.
     */
    fun getDocumentV3(
        documentType: String?,
        documentNumber: String?
    ): List<String> {
        val documentText = when(documentType?.formatV1()) {
            DocumentNumberEnum.RUC.alias.formatV1() -> context.getString(R.string.txt_ruc) + ":"
            DocumentNumberEnum.DNI.alias.formatV1() -> context.getString(R.string.txt_dni) + ":"
            else -> context.getString(R.string.txt_ruc) + ":"
        }
        // Wraps by row size rather than by weight, so label and number flow like text instead of
        // forming fixed columns.
        return getWordsByRowSize(paperSize, getListWords(
            Word(documentText),
            Word(documentNumber.ifNullOrBlank { "-" })
        ))
    }

    /**
     * Same label choice as getDocumentV3, laid out as a 1:1 weighted row. The caller picks the
     * alignment of the number.
     */
    private fun getDocumentV2(
        documentType: String?,
        documentNumber: String?,
        alignLeft: Boolean
    ): List<String> {
        val documentText = when(documentType?.formatV1()) {
            DocumentNumberEnum.RUC.alias.formatV1() -> context.getString(R.string.txt_ruc) + ":"
            DocumentNumberEnum.DNI.alias.formatV1() -> context.getString(R.string.txt_dni) + ":"
            else -> context.getString(R.string.txt_ruc) + ":"
        }
        return getWordsByRowWeight(paperSize, getListWords(
            Word(documentText, 1),
            Word(documentNumber.ifNullOrBlank { "-" }, 1, alignLeft = alignLeft)
        ))
    }

    /**
     * Returns one unpadded string, label directly followed by the number, with "-" for a null or
     * blank number. The header uses it for its RUC line.
     */
    private fun getDocumentV1(
        documentType: String?,
        documentNumber: String?
    ): String {
        val documentText = when(documentType?.formatV1()) {
            DocumentNumberEnum.RUC.alias.formatV1() -> context.getString(R.string.txt_ruc) + ":"
            DocumentNumberEnum.DNI.alias.formatV1() -> context.getString(R.string.txt_dni) + ":"
            else -> context.getString(R.string.txt_ruc) + ":"
        }
        return documentText + documentNumber.ifNullOrBlank { "-" }
    }

    /**
     * The address is capitalized word by word. A null address, or one that is blank after
     * capitalizing, prints "-".
     */
    private fun getAddress(address: String?): List<String> {
        val address2 = address?.capitalizeAllWords().ifNullOrBlank { "-" }
        return getWordsByRowSize(paperSize, getListWords(
            Word(context.getString(R.string.txt_address) + ":"),
            Word(address2)
        ))
    }

    /**
     * Both sides go through formatV1 before comparison, so matching follows that normalization and
     * not the literal strings. Anything else, including null, maps to "".
     */
    private fun getVoucherPaymentMethod(paymentMethod: String?): String {
        return when(paymentMethod?.formatV1()) {
            "Efectivo".formatV1() -> InvoicingPaymentTypeEnum.DIRECT.alias
            "Crédito".formatV1() -> InvoicingPaymentTypeEnum.QUOTES.alias
            else -> ""
        }
    }

    /**
     * Same matching as getVoucherPaymentMethod, but the targets are WeldaDexTypeEnum aliases, and
     * "Crédito" maps to CREDIT rather than QUOTES.
     */
    private fun getRegisterPaymentMethod(paymentMethod: String?): String {
        return when(paymentMethod?.formatV1()) {
            "Efectivo".formatV1() -> WeldaDexTypeEnum.DIRECT.alias
            "Crédito".formatV1() -> WeldaDexTypeEnum.CREDIT.alias
            else -> ""
        }
    }

    /**
     * The name is uppercased and then wrapped by row size after the label; null or blank becomes
     * "-".
     */
    fun getClientName(name: String?): List<String> {
        val nameFormatted = name?.uppercase().ifNullOrBlank { "-" }
        return getWordsByRowSize(paperSize, getListWords(
            Word(context.getString(R.string.txt_sir_s) + ":"),
            Word(nameFormatted)))
    }

    /**
     * Weighted 1:1 with the uppercased name right-aligned, unlike getClientName, which wraps
     * freely.
     */
    private fun getCompanyName(name: String?): List<String> {
        val nameFormatted = name?.uppercase().ifNullOrBlank { "-" }
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_name_slash_company_name) + ":", 1),
            Word(nameFormatted, 1, alignLeft = false)))
    }

    private fun getSellerName(sellerName: String?): List<String> {
        val sellerNameFormatted = sellerName?.capitalizeAllWords().ifNullOrBlank { "-" }
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_seller) + ":", 1),
            Word(sellerNameFormatted, 1, alignLeft = false)))
    }

    /**
     * Receives an already mapped alias, so an unmatched payment method arrives as "" and prints
     * "-".
     */
    private fun getPaymentMethod(paymentMethod: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_payment_method) + ":", 1),
            Word(paymentMethod.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    private fun getVoucherType(voucherType: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_document) + ":", 1),
            Word(voucherType.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    private fun getWayToPay(wayToPay: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_way_to_pay) + ":", 1),
            Word(wayToPay.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    /**
     * A null count prints 0, not "-", unlike the other value rows.
     */
    private fun getNumberOfQuotes(numberOfQuotes: Int?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_number_of_quotes) + ":", 1),
            Word(numberOfQuotes.orZero().toString(), 1, alignLeft = false)))
    }

    private fun getCorrelative(correlative: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_correlative) + ":", 1),
            Word(correlative.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    private fun getRUC(store: Store?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_ruc) + ":", 1),
            Word(store?.billerConfig?.ruc.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    private fun getLicencePlate(licencePlate: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_plate) + ":", 1),
            Word(licencePlate.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    private fun getDriverName(firstName: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_names) + ":", 1),
            Word(firstName.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    private fun getRegisterNumberMTC(registerNumberMTC: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_unique_circulation_card_number) + ":", 1),
            Word(registerNumberMTC.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    /**
     * The label gets weight 2 against 1 for the value, unlike the 1:1 rows around it.
     */
    private fun getLicenceDrive(licenceDrive: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_driver_s_license_number) + ":", 2),
            Word(licenceDrive.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    /**
     * The time text comes straight from CalendarUtil.formatTimeV2 with no "-" fallback here.
     */
    fun getTime(date: String?): List<String> {
        val timeFormatted = CalendarUtil.formatTimeV2(date)
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_issue_time) + ":", 1),
            Word(timeFormatted, 1, alignLeft = false)))
    }

    /**
     * Returns "" for a null or blank type. Otherwise the normalized type is tested against four
     * document aliases in a fixed order, the first match wins, and an unmatched type also yields
     * "".
     */
    private fun getCodigoTipo(documentType: String?): String {
        var codigoTipo = ""
        if (documentType?.isNotBlank() == true) {
            val newDocumentType = documentType.formatV1()
            if (matchesAlias(DocumentsTypeEnum.ELECTRONIC_INVOICE, newDocumentType)) codigoTipo = "01"
            else if (matchesAlias(DocumentsTypeEnum.ELECTRONIC_TICKET, newDocumentType)) codigoTipo = "03"
            else if (matchesAlias(DocumentsTypeEnum.CREDIT_NOTE, newDocumentType)) codigoTipo = "07"
            else if (matchesAlias(DocumentsTypeEnum.REMISSION_GUIDE, newDocumentType)) codigoTipo = "09"
        }
        return codigoTipo
    }

    /**
     * Prints the arrival address, capitalized or "-". A second line is printed only when the
     * ubigeo formats to non-blank text.
     */
    private fun printEndPoint(endPointDirection: String?, endPointUbigeo: Ubigeo?) {
        val endPointAddressFormatted = endPointDirection?.capitalizeAllWords().ifNullOrBlank { "-" }
        printerUtils.printListString(getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_arrival_point) + ":", 1),
            Word(endPointAddressFormatted, 1, alignLeft = false)
        )))
        val endPointUbigeoFormatted = endPointUbigeo?.toFormatText().orEmpty()
        // The ubigeo line uses an empty left column with the same 1:1 weights, so its text lines
        // up under the address value.
        if (endPointUbigeoFormatted.isNotBlank()) printerUtils.printListString(getWordsByRowWeight(paperSize, getListWords(
            Word("", 1),
            Word(endPointUbigeoFormatted, 1, alignLeft = false)))
        )
    }

    /**
     * Mirrors printEndPoint for the starting point, using the start label and the same optional
     * ubigeo line.
     */
    private fun printStartPoint(startPointDirection: String?, startPointUbigeo: Ubigeo?) {
        val startPointAddressFormatted = startPointDirection?.capitalizeAllWords().ifNullOrBlank { "-" }
        printerUtils.printListString(getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_point) + ":", 1),
            Word(startPointAddressFormatted, 1, alignLeft = false)
        )))
        val startPointUbigeoFormatted = startPointUbigeo?.toFormatText().orEmpty()
        if (startPointUbigeoFormatted.isNotBlank()) printerUtils.printListString(getWordsByRowWeight(paperSize, getListWords(
            Word("", 1),
            Word(startPointUbigeoFormatted, 1, alignLeft = false)))
        )
    }

    private fun getTransferModality(transferModalityName: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_transfer_modality) + ":", 1),
            Word(transferModalityName.ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    /**
     * Only the first letter is capitalized here, through capitalized, not each word; null or blank
     * prints "-".
     */
    private fun getReasonTransfer(transferReason: String?): List<String> {
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_reason_transfer) + ":", 1),
            Word(transferReason?.capitalized().ifNullOrBlank { "-" }, 1, alignLeft = false)))
    }

    /**
     * Uses the same millis, Calendar, millis round trip as the public getDate, so both dates
     * format the same way.
     */
    private fun getTransferDate(transferDate: String?): List<String> {
        val transferDateFormatted = CalendarUtil.convertMillisecondsToDateV6(
            CalendarUtil.convertMillisecondsToCalendarV2(CalendarUtil.convertDateToMillisecondsV2(transferDate))?.timeInMillis
        ).ifNullOrBlank { "-" }
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_transfer_date) + ":", 1),
            Word(transferDateFormatted, 1, alignLeft = false)))
    }

    /**
     * A null weight is printed as zero through orZeroDouble. The unit name is uppercased, and a
     * missing unit leaves the number followed by a single trailing space.
     */
    private fun getGrossWeightAndMeasurement(grossWeight: Double?, grossWeightMeasurement: UnitProduct?): List<String> {
        val measurement = grossWeightMeasurement?.name?.uppercase().orEmpty()
        val grossWeightAndMeasurementFormatted = grossWeight.orZeroDouble().doubleToString() + " " + measurement
        return getWordsByRowWeight(paperSize, getListWords(
            Word(context.getString(R.string.txt_unit_weight) + ":", 1),
            Word(grossWeightAndMeasurementFormatted, 1, alignLeft = false)))
    }

    /**
     * Prints nothing unless the payment method maps to the QUOTES alias, that is, unless it
     * matches "Crédito" after formatV1.
     */
    fun printQuoteInformation(
        createdAt: String?,
        initPay: UnitPrecision?,
        paymentMethod: String?,
        listDebtInformation: List<DebtInformation>
    ) {
        if (getVoucherPaymentMethod(paymentMethod) == InvoicingPaymentTypeEnum.QUOTES.alias) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.resetToDefault()
            printerUtils.setJustification(PrinterUtils.JUSTIFICATION_CENTER)
            printerUtils.printString(context.getString(R.string.txt_quota_data))
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.resetToDefault()
            // The initial payment is converted with divideUnitPrecisionS2 and printed as money,
            // followed by the registration date from createdAt.
            val initPayFormatted = initPay.divideUnitPrecisionS2()
            printerUtils.printListString(getMoney(context.getString(R.string.txt_initial_amount), initPayFormatted))
            printerUtils.printListString(getDate(context.getString(R.string.txt_registration_date), createdAt))
            // Each installment is numbered from 1 through formatNumber, gets a blank line before
            // it, and prints its amount and its payment date. An empty list prints only the
            // initial amount and the registration date.
            listDebtInformation.forEachIndexed { index, debtInformation ->
                val position = index + 1
                printerUtils.feed(1)
                val mAmountPayFormatted = debtInformation.amount.divideUnitPrecisionS2()
                printerUtils.printListString(getMoney(context.getString(R.string.txt_digit_number_quote_string_positive, position.formatNumber()), mAmountPayFormatted))
                printerUtils.printListString(getDate(context.getString(R.string.txt_payment_date), debtInformation.date))
            }
        }
    }

    /**
     * Subtotal, discount and IGV are read here, but only the subtotal, discount and total rows are
     * printed; there is no IGV row. The discount uses divideUnitPrecision, not the S2 variant.
     */
    fun printSummaryV2(
        tempSubtotal: UnitPrecision?,
        tempDiscount: UnitPrecision?,
        tempIgv: UnitPrecision?,
        tempTotal: UnitPrecision?
    ) {
        val subtotal = tempSubtotal.divideUnitPrecisionS2()
        val discount = tempDiscount.divideUnitPrecision()
        val igv = tempIgv.divideUnitPrecisionS2()
        val total = tempTotal.divideUnitPrecisionS2()
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        // The printed subtotal is the sum of IGV, subtotal and discount, not the subtotal field
        // alone.
        printerUtils.printListString(getMoney(context.getString(R.string.txt_subtotal_v2).uppercase(), igv + subtotal + discount))
        printerUtils.printListString(getMoney(context.getString(R.string.txt_discount_v2).uppercase(), discount))
        printerUtils.printListString(getMoney(context.getString(R.string.txt_amount_total).uppercase(), total))
        // The total is turned into words from its two-decimal string, with the currency word and
        // the connector passed in. The trailing true argument is passed as is.
        val text = NumbersToLetters().convert(
            total.formatToTwoDecimalsV1(),
            context.getString(R.string.txt_soles_v2),
            context.getString(R.string.txt_with), true).trim()
        // The amount-in-words block, with its separator, is skipped when the conversion is blank
        // after trimming.
        if (text.isNotBlank()) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.printListString(getWordsByRowSize(paperSize, getListWords(
                Word(context.getString(R.string.txt_are) + ":"),
                Word(text))))
        }
    }

    /**
     * Prints subtotal, discount, an IGV row and the total, then the amount in words. It differs
     * from printSummaryV2 in the discount conversion and in the extra IGV row.
     */
    fun printSummaryV1(
        tempSubtotal: UnitPrecision?,
        tempDiscount: UnitPrecision?,
        tempIgv: UnitPrecision?,
        tempTotal: UnitPrecision?
    ) {
        val subtotal = tempSubtotal.divideUnitPrecisionS2()
        // Discount without the 18% IGV
        val discount = tempDiscount.divideUnitPrecision().divideS2(1.18)
        val igv = tempIgv.divideUnitPrecisionS2()
        val total = tempTotal.divideUnitPrecisionS2()
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        // The subtotal row adds back the adjusted discount but, unlike printSummaryV2, does not
        // add IGV, because IGV has its own row below.
        printerUtils.printListString(getMoney(context.getString(R.string.txt_subtotal_v2).uppercase(), subtotal + discount))
        printerUtils.printListString(getMoney(context.getString(R.string.txt_discount_v2).uppercase(), discount))
        printerUtils.printListString(getMoney(context.getString(R.string.txt_igv_18_percent).uppercase(), igv))
        printerUtils.printListString(getMoney(context.getString(R.string.txt_amount_total).uppercase(), total))
        val text = NumbersToLetters().convert(
            total.formatToTwoDecimalsV1(),
            context.getString(R.string.txt_soles_v2),
            context.getString(R.string.txt_with), true).trim()
        if (text.isNotBlank()) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.printListString(getWordsByRowSize(paperSize, getListWords(
                Word(context.getString(R.string.txt_are) + ":"),
                Word(text))))
        }
    }

    /**
     * Transfer variant of the client block, covering addressee, dates, start and end points,
     * reason, modality and weight. Each row tolerates null objects and prints "-" or 0 for missing
     * values.
     */
    fun printClientInformation(
        date: String?,
        grossWeight: Double?,
        grossWeightMeasurement: UnitProduct?,
        addressee: Addressee?,
        transferData: TransferData?
    ) {
        printWrappedText(this, FormattedWordUtils, "-", printerUtils)
        printerUtils.resetToDefault()
        printerUtils.printListString(getCompanyName(addressee?.name))
        printerUtils.printListString(getDocumentV2(addressee?.documentType, addressee?.documentNumber, false))
        printerUtils.printListString(getDate(date))
        printerUtils.printListString(getTime(date))
        printerUtils.printListString(getTransferDate(transferData?.transferDate))
        // Start and end points print their own rows directly rather than returning lines, because
        // each may add a second ubigeo line.
        printStartPoint(transferData?.startPointDirection, transferData?.startPointUbigeo)
        printEndPoint(transferData?.endPointDirection, transferData?.endPointUbigeo)
        printerUtils.printListString(getReasonTransfer(transferData?.transferReasonName))
        printerUtils.printListString(getTransferModality(transferData?.transferModalityName))
        printerUtils.printListString(getGrossWeightAndMeasurement(grossWeight, grossWeightMeasurement))
    }

    /**
     * Observations get only the first letter capitalized and are wrapped by row size after the
     * label.
     */
    private fun getObservations(observations: String?): List<String> {
        val observationsFormatted = observations?.capitalized().ifNullOrBlank { "-" }
        return getWordsByRowSize(paperSize, getListWords(
            Word(context.getString(R.string.txt_observations) + ":"),
            Word(observationsFormatted)))
    }

    fun printObservations(observations: String?) {
        // For null or blank observations nothing is printed, not even the separator, unlike the
        // observations overload of printClientInformation.
        if (observations?.isNotBlank() == true) {
            printWrappedText(this, FormattedWordUtils, "-", printerUtils)
            printerUtils.resetToDefault()
            printerUtils.printListString(getObservations(observations))
        }
    }
}
