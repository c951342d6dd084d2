/*
 * Kotlin extensions on Context that turn app data into text, lists, spans and bitmaps for the UI.
 * Most helpers read string, color and array resources, so their output follows the device locale
 * and theme. Stock helpers return a label with a color. Date helpers match a from/to range against
 * ranges from getRangeOfDates, or render elapsed time as a relative phrase. The list builders
 * supply fixed spinner or filter entries, highlight bolds and colors search matches while ignoring
 * accents, and the geBitmapFromView variants inflate a badge layout and draw it off-screen into a
 * Bitmap.
 */
package pe.quadeto.gestiona.common.ktx

import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.format.DateUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import java.text.Normalizer
import java.util.Calendar
import pe.quadeto.gestiona.common.DeliveryPlaceEnum
import pe.quadeto.gestiona.common.PasswordConditionEnum
import pe.quadeto.gestiona.common.PurchaseTypeDocumentEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StockTypeEnum
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.WayPayEnum
import pe.quadeto.gestiona.common.component.ComponentTypefaceSpan
import pe.quadeto.gestiona.common.model.PasswordCondition
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.model.UnitControl
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * Shows the toast at once; duration defaults to Toast.LENGTH_LONG unless the caller passes
 * LENGTH_SHORT.
 */
fun Context.toast(message: String, duration: Int = Toast.LENGTH_LONG) {
    Toast.makeText(this, message, duration).show()
}

/**
 * Returns a (text, color int) pair. Unlimited stock wins over every other input and is green.
 * Otherwise zero or negative stock reads "without stock" and is red, and a positive amount is
 * shown as a number, red when isLimitStock is set. For example, stock 5 with isLimitStock false
 * gives the formatted 5 in green, and stock 0 gives the "without stock" text in red.
 */
fun Context.calculateStockInfo(
        stock: Double,
        isUnlimitedStock: Boolean,
        isLimitStock: Boolean,
): Pair<String, Int> {
    val stockText: String
    val stockColor: Int
    if (isUnlimitedStock) {
        stockText = getString(R.string.txt_unlimited).capitalized()
        stockColor = getColor(R.color.green_one)
    } else {
        stockText = if (stock <= 0) {
            resources.getString(R.string.txt_without_stock).capitalized()
        } else {
            formatToTwoDecimalsV3(stock).capitalized()
        }
        stockColor = if (stock <= 0 || isLimitStock) {
            getColor(R.color.red_three)
        } else {
            getColor(R.color.green_one)
        }
    }

    return Pair(stockText, stockColor)
}

/**
 * Same decision table as calculateStockInfo, but a positive amount is prefixed with the
 * txt_stock_double_point string and a space before capitalizing.
 */
fun Context.calculateStockInfoV2(
        stock: Double,
        isUnlimitedStock: Boolean,
        isLimitStock: Boolean,
): Pair<String, Int> {
    val stockText: String
    val stockColor: Int
    if (isUnlimitedStock) {
        stockText = getString(R.string.txt_unlimited).capitalized()
        stockColor = getColor(R.color.green_one)
    } else {
        stockText = if (stock <= 0) {
            getString(R.string.txt_without_stock).capitalized()
        } else {
            (getString(R.string.txt_stock_double_point) + " " + formatToTwoDecimalsV3(stock))
                    .capitalized()
        }
        stockColor = if (stock <= 0 || isLimitStock) {
            getColor(R.color.red_three)
        } else {
            getColor(R.color.green_one)
        }
    }

    return Pair(stockText, stockColor)
}

/**
 * Same decision table again. The unlimited case uses txt_unlimited_stock, and a positive amount is
 * prefixed with txt_stock.
 */
fun Context.calculateStockInfoV3(
        stock: Double,
        isUnlimitedStock: Boolean,
        isLimitStock: Boolean,
): Pair<String, Int> {
    val stockText: String
    val stockColor: Int
    if (isUnlimitedStock) {
        stockText = getString(R.string.txt_unlimited_stock).capitalized()
        stockColor = getColor(R.color.green_one)
    } else {
        stockText = if (stock <= 0) {
            getString(R.string.txt_without_stock).capitalized()
        } else {
            (getString(R.string.txt_stock) + " " + formatToTwoDecimalsV3(stock)).capitalized()
        }
        stockColor = if (stock <= 0 || isLimitStock) {
            getColor(R.color.red_three)
        } else {
            getColor(R.color.green_one)
        }
    }

    return Pair(stockText, stockColor)
}

/**
 * Compares the exact from/to strings with the ranges returned for arguments 0, 1 and 2, which this
 * code labels as day, month and year, and appends the matching Spanish phrase. Checks run in that
 * order, so the day test wins if two ranges happen to coincide. Any other range falls through to
 * formatDateV10(from, to).
 */
fun Context.concatSummaryDateInformationV1(text: String, from: String?, to: String?): String {
    val today = getRangeOfDates(0)
    val fromToday = today.first
    val untilToday = today.second

    val month = getRangeOfDates(1)
    val fromMonth = month.first
    val untilMonth = month.second

    val year = getRangeOfDates(2)
    val fromYear = year.first
    val untilYear = year.second

    return if (fromToday == from && untilToday == to) {
        "$text del día"
    } else if (fromMonth == from && untilMonth == to) {
        text + " de " + getOnlyMonth(from)?.lowercase()
    } else if (fromYear == from && untilYear == to) {
        text + " del " + getOnlyYear(from)
    } else {
        text + " del " + formatDateV10(from, to)
    }
}

/**
 * Uses the same range matching as concatSummaryDateInformationV1 but returns a pair of period
 * words. A custom range is delegated to formatDateV11.
 */
fun Context.concatSummaryDateInformationV2(from: String?, to: String?): Pair<String, String> {
    val today = getRangeOfDates(0)
    val fromToday = today.first
    val untilToday = today.second

    val month = getRangeOfDates(1)
    val fromMonth = month.first
    val untilMonth = month.second

    val year = getRangeOfDates(2)
    val fromYear = year.first
    val untilYear = year.second

    return if (fromToday == from && untilToday == to) {
        Pair("día", "día")
    } else if (fromMonth == from && untilMonth == to) {
        Pair("mes", "mes")
    } else if (fromYear == from && untilYear == to) {
        Pair("año", "año")
    } else {
        formatDateV11(from, to)
    }
}

/**
 * Builds the four selectable purchase document types in display order: ticket, invoice, remission
 * guide, note. Each id comes from PurchaseTypeDocumentEnum, so consumers can map a selection back
 * to the enum.
 */
fun Context.getListPurchaseDocumentType(): List<Type> {
    val electronicTicket = Type(
            PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.id,
            resources.getString(R.string.txt_ticket),
            drawableId = R.drawable.ic_ticket
    )
    val electronicInvoice = Type(
            PurchaseTypeDocumentEnum.ELECTRONIC_INVOICE.id,
            resources.getString(R.string.txt_invoice),
            drawableId = R.drawable.ic_invoice
    )
    val solsaRex = Type(
            PurchaseTypeDocumentEnum.REMISSION_GUIDE.id,
            resources.getString(R.string.txt_remission_guide),
            drawableId = R.drawable.ic_transport6
    )
    val note = Type(
            PurchaseTypeDocumentEnum.NOTE.id,
            resources.getString(R.string.txt_sheet),
            drawableId = R.drawable.ic_sheet
    )

    return listOf(
            electronicTicket,
            electronicInvoice,
            solsaRex,
            note
    )
}

/**
 * Returns only ticket and invoice, so the edit screen offers a subset of
 * getListPurchaseDocumentType.
 */
fun Context.getListSPurchaseDocumentTypeForEdit(): List<Type> {
    val electronicTicket = Type(
            PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.id,
            resources.getString(R.string.txt_ticket),
            drawableId = R.drawable.ic_ticket
    )

    val electronicInvoice = Type(
            PurchaseTypeDocumentEnum.ELECTRONIC_INVOICE.id,
            resources.getString(R.string.txt_invoice),
            drawableId = R.drawable.ic_invoice
    )

    return listOf(
            electronicTicket,
            electronicInvoice
    )
}

/**
 * Builds seven spinner entries whose id and third field both equal their index in
 * delivery_time_array. The array must therefore hold at least seven items, or indexing throws
 * ArrayIndexOutOfBoundsException. Each entry reads the array again from resources.
 */
fun Context.getListDeliveryTime(): List<SpinnerType> {
    val deliveryTime0 = SpinnerType(
            0,
            resources.getStringArray(R.array.delivery_time_array)[0],
            0,
    )

    val deliveryTime12 = SpinnerType(
            1,
            resources.getStringArray(R.array.delivery_time_array)[1],
            1,
    )

    val deliveryTime24 = SpinnerType(
            2,
            resources.getStringArray(R.array.delivery_time_array)[2],
            2,
    )

    val deliveryTime48 = SpinnerType(
            3,
            resources.getStringArray(R.array.delivery_time_array)[3],
            3,
    )

    val deliveryTime72 = SpinnerType(
            4,
            resources.getStringArray(R.array.delivery_time_array)[4],
            4,
    )

    val deliveryTime96 = SpinnerType(
            5,
            resources.getStringArray(R.array.delivery_time_array)[5],
            5,
    )

    val deliveryTime120 = SpinnerType(
            6,
            resources.getStringArray(R.array.delivery_time_array)[6],
            6,
    )

    return listOf(
            deliveryTime0,
            deliveryTime12,
            deliveryTime24,
            deliveryTime48,
            deliveryTime72,
            deliveryTime96,
            deliveryTime120
    )
}


/**
 * Renders a layout containing R.id.tvQuantity into a bitmap showing value as its text. The view is
 * never attached to a window, so it must be measured and laid out by hand before it can draw.
 */
fun Context.geBitmapFromViewV2(layoutId: Int, value: Int): Bitmap {
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // With a null parent, the root's layout params are ignored and the view sizes itself from its
    // content.
    val customView = inflater.inflate(layoutId, null)

    val tvQuantity = customView.findViewById<AppCompatTextView>(R.id.tvQuantity)
    tvQuantity.text = value.toString()
    // UNSPECIFIED specs let the view take its natural wrap size in both directions.
    customView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )

    // Layout assigns the bounds that draw() uses. Skipping it would leave a zero-size view that
    // draws nothing.
    customView.layout(
            0,
            0,
            customView.measuredWidth,
            customView.measuredHeight
    )
    // The bitmap matches the measured size exactly. A layout that measures to zero width or height
    // makes createBitmap throw IllegalArgumentException.
    val bitmap = Bitmap.createBitmap(
            customView.measuredWidth,
            customView.measuredHeight,
            Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
    // Draw background
    customView.background
            ?.draw(canvas)
    customView.draw(canvas)

    return bitmap
}

/**
 * Like geBitmapFromViewV2, but the layout must also contain R.id.clCircle. Its tint comes from a
 * color resource when isResColor is true, otherwise from the raw rgbColor int; the unused color
 * argument is ignored. The quantity is shown through formatToTwoDecimalsV3.
 */
fun Context.geBitmapFromView(
        layoutId: Int,
        isResColor: Boolean,
        resColor: Int,
        rgbColor: Int,
        value: Double): Bitmap {
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val customView = inflater.inflate(layoutId, null)

    val clCircle = customView.findViewById<ConstraintLayout>(R.id.clCircle)
    val tvQuantity = customView.findViewById<AppCompatTextView>(R.id.tvQuantity)

    if (isResColor) {
        clCircle.changeTint(resColor)
    } else {
        clCircle.changeTintRGB(rgbColor)
    }
    tvQuantity.text = formatToTwoDecimalsV3(value)
    customView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    customView.layout(
            0,
            0,
            customView.measuredWidth,
            customView.measuredHeight
    )
    val bitmap = Bitmap.createBitmap(
            customView.measuredWidth,
            customView.measuredHeight,
            Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
    // Draw background
    customView.background
            ?.draw(canvas)
    customView.draw(canvas)

    return bitmap
}

/**
 * Reads the txt_peru_code string resource. The peruCode property below delegates here.
 */
fun Context.getPeruCode(): String {
    return resources.getString(R.string.txt_peru_code)
}

/** getPeruCode() in the property form the contact pieces read. */
@get:JvmName("peruCode")
val Context.peruCode: String get() = getPeruCode()

/**
 * Matches case-insensitively by uppercasing both the input and each enum alias. For example, an
 * input equal to the ticket alias in lower case still yields txt_ticket. Null or an unknown name
 * yields an empty string.
 */
fun Context.getTextPurchaseDocumentTypeByName(type: String?): String {
    val nameFormatted = type?.uppercase()
    return if (nameFormatted == PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.alias.uppercase()) {
        resources.getString(R.string.txt_ticket)
    } else if (nameFormatted == PurchaseTypeDocumentEnum.ELECTRONIC_INVOICE.alias.uppercase()) {
        resources.getString(R.string.txt_invoice)
    } else if (nameFormatted == PurchaseTypeDocumentEnum.REMISSION_GUIDE.alias.uppercase()) {
        resources.getString(R.string.txt_remission_guide)
    } else if (nameFormatted == PurchaseTypeDocumentEnum.NOTE.alias.uppercase()) {
        resources.getString(R.string.txt_sheet)
    } else if (nameFormatted == PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.alias.uppercase()) {
        resources.getString(R.string.txt_without_document)
    } else {
        ""
    }
}

/**
 * Case-insensitive alias lookup over eight WayPayEnum values. Null or an unmatched name returns
 * "-", so callers always get displayable text.
 */
fun Context.getTextWayPayEnumByName(name: String?): String {
    val nameFormatted = name?.uppercase()

    return if (nameFormatted == WayPayEnum.CASH.alias.uppercase()) {
        getString(R.string.txt_cash)
    } else if (nameFormatted == WayPayEnum.CARD.alias.uppercase()) {
        getString(R.string.txt_card)
    } else if (nameFormatted == WayPayEnum.YAPE.alias.uppercase()) {
        getString(R.string.txt_yape)
    } else if (nameFormatted == WayPayEnum.PLIN.alias.uppercase()) {
        getString(R.string.txt_plin)
    } else if (nameFormatted == WayPayEnum.TRANSFER.alias.uppercase()) {
        getString(R.string.txt_transfer)
    } else if (nameFormatted == WayPayEnum.OTHERS.alias.uppercase()) {
        getString(R.string.txt_others)
    } else if (nameFormatted == WayPayEnum.MULTIPLE.alias.uppercase()) {
        getString(R.string.txt_multiple)
    } else if (nameFormatted == WayPayEnum.CREDIT.alias.uppercase()) {
        getString(R.string.txt_credit)
    } else {
        "-"
    }
}

/**
 * Unlike the two lookups above, this comparison is case-sensitive: only an exact alias match maps
 * to a label. Anything else, null included, gives "-".
 */
fun Context.getTxtDeliveryPlaceByName(name: String?): String {
    return if (name == DeliveryPlaceEnum.CONSTRUCTION.alias) {
        getString(R.string.txt_construction_site)
    } else if (name == DeliveryPlaceEnum.STORE.alias) {
        getString(R.string.txt_store)
    } else {
        "-"
    }
}

/**
 * The first entry has id -1 and a "select the unit" label, so position 0 works as a prompt and no
 * real unit carries that id. Kilograms and tons take their ids and names from UnitProductEnum.
 */
fun Context.getListUnits(): List<SpinnerType> {
    val placeholder = SpinnerType(
            id = -1,
            name = getString(R.string.txt_select_the_unit)
    )
    val kilograms = SpinnerType(
            id = UnitProductEnum.KGM.id,
            name = UnitProductEnum.KGM.unitProduct.name
    )
    val tons = SpinnerType(
            id = UnitProductEnum.TN.id,
            name = UnitProductEnum.TN.unitProduct.name
    )

    return listOf(
            placeholder,
            kilograms,
            tons
    )
}

/**
 * Reports "converted" when either control is present, and "to convert" only when both are null.
 */
fun Context.getStatusConverted(controlVoucher: UnitControl?, controlRegister: UnitControl?): String {
    return if (controlVoucher == null && controlRegister == null) {
        getString(R.string.txt_to_convert)
    } else {
        getString(R.string.txt_converted)
    }
}

/**
 * Single-control overload: null means "to convert", anything else means "converted".
 */
fun Context.getStatusConverted(controlVoucher: UnitControl?): String {
    return if (controlVoucher == null) {
        getString(R.string.txt_to_convert)
    } else {
        getString(R.string.txt_converted)
    }
}

/**
 * Returns a one-entry filter list. isSelected lets the caller preselect the "without stock"
 * option.
 */
fun Context.getListStockFilter(isSelected: Boolean = false): List<Type> {
    val withoutStock = Type(
            id = StockTypeEnum.WITHOUT_STOCK.id,
            name = resources.getString(R.string.txt_without_stock),
            isSelected = isSelected
    )

    return listOf(
            withoutStock
    )
}

/**
 * Five password rules in display order, each id taken from PasswordConditionEnum so a checker can
 * flag entries by id.
 */
fun Context.getListPasswordConditions(): List<PasswordCondition> {
    val firstCondition = PasswordCondition(
            id = PasswordConditionEnum.FIRST_CONDITION.value,
            name = resources.getString(R.string.txt_at_least_one_lower_case_letter)
    )
    val secondCondition = PasswordCondition(
            id = PasswordConditionEnum.SECOND_CONDITION.value,
            name = resources.getString(R.string.txt_at_least_one_upper_case_letter)
    )
    val thirdCondition = PasswordCondition(
            id = PasswordConditionEnum.THIRD_CONDITION.value,
            name = resources.getString(R.string.txt_at_least_one_special_character)
    )
    val fourthCondition = PasswordCondition(
            id = PasswordConditionEnum.FOURTH_CONDITION.value,
            name = resources.getString(R.string.txt_at_least_one_number)
    )
    val fifthCondition = PasswordCondition(
            id = PasswordConditionEnum.FIFTH_CONDITION.value,
            name = resources.getString(R.string.txt_at_least_12_characters)
    )

    return listOf(
            firstCondition,
            secondCondition,
            thirdCondition,
            fourthCondition,
            fifthCondition
    )
}

/**
 * Turns a date string into a relative phrase measured against the current time from
 * CalendarUtil.getCalendarLimaV2. An unparseable value leaves the result as an empty string.
 */
fun Context.timeAgo(value: String?): String {
    var date = ""
    val timeUTCInMillisecond = CalendarUtil.convertDateToMillisecondsV6(value)

    timeUTCInMillisecond?.toLong()?.let { timeUTC ->
        val currentTime = CalendarUtil.getCalendarLimaV2().timeInMillis
        // A timestamp in the future gives a negative difference, which lands in the first branch
        // as "just now".
        val difTime = currentTime - timeUTC

        // Branches are ordered by ascending threshold, so the first match wins. Worked examples:
        // 30 minutes gives mins_ago with 30. 5 hours shows the clock time from formatTimeV1. 3
        // days gives days_ago with 3. 10 days gives week_ago with 10 / 7 = 1. 20 days gives
        // weeks_ago with 2.
        when {
            difTime < 1 * DateUtils.MINUTE_IN_MILLIS -> {
                date = getString(R.string.just_now)
            }

            difTime < 2 * DateUtils.MINUTE_IN_MILLIS -> {
                date = getString(R.string.a_min_ago)
            }

            difTime < 50 * DateUtils.MINUTE_IN_MILLIS -> {
                date = getString(R.string.mins_ago, (difTime / DateUtils.MINUTE_IN_MILLIS).toInt())
            }

            difTime < 90 * DateUtils.MINUTE_IN_MILLIS -> {
                date = getString(R.string.a_hour_ago)
            }

            difTime < 24 * DateUtils.HOUR_IN_MILLIS -> {
                date = CalendarUtil.formatTimeV1(value)
            }

            difTime < 48 * DateUtils.HOUR_IN_MILLIS -> {
                date = getString(R.string.yesterday)
            }

            difTime < 7 * DateUtils.DAY_IN_MILLIS -> {
                date = getString(R.string.days_ago, (difTime / DateUtils.DAY_IN_MILLIS).toInt())
            }

            difTime < 14 * DateUtils.DAY_IN_MILLIS -> {
                date = getString(R.string.week_ago, (difTime / DateUtils.WEEK_IN_MILLIS).toInt())
            }

            // 3.5 weeks is 24.5 days. Anything older falls to the calendar-date form below.
            difTime < 3.5 * DateUtils.WEEK_IN_MILLIS -> {
                date = getString(
                    R.string.weeks_ago,
                    (difTime / DateUtils.WEEK_IN_MILLIS).toInt()
                )
            }

            else -> {
                // The date is parsed again, this time as a UTC calendar, and formatted through
                // customizeDate. A null from either step leaves the result empty.
                val calendar = CalendarUtil.convertToMillisecondsToCalendarUTC(
                    CalendarUtil.convertDateToMillisecondsV2(value)
                )
                calendar?.let {
                    date = CalendarUtil.customizeDate(
                        this,
                        it.get(Calendar.YEAR),
                        it.get(Calendar.MONTH),
                        it.get(Calendar.DAY_OF_MONTH)
                    ) ?: ""
                }
            }
        }
    }

    return date
}

/**
 * Returns originalText with every non-overlapping match of search set in the found font and found
 * color. Matching ignores case and accents.
 */
fun Context.highlight(
        search: String,
        originalText: String,
        idFontFound: Int,
        idFontNotFound: Int,
        idColorFound: Int,
): CharSequence {
    var indexOfSearchStr: Int
    var startPos = 0
    var indexOfOriginalTxt: Int

    // getFont already throws if the id is not a font resource. The !! only covers a null return.
    val onlineFontFound: Typeface = ResourcesCompat.getFont(this, idFontFound)!!
    val onlineFontNotFound: Typeface = ResourcesCompat.getFont(this, idFontNotFound)!!

    val fontFound = ComponentTypefaceSpan("", onlineFontFound)
    val fontNotFound = ComponentTypefaceSpan("", onlineFontNotFound)

    // Diacritics are stripped from both the text and the search, so accents do not affect
    // matching. Match positions in the normalized text are reused as
    // positions in originalText; they line up when accented letters are precomposed, since each
    // "é" decomposes to "e" plus one mark and the mark is removed.
    val normalizedText: String =
            Normalizer.normalize(originalText, Normalizer.Form.NFD)
                    .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
                    .lowercase()
    // Normalizes the search term in the same way as the text, so "ole" matches "Olé". Example:
    // originalText "Café Olé" with search "ole" gives normalized text "cafe ole", a match at 5 and
    // endPos 8, so "Olé" is highlighted.
    val searchStr: String =
            Normalizer.normalize(search, Normalizer.Form.NFD)
                    .replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
                    .lowercase()
    // An empty search must return early. indexOf("", endPos) would return endPos every time, and
    // the loop would never advance.
    if (searchStr.isEmpty()) return originalText

    indexOfSearchStr = normalizedText.indexOf(searchStr, startPos)

    if (indexOfSearchStr >= 0) {
        val sb = SpannableString(originalText)
        while (indexOfSearchStr >= 0) {
            // Clamps the match start to originalText's length, because indices come from
            // normalizedText while spans are set on originalText.
            indexOfSearchStr = if (indexOfSearchStr <= originalText.length) {
                indexOfSearchStr
            } else {
                originalText.length
            }
            indexOfOriginalTxt = indexOfSearchStr
            // Clamps the match end for the same reason, so setSpan never gets an end beyond the
            // original string.
            val endPos = if (indexOfOriginalTxt + searchStr.length <= originalText.length) {
                indexOfOriginalTxt + searchStr.length
            } else {
                originalText.length
            }

            sb.setSpan(
                    fontFound,
                    indexOfSearchStr,
                    endPos,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Sets the not-found font from the end of the match to the end of the text.
            sb.setSpan(
                    fontNotFound,
                    endPos,
                    originalText.length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // A new ForegroundColorSpan is created for each match, so every match keeps its color.
            val colorFound = getColor(idColorFound)
            sb.setSpan(
                    ForegroundColorSpan(colorFound),
                    indexOfSearchStr,
                    endPos,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Searching resumes at endPos, so matches never overlap. For example, "aaa" searched
            // for "aa" highlights only positions 0 to 2.
            indexOfSearchStr = normalizedText.indexOf(searchStr, endPos)
        }
        return sb
    }
    return originalText
}

/**
 * The safe cast means a missing or differently typed service does nothing. Otherwise cancelAll
 * removes every notification this app has posted.
 */
fun Context.clearAllNotification() {
    (this.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancelAll()
}

/**
 * Resource-color-only form of geBitmapFromView. measure(0, 0) is the same as two UNSPECIFIED
 * specs, because UNSPECIFIED is mode 0 and the size is 0, so the badge again takes its natural
 * size.
 */
fun Context.geBitmapFromView(layoutId: Int, resColor: Int, value: Double): Bitmap {
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val customView = inflater.inflate(layoutId, null)

    val clCircle = customView.findViewById<ConstraintLayout>(R.id.clCircle)
    val tvQuantity = customView.findViewById<AppCompatTextView>(R.id.tvQuantity)

    clCircle.changeTint(resColor)
    tvQuantity.text = formatToTwoDecimalsV3(value)
    customView.measure(0, 0)
    customView.layout(
            0,
            0,
            customView.measuredWidth,
            customView.measuredHeight
    )
    val bitmap = Bitmap.createBitmap(
            customView.measuredWidth,
            customView.measuredHeight,
            Bitmap.Config.ARGB_8888
    )

    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN)
    // Draw background
    customView.background
            ?.draw(canvas)
    customView.draw(canvas)

    return bitmap
}
