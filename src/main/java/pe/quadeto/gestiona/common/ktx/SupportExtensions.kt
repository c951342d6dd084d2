/*
 * Top-level helpers that turn stored strings and ids into enum entries, choose printer,
 * status-view and tax-regime implementations, build date-range strings through CalendarUtil, reset
 * payment and bank selections, and supply fixed lookup lists. Enum look-ups scan the entries and
 * return null on a miss, while getDocumentsTypeEnum and the printer and regime factories throw
 * IllegalArgumentException instead. Most text comparisons apply the same normalisation (formatV1,
 * or trim and upper-case) to both sides before testing equality. Date helpers prefer an explicit
 * millisecond range and otherwise fall back to a preset range chosen by id. The functions keep no
 * state of their own; getGrossWeight reads the table built by getListGrossWeightType, and the
 * payment helpers change the lists they are given.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import pe.quadeto.gestiona.common.DeliveryStatusEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.ExpenseWayPayEnum
import pe.quadeto.gestiona.common.LocalWayPayEnum
import pe.quadeto.gestiona.common.MultipleWayPayEnum
import pe.quadeto.gestiona.common.MelteNoProduct
import pe.quadeto.gestiona.common.SolnoZoOutflowsEnum
import pe.quadeto.gestiona.common.PrinterTypeEnum
import pe.quadeto.gestiona.common.ProviderTypeEnum
import pe.quadeto.gestiona.common.PurchaseTypeDocumentEnum
import pe.quadeto.gestiona.common.PurchaseWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.RegimeTypeEnum
import pe.quadeto.gestiona.common.StatusDocumentEnum
import pe.quadeto.gestiona.common.StatusSunatEnum
import pe.quadeto.gestiona.common.TaxTypeEnum
import pe.quadeto.gestiona.common.WayPayEnum
import pe.quadeto.gestiona.common.model.BalanceFilter
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GenericGroup
import pe.quadeto.gestiona.common.model.GrossWeightType
import pe.quadeto.gestiona.common.model.LocalPay
import pe.quadeto.gestiona.common.model.PlatformFeature
import pe.quadeto.gestiona.common.model.Store
import pe.quadeto.gestiona.common.model.TaxType
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.Ubigeo
import pe.quadeto.gestiona.common.model.WayToPay
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.bluetooth.Bluetooth
import pe.quadeto.gestiona.common.util.bluetooth.PrinterUtils
import pe.quadeto.gestiona.common.util.bluetooth.printer.BasePrinting
import pe.quadeto.gestiona.common.util.bluetooth.printer.CreditNotePrintingImpl
import pe.quadeto.gestiona.common.util.bluetooth.printer.InvoicingQuotePrintingImpl
import pe.quadeto.gestiona.common.util.bluetooth.printer.TelneRelPrintingImpl
import pe.quadeto.gestiona.common.util.bluetooth.printer.RegisterPrintingImpl
import pe.quadeto.gestiona.common.util.bluetooth.printer.SolsaRexPrintingImpl
import pe.quadeto.gestiona.common.util.bluetooth.printer.TestPrintingImpl
import pe.quadeto.gestiona.common.util.bluetooth.printer.VoucherPrintingImpl
import pe.quadeto.gestiona.common.util.regime.BaseRegime
import pe.quadeto.gestiona.common.util.regime.RegimeGeneral
import pe.quadeto.gestiona.common.util.regime.RegimeMYPE
import pe.quadeto.gestiona.common.util.regime.RegimeNRus
import pe.quadeto.gestiona.common.util.regime.RegimeSpecial
import pe.quadeto.gestiona.common.util.statusView.BizlinksStatusViewImp
import pe.quadeto.gestiona.common.util.statusView.IStatusView
import pe.quadeto.gestiona.common.util.statusView.TeFacturoStatusViewImp
import app.util.matchesDocumentAlias

// ─── DocumentsTypeEnum ───────────────────────────────────────────────────────

fun getDocumentsTypeEnum(type: String?): DocumentsTypeEnum {
    // Normalises type with formatV1 and tests the ticket alias before the invoice alias, so the
    // first match wins. Any other string ends in the throw below rather than a null result, so
    // callers must pass a known ticket or invoice alias or catch IllegalArgumentException.
    val s = type?.formatV1()
    val dte: DocumentsTypeEnum = when {
        matchesDocumentAlias(DocumentsTypeEnum.ELECTRONIC_TICKET, s) -> DocumentsTypeEnum.ELECTRONIC_TICKET
        matchesDocumentAlias(DocumentsTypeEnum.ELECTRONIC_INVOICE, s) -> DocumentsTypeEnum.ELECTRONIC_INVOICE
        else -> throw IllegalArgumentException("Not a valid documents type enum")
    }
    return dte
}


fun getWayPayEnumById(id: Int): WayPayEnum? {
    // Linear scan of the enum entries; the first entry with an equal id wins, and an unknown id
    // yields null rather than an exception.
    return WayPayEnum.entries.firstOrNull { it.id == id }
}

fun getLocalWayPayType(wayToPay: WayToPay?): String? {
    // Finds the LocalWayPayEnum entry whose id equals the payment's id and returns its alias
    // passed through capitalized; when wayToPay is null the comparison is made against null, and a
    // miss at any step yields null.
    return LocalWayPayEnum.entries
        .firstOrNull { it.id == wayToPay?.id }
        ?.alias
        ?.capitalized()
}

// ─── DeliveryStatusEnum ──────────────────────────────────────────────────────
fun getDeliveryStatusEnumById(id: Int): DeliveryStatusEnum? {
    // Same id scan as the other enum look-ups here: first equal id, else null.
    return DeliveryStatusEnum.entries.firstOrNull { it.id == id }
}

fun getExpenseWayPayEnumEnumById(id: Int): ExpenseWayPayEnum? {
    // An Int extension below delegates here; its @JvmName keeps the two apart on the JVM, where
    // both would otherwise compile to a static method with the same name taking an int.
    return ExpenseWayPayEnum.entries.firstOrNull { it.id == id }
}

// The same look-up called on the id (SummaryExpenseChangeObserver).
@JvmName("getExpenseWayPayEnumEnumByIdOf")
fun Int.getExpenseWayPayEnumEnumById(): ExpenseWayPayEnum? = getExpenseWayPayEnumEnumById(this)

fun getShoppingWayPayEnumEnumById(id: Int): PurchaseWayPayEnum? {
    // Searches PurchaseWayPayEnum by id; an unknown id gives null.
    return PurchaseWayPayEnum.entries.firstOrNull { it.id == id }
}

fun getDocumentsSelected(
    isTicket: Boolean?,
    isInvoice: Boolean?
): Pair<Boolean?, Boolean?> {
    // Treats nothing chosen as everything chosen: only an explicit true counts, so null and false
    // behave alike. Example: (null, false) returns (true, true), while (true, null) is returned as
    // (true, null), leaving the null for the caller to handle.
    return if (isTicket != true && isInvoice != true) {
        Pair(true, true) // Ambos son true si ninguno es true
    } else {
        Pair(isTicket, isInvoice) // Mantener los valores originales si alguno es true
    }
}

fun getNotebookDocumentsReportSelected(
    isTicket: Boolean?,
    isInvoice: Boolean?,
    isQuotes: Boolean?,
    isRegisterToConvert: Boolean?
): Array<Boolean?> {
    // Same rule as getDocumentsSelected over four flags, in the order ticket, invoice, quotes,
    // register-to-convert, and callers must index the array by that order. Example: (false, null,
    // false, null) becomes four trues, but (false, true, null, false) is returned as given.
    return if (isTicket != true && isInvoice != true && isQuotes != true && isRegisterToConvert != true) {
        arrayOf(true, true, true, true)
    } else {
        arrayOf(isTicket, isInvoice, isQuotes, isRegisterToConvert)
    }
}

fun isHasAccessToSomeDetailFromBalanceIncome(
    relationshipType: String?,
    isShowedDetailVoucher: Boolean = false,
    isShowedDetailRegister: Boolean = false
): Boolean {
    val s = relationshipType?.formatV1()
    // && binds tighter than ||, so each alias is paired with its own flag: ticket or invoice need
    // isShowedDetailVoucher, and control sheet needs isShowedDetailRegister. Both flags default to
    // false, so a caller that omits them gets false for every type.
    return matchesDocumentAlias(DocumentsTypeEnum.ELECTRONIC_TICKET, s) && isShowedDetailVoucher ||
            matchesDocumentAlias(DocumentsTypeEnum.ELECTRONIC_INVOICE, s) && isShowedDetailVoucher ||
            matchesDocumentAlias(DocumentsTypeEnum.CONTROL_SHEET, s) && isShowedDetailRegister
}

fun isHasAccessToSomeDetailFromBalanceOutflows(
    typeBalance: String?,
    isShowedDetailCreditNote: Boolean = false,
    isShowedDetailRegister: Boolean = false,
    isHasAccessModuleExpense: Boolean = false,
    isHasAccessModulePurchase: Boolean = false
): Boolean {
    // Each flag defaults to false, so a module or detail flag the caller leaves out shuts its
    // branch; a typeBalance that matches none of the four strings gives false.
    val s = typeBalance?.formatV1()
    // Purchases and expenses are matched on the enum value, while credit notes and cancellations
    // are matched on the alias. Changing either field in SolnoZoOutflowsEnum changes which
    // strings match.
    return (s == SolnoZoOutflowsEnum.PURCHASE_OF_PRODUCTS.value.formatV1() && isHasAccessModulePurchase) ||
            (s == SolnoZoOutflowsEnum.EXPENSES.value.formatV1() && isHasAccessModuleExpense) ||
            (s == SolnoZoOutflowsEnum.CREDIT_NOTES.alias.formatV1() && isShowedDetailCreditNote) ||
            (s == SolnoZoOutflowsEnum.CANCELLATION_OF_REGISTRATIONS.alias.formatV1() && isShowedDetailRegister)
}

fun getGrossWeight(
    categoryName: String?,
    unitProductName: String?
): String {
    // Takes the first table row whose category and unit both equal the arguments, with formatV1
    // applied to each side. A null argument matches only a row whose field is null as well, so a
    // null unit can match only the Otros row, and a null category matches no row at all. With no
    // match the result is "0". Example: ("Cemento", "Bolsa(s)") selects the "42.5 kg" row, whose
    // weight then goes through removeCharacter("kg") and trim.
    val grossWeight = getListGrossWeightType().firstOrNull { item ->
        item.categoryName?.formatV1() == categoryName?.formatV1() &&
                item.unitProductName?.formatV1() == unitProductName?.formatV1()
    }?.grossWeight?.removeCharacter("kg")?.trim() ?: "0"
    return grossWeight
}

fun getDate(
    timeInMillisStart: Long,
    timeInMillisEnd: Long
): Pair<String?, String?> {
    // The explicit range is used only when both ends are positive; if either is zero or negative,
    // both ends come from formatCalendarV6 and formatCalendarV7, so a half-set range is never
    // mixed with a default end.
    return if (timeInMillisStart > 0L && timeInMillisEnd > 0L) {
        Pair(
            CalendarUtil.convertMillisecondsToDateV2(timeInMillisStart),
            CalendarUtil.convertMillisecondsToDateV2(timeInMillisEnd)
        )
    } else {
        val currentCalendar = CalendarUtil.formatCalendarV6()
        val currentDate = CalendarUtil.formatCalendarV7()
        Pair(
            CalendarUtil.convertMillisecondsToDateV2(currentCalendar),
            CalendarUtil.convertMillisecondsToDateV2(currentDate)
        )
    }
}

fun getRangeOfDates(id: Int): Pair<String?, String?> {
    // The id picks the start of the range: 0 uses formatCalendarV6, 1 uses formatCalendarV8 and 2
    // uses formatCalendarV10, while the end is formatCalendarV7 in all three. Any other id returns
    // (null, null), which callers must handle.
    return when (id) {
        0 -> {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV6()),
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV7())
            )
        }

        1 -> {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV8()),
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV7())
            )
        }

        2 -> {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV10()),
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV7())
            )
        }

        else -> Pair(null, null)
    }
}

fun CommonFilter?.getRangeOfDatesV2(
    idSelected: Int
): Pair<String?, String?> {
    // A null filter and a filter without two positive millisecond values take the same path: the
    // preset range for idSelected from getRangeOfDatesV3. Example: a filter with timeInMillisStart
    // = 0 and idSelected = 1 yields the formatCalendarV8 to formatCalendarV7 range.
    return this?.run {
        if (timeInMillisStart > 0L && timeInMillisEnd > 0L) {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(timeInMillisStart),
                CalendarUtil.convertMillisecondsToDateV2(timeInMillisEnd)
            )
        } else {
            val (startDate, endDate) = getRangeOfDatesV3(idSelected)
            Pair(startDate, endDate)
        }
    } ?: run {
        val (startDate, endDate) = getRangeOfDatesV3(idSelected)
        Pair(startDate, endDate)
    }
}

/**
 * Returns the same pairs as getRangeOfDates for each id; this is the function getRangeOfDatesV2
 * falls back to, so a change meant for that path belongs here.
 */
fun getRangeOfDatesV3(id: Int): Pair<String?, String?> {
    return when (id) {
        0 -> {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV6()),
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV7())
            )
        }

        1 -> {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV8()),
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV7())
            )
        }

        2 -> {
            Pair(
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV10()),
                CalendarUtil.convertMillisecondsToDateV2(CalendarUtil.formatCalendarV7())
            )
        }

        else -> Pair(null, null)
    }
}

fun getRangeOfDatesV4(
    startDate: String?,
    endDate: String?
): String {
    // Parses each string with convertDateToMillisecondsV2 and formats the result again with
    // convertMillisecondsToDateV6, joining the two sides with " - ".
    val startDateMillis = CalendarUtil.convertDateToMillisecondsV2(startDate)
    val endDateMillis = CalendarUtil.convertDateToMillisecondsV2(endDate)

    // A null from either formatting call becomes an empty side, so the " - " separator appears
    // even when both sides are empty.
    return "${CalendarUtil.convertMillisecondsToDateV6(startDateMillis).orEmpty()} - " +
            CalendarUtil.convertMillisecondsToDateV6(endDateMillis).orEmpty()
}

fun getProductBalanceFilter(filterProductSelectedId: Int): BalanceFilter {
    // Each branch sets a single sort flag on a fresh BalanceFilter. Branches are tried in order,
    // and any id outside the four MelteNoProduct values reaches the else branch, giving the same
    // filter as ID_HIGHER_PROFIT.
    return when (filterProductSelectedId) {
        // Ordenado por rentabilidad
        MelteNoProduct.ID_HIGHER_PROFIT.value -> {
            BalanceFilter(higherProfit = true)
        }

        // Ordenado por menos rentable
        MelteNoProduct.ID_LOWER_PROFIT.value -> {
            BalanceFilter(lowerProfit = true)
        }

        // Ordenado por más rotación
        MelteNoProduct.ID_HIGHER_ROTATION.value -> {
            BalanceFilter(higherRotation = true)
        }

        // Ordenado por menos rotación
        MelteNoProduct.ID_LOWER_ROTATION.value -> {
            BalanceFilter(lowerRotation = true)
        }

        // Ordenado por rentabilidad
        else -> BalanceFilter(higherProfit = true)
    }
}

fun isPurchaseWithoutDocumentType(type: String?): Boolean {
    // Both sides are trimmed and upper-cased, so case and surrounding spaces make no difference; a
    // null type gives false because it never equals the non-null alias.
    return type?.trim()?.uppercase() == PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.alias.trim().uppercase()
}

fun isPurchaseVoucherDocumentType(type: String?): Boolean {
    // True when the type matches either the invoice alias or the ticket alias under the same trim
    // and upper-case rule; null gives false.
    return type?.trim()?.uppercase() == PurchaseTypeDocumentEnum.ELECTRONIC_INVOICE.alias.trim()
        .uppercase() || type?.trim()
        ?.uppercase() == PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.alias.trim().uppercase()
}

fun getPurchaseDocumentType(type: String): Pair<Int?, String?> {
    // Matches without regard to case but does no trimming, unlike the two checks above, so padded
    // input finds nothing. The returned alias is the enum's spelling, not the input's, and with no
    // match both halves of the pair are null.
    val ptde = PurchaseTypeDocumentEnum.entries.firstOrNull {
        it.alias.uppercase() == type.uppercase()
    }
    return Pair(
        ptde?.id,
        ptde?.alias
    )
}

fun getPurchaseTypeDocumentEnumByName(name: String?): PurchaseTypeDocumentEnum? {
    // A null name upper-cases to null, which never equals the non-null upper-cased alias, so null
    // input yields null.
    return PurchaseTypeDocumentEnum.entries.firstOrNull {
        it.alias.uppercase() == name?.uppercase()
    }
}

fun getPurchaseTypeDocumentEnumById(id: Int?): PurchaseTypeDocumentEnum? {
    // First entry with an equal id, else null.
    return PurchaseTypeDocumentEnum.entries.firstOrNull { it.id == id }
}

fun getPurchaseWayPayEnumByName(name: String): PurchaseWayPayEnum? {
    // Alias match that ignores case but does no trimming; an unknown name gives null.
    return PurchaseWayPayEnum.entries.firstOrNull {
        it.alias.uppercase() == name.uppercase()
    }
}

fun getPrintingFactory(
    pte: PrinterTypeEnum?,
    context: Context,
    printerUtils: PrinterUtils,
    bluetooth: Bluetooth
): BasePrinting {
    // Builds a new printer on each call, handing it the same context, printerUtils and bluetooth.
    // Seven PrinterTypeEnum values are mapped; null and any other value throw
    // IllegalArgumentException, so a printer type added to the enum needs its own branch here.
    return when (pte) {
        PrinterTypeEnum.TEST -> TestPrintingImpl(context, printerUtils, bluetooth)
        PrinterTypeEnum.VOUCHER -> VoucherPrintingImpl(context, printerUtils, bluetooth)
        PrinterTypeEnum.INVOICING_QUOTE -> InvoicingQuotePrintingImpl(
            context,
            printerUtils,
            bluetooth
        )

        PrinterTypeEnum.CREDIT_NOTE -> CreditNotePrintingImpl(context, printerUtils, bluetooth)
        PrinterTypeEnum.REGISTER -> RegisterPrintingImpl(
            context,
            printerUtils,
            bluetooth
        )

        PrinterTypeEnum.NOTEBOOK_QUOTE -> TelneRelPrintingImpl(context, printerUtils, bluetooth)
        PrinterTypeEnum.REMISSION_GUIDE -> SolsaRexPrintingImpl(context, printerUtils, bluetooth)
        else -> throw IllegalArgumentException("Not a valid id Printing Factory")
    }
}

fun getProviderFactory(name: String? = null): IStatusView {
    val s = name?.formatV1()
    // Only a name equal to the BIZLINKS value, with formatV1 applied to both sides, gives the
    // Bizlinks view; TEFACTURO, any unknown name and the null default all give
    // TeFacturoStatusViewImp.
    return if (s == ProviderTypeEnum.BIZLINKS.value.formatV1()) {
        BizlinksStatusViewImp()
    } else if (s == ProviderTypeEnum.TEFACTURO.value.formatV1()) {
        TeFacturoStatusViewImp()
    } else TeFacturoStatusViewImp()
}

fun getProviderFactory(isTeFacturo: Boolean?): IStatusView {
    // The default runs the other way from the overload above: only an explicit true gives
    // TeFacturo, while null and false give BizlinksStatusViewImp.
    return if (isTeFacturo == true) {
        TeFacturoStatusViewImp()
    } else {
        BizlinksStatusViewImp()
    }
}

fun getRegimeFactory(code: String?): BaseRegime {
    // Compares code with plain == against each RegimeTypeEnum code, with no trimming or case
    // folding, and builds the matching regime from that entry's id, alias, code and nickName. A
    // code that matches none of the four throws IllegalArgumentException.
    return when {
        code == RegimeTypeEnum.NRUS.code -> RegimeNRus(
            RegimeTypeEnum.NRUS.id,
            RegimeTypeEnum.NRUS.alias,
            RegimeTypeEnum.NRUS.code,
            RegimeTypeEnum.NRUS.nickName
        )

        code == RegimeTypeEnum.SPECIAL.code -> RegimeSpecial(
            RegimeTypeEnum.SPECIAL.id,
            RegimeTypeEnum.SPECIAL.alias,
            RegimeTypeEnum.SPECIAL.code,
            RegimeTypeEnum.SPECIAL.nickName
        )

        code == RegimeTypeEnum.MYPE.code -> RegimeMYPE(
            RegimeTypeEnum.MYPE.id,
            RegimeTypeEnum.MYPE.alias,
            RegimeTypeEnum.MYPE.code,
            RegimeTypeEnum.MYPE.nickName
        )

        code == RegimeTypeEnum.GENERAL.code -> RegimeGeneral(
            RegimeTypeEnum.GENERAL.id,
            RegimeTypeEnum.GENERAL.alias,
            RegimeTypeEnum.GENERAL.code,
            RegimeTypeEnum.GENERAL.nickName
        )

        else -> throw IllegalArgumentException("Not a valid code Regime Factory")
    }
}

fun List<Type>.isHasItemSelected(): Boolean {
    // True as soon as any item is selected; an empty list gives false.
    val isHasItemSelected = any { item -> item.isSelected }
    return isHasItemSelected
}

fun getStatusDocumentEnum(status: String?): StatusDocumentEnum? {
    val s = status?.formatV1()
    // The when tests its branches in order, comparing s for equality with the formatV1 form of
    // each enum value, so the earlier entry wins if two values normalise alike; an unmatched
    // status gives null.
    return when (s) {
        StatusDocumentEnum.WAITING.value.formatV1() -> StatusDocumentEnum.WAITING
        StatusDocumentEnum.PROGRESS.value.formatV1() -> StatusDocumentEnum.PROGRESS
        StatusDocumentEnum.SIGNED.value.formatV1() -> StatusDocumentEnum.SIGNED
        StatusDocumentEnum.REFUSED.value.formatV1() -> StatusDocumentEnum.REFUSED
        StatusDocumentEnum.INVALID.value.formatV1() -> StatusDocumentEnum.INVALID
        StatusDocumentEnum.NOT_RECOGNIZED.value.formatV1() -> StatusDocumentEnum.NOT_RECOGNIZED
        StatusDocumentEnum.UNKNOWN.value.formatV1() -> StatusDocumentEnum.UNKNOWN
        else -> null
    }
}

fun getStatusSunatEnum(statusSunat: String?): StatusSunatEnum? {
    val s = statusSunat?.formatV1()
    // Same pattern as getStatusDocumentEnum over the nine StatusSunatEnum entries; an unmatched
    // status gives null.
    return when (s) {
        StatusSunatEnum.WAITING.value.formatV1() -> StatusSunatEnum.WAITING
        StatusSunatEnum.SEND.value.formatV1() -> StatusSunatEnum.SEND
        StatusSunatEnum.PENDING.value.formatV1() -> StatusSunatEnum.PENDING
        StatusSunatEnum.REFUSED.value.formatV1() -> StatusSunatEnum.REFUSED
        StatusSunatEnum.CANCELED.value.formatV1() -> StatusSunatEnum.CANCELED
        StatusSunatEnum.UNKNOWN.value.formatV1() -> StatusSunatEnum.UNKNOWN
        StatusSunatEnum.ACCEPTED.value.formatV1() -> StatusSunatEnum.ACCEPTED
        StatusSunatEnum.SUMMARY_SEND.value.formatV1() -> StatusSunatEnum.SUMMARY_SEND
        StatusSunatEnum.DECLARED.value.formatV1() -> StatusSunatEnum.DECLARED
        else -> null
    }
}

fun getListVoucherTypesFiltered(): MutableList<Type> {
    // Returns a fresh mutable list, invoice first and ticket second, each built from the enum's id
    // and alias, so a caller may change it without affecting other callers' lists.
    val purchaseTypes = mutableListOf(
        Type(DocumentsTypeEnum.ELECTRONIC_INVOICE.id, DocumentsTypeEnum.ELECTRONIC_INVOICE.alias),
        Type(DocumentsTypeEnum.ELECTRONIC_TICKET.id, DocumentsTypeEnum.ELECTRONIC_TICKET.alias),
    )
    return purchaseTypes
}

fun updateListMultiplePay(
    listMultipleLocalPay: MutableList<LocalPay>,
    listBank: MutableList<Bank>
): Pair<MutableList<LocalPay>, MutableList<Bank>> {

    // listBank must not be empty: the first bank is marked selected, so first { it.isSelected }
    // then returns that same bank, and on an empty list first throws NoSuchElementException.
    listBank.run {
        val firstItem = firstOrNull()
        firstItem?.isSelected = true
        // The first selected bank is assigned to the transfer payment
        val bank = first { it.isSelected }
        // Every payment row is reset to unselected and enabled, and only the TRANSFER row also has
        // its financialEntity cleared and the bank attached. Rows and banks are changed in place,
        // and the returned pair holds the same list objects that were passed in.
        for (item in listMultipleLocalPay) {
            item.isSelected = false
            item.isEnabled = true
            when (item.id) {
                MultipleWayPayEnum.TRANSFER.id -> {
                    item.financialEntity = ""
                    item.bank = bank
                }
            }
        }
    }

    return Pair(listMultipleLocalPay, listBank)
}

fun updateListBank(listBank: MutableList<Bank>): List<Bank> {
    listBank.run {
        // Marks the first bank selected in the caller's own list before mapping; an empty list
        // passes through and gives an empty result.
        val firstItem = firstOrNull()
        firstItem?.isSelected = true
    }
    // The result is a new list of copies made with copy, each with its name upper-cased, while the
    // input list keeps its original names.
    return listBank.map {
        it.copy(name = it.name.uppercase())
    }
}

fun getListAcronymToUpperCase(): List<String> {
    // Builds a new read-only list of fixed tokens on each call; dotted, undotted and quoted
    // spellings of a suffix are separate entries, so a caller comparing by equality sees each
    // spelling as its own item.
    return listOf(
        "S.A.C",
        "S.A.C.",
        "S.A.C.-",
        "\"S.A.C.-",
        "S.A.C.\"",
        "SAC",
        "S.A",
        "S.A.",
        "S.A.A",
        "S.A.A.",
        "S.R.L",
        "S.R.L.",
        "E.I.R.L",
        "E.I.R.L.",
        "EIRL",
        "G&A",
        "J&N",
        "B&N",
        "V&L",
        "S.A.",
        "J&N",
        "PVC",
        "C&A",
        "TV",
        "BBVA",
        "VR"
    )
}

fun getListAcronymToLowerCase(): List<String> {
    // Fixed lower-case tokens, returned as a new read-only list on each call; "lt" and "lt." are
    // separate entries, so each spelling matches only through its own entry.
    return listOf(
        "de",
        "x",
        "lt",
        "lt.",
        "la",
        "kg",
        "mt",
        "gl"
    )
}

fun getListGrossWeightType(): List<GrossWeightType> {
    // The table getGrossWeight reads, rebuilt on every call. Rows are keyed by category and unit,
    // and getGrossWeight takes the first row that matches both, so a row added after an existing
    // pair with the same key would never be reached. Weights are strings ending in kg, written
    // with a space before the unit or, as in "7kg", without one.
    return listOf(
        GrossWeightType(
            categoryName = "Agregados",
            unitProductName = "Metro(s) cubico(s)",
            grossWeight = "1600 kg"
        ),
        GrossWeightType(
            categoryName = "Alambres",
            unitProductName = "Rollo(s)",
            grossWeight = "30 kg"
        ),
        GrossWeightType(
            categoryName = "Alambres",
            unitProductName = "Unidad(es)",
            grossWeight = "30 kg"
        ),
        GrossWeightType(
            categoryName = "Calaminas",
            unitProductName = "Plancha(s)",
            grossWeight = "3.30 kg"
        ),
        GrossWeightType(
            categoryName = "Calaminas",
            unitProductName = "Unidad(es)",
            grossWeight = "3.30 kg"
        ),
        GrossWeightType(
            categoryName = "Cemento",
            unitProductName = "Bolsa(s)",
            grossWeight = "42.5 kg"
        ),
        GrossWeightType(
            categoryName = "Cemento",
            unitProductName = "Unidad(es)",
            grossWeight = "42.5 kg"
        ),
        GrossWeightType(
            categoryName = "Cerraduras y candados",
            unitProductName = "Unidad(es)",
            grossWeight = "0.5 kg"
        ),
        GrossWeightType(
            categoryName = "Clavos",
            unitProductName = "Unidad(es)",
            grossWeight = "0.1 kg"
        ),
        GrossWeightType(
            categoryName = "Clavos",
            unitProductName = "Kilo(s)",
            grossWeight = "1 kg"
        ),
        GrossWeightType(
            categoryName = "Electricos",
            unitProductName = "Unidad(es)",
            grossWeight = "0.5 kg"
        ),
        GrossWeightType(
            categoryName = "Fierros",
            unitProductName = "Unidad(es)",
            grossWeight = "7kg"
        ),
        GrossWeightType(
            categoryName = "Focos",
            unitProductName = "Unidad(es)",
            grossWeight = "0.4 kg"
        ),
        GrossWeightType(
            categoryName = "Fraguas",
            unitProductName = "Unidad(es)",
            grossWeight = "1 kg"
        ),
        GrossWeightType(
            categoryName = "Fraguas",
            unitProductName = "Bolsas",
            grossWeight = "1 kg"
        ),
        GrossWeightType(
            categoryName = "Griferias",
            unitProductName = "Unidad(es)",
            grossWeight = "2 kg"
        ),
        GrossWeightType(
            categoryName = "Herramientas",
            unitProductName = "Unidad(es)",
            grossWeight = "1 kg"
        ),
        GrossWeightType(
            categoryName = "Interruptores y enchufes",
            unitProductName = "Unidad(es)",
            grossWeight = "0.3 kg"
        ),
        GrossWeightType(
            categoryName = "Ladrillos",
            unitProductName = "Millar(es)",
            grossWeight = "2000 kg"
        ),
        GrossWeightType(
            categoryName = "Maderas",
            unitProductName = "Unidad(es)",
            grossWeight = "2 kg"
        ),
        GrossWeightType(
            categoryName = "Maderas",
            unitProductName = "Plancha(s)",
            grossWeight = "2 kg"
        ),
        GrossWeightType(
            categoryName = "Maderas",
            unitProductName = "Decenas",
            grossWeight = "20 kg"
        ),
        GrossWeightType(
            categoryName = "Otros",
            unitProductName = null,
            grossWeight = "0 kg"
        ),
        GrossWeightType(
            categoryName = "Pegamentos y cintas",
            unitProductName = "Unidad(es)",
            grossWeight = "0.2 kg"
        ),
        GrossWeightType(
            categoryName = "Pernos",
            unitProductName = "Unidad(es)",
            grossWeight = "0.1 kg"
        ),
        GrossWeightType(
            categoryName = "Pernos",
            unitProductName = "Kilo(s)",
            grossWeight = "1 kg"
        ),
        GrossWeightType(
            categoryName = "Pinturas y acabados",
            unitProductName = "Unidad(es)",
            grossWeight = "20 kg"
        ),
        GrossWeightType(
            categoryName = "Pinturas y acabados",
            unitProductName = "Lata(s)",
            grossWeight = "20 kg"
        ),
        GrossWeightType(
            categoryName = "Pinturas y acabados",
            unitProductName = "Litro(s)",
            grossWeight = "20 kg"
        ),
        GrossWeightType(
            categoryName = "Pinturas y acabados",
            unitProductName = "Galon(es)",
            grossWeight = "20 kg"
        ),
        GrossWeightType(
            categoryName = "Planchas",
            unitProductName = "Unidad(es)",
            grossWeight = "3.30 kg"
        ),
        GrossWeightType(
            categoryName = "Planchas",
            unitProductName = "Plancha(s)",
            grossWeight = "3.30 kg"
        ),
        GrossWeightType(
            categoryName = "Tuberias",
            unitProductName = "Unidad(es)",
            grossWeight = "1 kg"
        ),
        GrossWeightType(
            categoryName = "Válvulas y llaves",
            unitProductName = "Unidad(es)",
            grossWeight = "1 kg"
        ),
    )
}

fun getListIconsOfGroupCategories(): MutableList<GenericGroup> {
    // Builds a new mutable list on each call; three entries carry fixed string ids and the others
    // take their id from DeviceUtil.idAutogenerate.
    return mutableListOf(
        GenericGroup(id = "102", drawableId = R.drawable.ic_aggregates),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_wires
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_calamine
        ),
        GenericGroup(id = "101", drawableId = R.drawable.ic_cements),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_locks_and_padlocks
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_nails
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_electrical
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_irons
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_faucets
        ),
        GenericGroup(id = "100", drawableId = R.drawable.ic_tools),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_switches_and_sockets
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_bricks
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_bolts
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_paintings
        ),
        GenericGroup(
            id = DeviceUtil.idAutogenerate,
            drawableId = R.drawable.ic_pipelines
        )
    )
}

fun getListPlatformFeatures(): List<PlatformFeature> {
    // Fixed feature cards, each an icon resource with a Spanish title and description, returned as
    // a new list on each call.
    return listOf(
        PlatformFeature(
            R.drawable.ic_hand2,
            "Gestiona en tus manos",
            "Ventas, facturas, boletas, cotizaciones, productos y reportes en tiempo real."
        ),
        PlatformFeature(
            R.drawable.ic_device_mobil2,
            "Multiplataforma",
            "Gestiona disponible para laptop, tablet o celular."
        ),
        PlatformFeature(
            R.drawable.ic_support2,
            "Servicio de  soporte",
            "Área de soporte atento a tus consultas y sugerencias continuas para el sistema."
        ),
        PlatformFeature(
            R.drawable.ic_machine,
            "Exclusivo para tu negocio",
            "Gestiona es el único sistema desarrollado especialmente para el negocio de ferreterías."
        ),
    )
}

fun getListTaxType(): MutableList<TaxType> {
    // Copies id, alias as name, information and description from three TaxTypeEnum entries, in the
    // order MIXTO, GRAVADO, EXONERADO, into a fresh mutable list.
    return mutableListOf(
        TaxType(id = TaxTypeEnum.MIXTO.id, name = TaxTypeEnum.MIXTO.alias, information = TaxTypeEnum.MIXTO.information, description = TaxTypeEnum.MIXTO.description),
        TaxType(id = TaxTypeEnum.GRAVADO.id, name = TaxTypeEnum.GRAVADO.alias, information = TaxTypeEnum.GRAVADO.information, description = TaxTypeEnum.GRAVADO.description),
        TaxType(id = TaxTypeEnum.EXONERADO.id, name = TaxTypeEnum.EXONERADO.alias, information = TaxTypeEnum.EXONERADO.information, description = TaxTypeEnum.EXONERADO.description)
    )
}

fun Ubigeo?.getUbigeoConcat(): String {
    // A null receiver and null parts become empty strings, and blank parts are skipped together
    // with their separator. Example: department "LIMA", a blank province and district "MIRAFLORES"
    // give "LIMA, MIRAFLORES" before capitalizeAllWords.
    val department = this?.department.orEmpty().trim()
    val province = this?.province.orEmpty().trim()
    val district = this?.district.orEmpty().trim()

    val departmentWithSeparator =
        if (department.isBlank()) "" else "${department}, "
    val provinceWithSeparator =
        if (province.isBlank()) "" else "${province}, "

    val ubigeo = buildString {
        append(departmentWithSeparator)
        append(provinceWithSeparator)
        append(district.takeIf { it.isNotBlank() } ?: "")
    }.trim()

    return ubigeo.capitalizeAllWords()
}

fun Store?.getUbigeoConcat(): String {
    // Same joining as the Ubigeo version, read through this?.ubigeo; a null store or a null ubigeo
    // gives an empty string before capitalizeAllWords.
    val department = this?.ubigeo?.department.orEmpty().trim()
    val province = this?.ubigeo?.province.orEmpty().trim()
    val district = this?.ubigeo?.district.orEmpty().trim()

    val departmentWithSeparator = if (department.isBlank()) "" else "${department}, "
    val provinceWithSeparator = if (province.isBlank()) "" else "${province}, "

    val ubigeo = buildString {
        append(departmentWithSeparator)
        append(provinceWithSeparator)
        append(district.takeIf { it.isNotBlank() } ?: "")
    }.trim()

    return ubigeo.capitalizeAllWords()
}

fun numberToOrdinal(number: Int): String {
    // Zero and negative numbers give "-". The numbers 1 to 10 map to feminine Spanish ordinal
    // words, and larger values fall back to the number followed by º, so 11 gives "11º".
    if (number < 1) {
        return "-"
    }
    return when (number) {
        1 -> "Primera"
        2 -> "Segunda"
        3 -> "Tercera"
        4 -> "Cuarta"
        5 -> "Quinta"
        6 -> "Sexta"
        7 -> "Séptima"
        8 -> "Octava"
        9 -> "Novena"
        10 -> "Décima"
        else -> "${number}º"
    }
}

fun List<Type>.getListConcatenated(): String? {
    // Each name is appended followed by a comma, so for a non-empty list the built string ends in
    // a comma, and removeLastCharacter is applied to it before returning. Example: names "a" and
    // "b" build "a,b,". An empty list leaves the string blank and returns null.
    var newEmailAdditional = ""
    forEach {
        newEmailAdditional += "${it.name},"
    }
    return if (newEmailAdditional.isBlank()) null else newEmailAdditional.removeLastCharacter()
}
