/*
 * Numeric helpers that do Int and Double arithmetic through BigDecimal, parse and validate typed
 * numbers, and format amounts for display. Doubles enter through BigDecimal.valueOf, which reads
 * their decimal string form, so 0.1 add 0.2 gives 0.3 rather than 0.30000000000000004. Divisions
 * return 0.0 for a zero divisor instead of throwing, and round HALF_UP to 10, 2 or 4 places.
 * Parsers remove commas and spaces and fall back to 0 on blank, bare-dot or unparseable text,
 * reporting parse failures through logWithKeyAndReport. The Context formatters put the
 * R.string.txt_soles_with_point label ahead of the number formatted by formatToTwoDecimalsV1.
 */
package pe.quadeto.gestiona.common.ktx

import android.content.Context
import android.text.Editable
import logging.logWithKeyAndReport
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.UnitPrecision
import strings.concatThree
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import kotlin.math.log10

fun Int?.orZero() = this ?: 0

/**
 * Counts decimal digits and ignores the sign, for example 12345 gives 1 + 4 = 5 and -7 gives 1.
 * Zero is handled separately because log10(0) is negative infinity.
 */
fun Int.length() = if (this != 0) 1 + log10(abs(this.toDouble())).toInt() else 1

fun Double?.orZeroDouble(): Double = this ?: 0.0

/**
 * toPlainString avoids exponent notation, so 1200 stays "1200" and does not become "1.2E+3".
 */
fun Int.stripTrailingZeros(): String =
    BigDecimal(toString()).stripTrailingZeros().toPlainString()

/**
 * Works on Double.toString, so 2.5 gives "2.5", 3.0 gives "3" and 1.0E10 gives "10000000000".
 */
fun Double.stripTrailingZeros(): String =
    BigDecimal(toString()).stripTrailingZeros().toPlainString()


/**
 * BigDecimal.toInt keeps only the low 32 bits, so a sum or product outside the Int range wraps as
 * plain Int arithmetic would.
 */
fun Int.add(value: Int): Int =
    BigDecimal(toString()).add(BigDecimal(value.toString())).toInt()

fun Int.multiply(value: Int): Int{
    return BigDecimal(toString()).multiply(BigDecimal(value.toString())).toInt()
}

fun Double.add(value: Int): Double =
    BigDecimal.valueOf(this).add(BigDecimal(value.toString())).toDouble()

fun Double.add(value: Double): Double =
    BigDecimal.valueOf(this).add(BigDecimal.valueOf(value)).toDouble()

infix fun Double.multiply(value: Int): Double =
    BigDecimal.valueOf(this).multiply(BigDecimal(value.toString())).toDouble()

infix fun Double.multiply(value: Double): Double =
    BigDecimal.valueOf(this).multiply(BigDecimal.valueOf(value)).toDouble()

/**
 * A zero divisor returns 0.0 instead of throwing ArithmeticException. Otherwise the quotient is
 * rounded HALF_UP to 10 places, so 10.0 divide 3 gives 3.3333333333.
 */
infix fun Double.divide(value: Int): Double {
    val value1 = BigDecimal.valueOf(this)
    val value2 = BigDecimal(value.toString())
    return if (value2.toDouble() == 0.0) 0.0 else value1.divide(value2, 10, RoundingMode.HALF_UP).toDouble()
}

/**
 * Same as divide but with 2 places: 10.0 by 3 gives 3.33, and 2.005 by 1 gives 2.01 because
 * valueOf keeps 2.005 exact.
 */
fun Double.divideS2(value: Int): Double {
    val value1 = BigDecimal.valueOf(this)
    val value2 = BigDecimal(value.toString())
    return if (value2.toDouble() == 0.0) 0.0 else value1.divide(value2, 2, RoundingMode.HALF_UP).toDouble()
}

/**
 * Same as divide but with 4 places, so 1.0 by 3 gives 0.3333.
 */
fun Double.divideS4(value: Int): Double{
    val value1 = BigDecimal.valueOf(this)
    val value2 = BigDecimal(value.toString())
    return if (value2.toDouble() == 0.0) 0.0 else value1.divide(value2, 4, RoundingMode.HALF_UP).toDouble()
}


/**
 * A null UnitPrecision or a null value gives 0.0, as does a zero divisor. With the default
 * divisor, a value of 1550.0 gives 15.5.
 */
fun divideUnitPrecision(value1: UnitPrecision?, value2: Int = 100): Double {
    val newValue1 = value1?.value?.divide(value2)
    return newValue1.orZeroDouble()
}

fun divideUnitPrecisionS2(value1: UnitPrecision?, value2: Int = 100): Double {
    val newValue1 = value1?.value?.divideS2(value2)
    return newValue1.orZeroDouble()
}

fun divideUnitPrecisionS4(value1: UnitPrecision?, value2: Int = 100): Double {
    val newValue1 = value1?.value?.divideS4(value2)
    return newValue1.orZeroDouble()
}
/**
 * Double-divisor form of divide(Int). The zero check also catches -0.0, because -0.0 == 0.0 is
 * true for doubles.
 */
fun Double.divide(value: Double): Double {
    val value1 = BigDecimal.valueOf(this)
    val value2 = BigDecimal.valueOf(value)
    return if (value2.toDouble() == 0.0) 0.0 else {
        value1.divide(value2, 10, RoundingMode.HALF_UP).toDouble()
    }
}


fun Double.divideS2(value: Double): Double {
    val value1 = BigDecimal.valueOf(this)
    val value2 = BigDecimal.valueOf(value)
    return if (value2.toDouble() == 0.0) 0.0 else value1.divide(value2, 2, RoundingMode.HALF_UP).toDouble()
}

fun Double.divideS4(value: Double): Double{
    val value1 = BigDecimal.valueOf(this)
    val value2 = BigDecimal.valueOf(value)
    return if (value2.toDouble() == 0.0) 0.0 else value1.divide(value2, 4, RoundingMode.HALF_UP).toDouble()
}


/**
 * Default factor 100, so 15 gives 1500.0 and 0.155 gives 15.5 exactly.
 */
fun Int.multiplyDefault(value: Int = 100): Double =
    (BigDecimal(toString())).multiply(BigDecimal(value.toString())).toDouble()

fun Double.multiplyDefault(value: Int = 100): Double =
    (BigDecimal.valueOf(this)).multiply(BigDecimal(value.toString())).toDouble()

/**
 * Truncates toward zero, so -2.75 gives -2. The quotient is narrowed with BigDecimal.toInt, which
 * wraps for values outside the Int range.
 */
fun Double.getIntegerPart(): Int {
    val divisionResult = BigDecimal.valueOf(this).divideAndRemainder(BigDecimal.ONE)
    return divisionResult[0].toInt()
}

/**
 * The remainder keeps the sign of the input: 3.2 gives 0.2 and -2.75 gives -0.75.
 */
fun Double.getDecimalPart(): Double {
    return BigDecimal.valueOf(this).remainder(BigDecimal.ONE).toDouble()
}

/**
 * JvmName is needed because the default getter name, getIntegerPart(double), would clash with the
 * function above on the JVM.
 */
val Double.integerPart: Int
    @JvmName("integerPartOf") get() = getIntegerPart()

val Double.decimalPart: Double
    @JvmName("decimalPartOf") get() = getDecimalPart()
/**
 * The symbols are fixed to '.' and ',', so output does not depend on the device locale. For
 * example, 1234.5 gives "1,234.50" and 0.0 gives "0.00".
 */
fun Double.formatToTwoDecimalsV1(): String {
        val df = DecimalFormat("###,###,###,###,###,##0.00", DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        } )
        df.roundingMode = RoundingMode.HALF_UP
        df.maximumFractionDigits = 2
        return df.format(this)
    }

/**
 * Parses with convertToDouble first, so "1,234.5" gives "1,234.50" and unparseable text gives
 * "0.00".
 */
fun String.formatToTwoDecimalsV1(): String {
    val df = DecimalFormat("###,###,###,###,###,##0.00", DecimalFormatSymbols().apply {
        decimalSeparator = '.'
        groupingSeparator = ','
    })
    df.roundingMode = RoundingMode.HALF_UP
    df.maximumFractionDigits = 2
    return df.format(this.convertToDouble())
}

fun Double.formatToTwoDecimalsV2(): String {
    // Keeps both decimals, so 2.5 gives "2.50".
    val twoDecimals = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP)
    return twoDecimals.toPlainString()
}

fun Double.formatToTwoDecimalsV3(): String {
    // Rounds and then drops trailing zeros, so 2.5 gives "2.5", 2.0 gives "2" and 2.005 gives
    // "2.01".
    val prettyTwoDecimals = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    return prettyTwoDecimals
}

fun Double.formatToTwoDecimalsV4(): Double {
    val prettyTwoDecimals = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toDouble()
    return prettyTwoDecimals
}
fun Double.formatToFourDecimalsV1(): String {
    // For example, 1.23456 gives "1.2346" and 1.5 gives "1.5".
    val fourDecimals = BigDecimal.valueOf(this).setScale(4, RoundingMode.HALF_UP)
    val prettyFourDecimals = fourDecimals.stripTrailingZeros().toPlainString()

    return prettyFourDecimals
}

fun Double.formatToFourDecimalsV2(): Double {
    val prettyFourDecimals = BigDecimal.valueOf(this).setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toDouble()

    return prettyFourDecimals
}

/**
 * Cleans "1,234.50 " to 1234.5. Text like "abc" makes the BigDecimal constructor throw
 * NumberFormatException, which is caught and reported with the cleaned text, and 0.0 is returned.
 * Digits beyond 10 places are rounded before conversion.
 */
fun Editable?.convertToDouble(): Double {
    val newText = this?.toString()?.replace(",", "")?.replace(" ", "")?.trim().orEmpty()
    return try {
        if (newText.isBlank() || newText.oneCharacter('.')) 0.0 else BigDecimal(newText).setScale(10, RoundingMode.HALF_UP).toDouble()
    } catch (e: Exception) {
        logWithKeyAndReport(e, newText, e)
        0.0
    }
}

/**
 * Uses the same cleaning and fallbacks as the Editable overload.
 */
fun String?.convertToDouble(): Double {
    val newText = this?.replace(",", "")?.replace(" ", "")?.trim().orEmpty()
    return try {
        if (newText.isBlank() || newText.oneCharacter('.')) 0.0 else BigDecimal(newText).setScale(10, RoundingMode.HALF_UP).toDouble()
    } catch (e: Exception) {
        logWithKeyAndReport(e, newText, e)
        0.0
    }
}

/**
 * BigDecimal.toInt drops the fraction, so "12.9" gives 12 and "1,500" gives 1500.
 */
fun Editable?.convertToInt(): Int {
    val newText = this?.toString()?.replace(",", "")?.replace(" ", "")?.trim().orEmpty()
    return try {
        if (newText.isBlank() || newText.oneCharacter('.')) 0 else BigDecimal(newText).toInt()
    } catch (e: Exception) {
        logWithKeyAndReport(e, newText, e)
        0
    }
}

fun String?.convertToInt(): Int {
    val newText = this?.replace(",", "")?.replace(" ", "")?.trim().orEmpty()
    return try {
        if (newText.isBlank() || newText.oneCharacter('.')) 0 else BigDecimal(newText).toInt()
    } catch (e: Exception) {
        logWithKeyAndReport(e, newText, e)
        0
    }
}
/**
 * Returns true exactly for the inputs that convertToDouble and convertToInt map to zero without
 * parsing. Text such as "abc" returns false, even though converting it falls back to 0.
 */
fun Editable?.isNotValidateToString(): Boolean {
    val newText = this?.toString()?.replace(",", "")?.replace(" ", "")?.trim().orEmpty()
    return newText.isBlank() || newText.oneCharacter('.')
}

fun String?.isNotValidateToString(): Boolean {
    val newText = this?.replace(",", "")?.replace(" ", "")?.trim().orEmpty()
    return newText.isBlank() || newText.oneCharacter('.')
}

/**
 * Does no comma stripping and has no try block, so the string must be a plain decimal such as
 * "1.23456". Input like "1,234" throws NumberFormatException to the caller.
 */
fun String.formatToFourDecimalsV1(): String {
    val fourDecimals = BigDecimal(this).setScale(4, RoundingMode.HALF_UP)
    val prettyFourDecimals = fourDecimals.stripTrailingZeros().toPlainString()
    return prettyFourDecimals
}

fun String.formatToTwoDecimalsV4(): String {
    val twoDecimals = BigDecimal(this).setScale(2, RoundingMode.HALF_UP)
    val prettyTwoDecimals = twoDecimals.stripTrailingZeros().toPlainString()
    return prettyTwoDecimals
}

fun Context.formatSolesPositive(number: Double): String {
    val solesText = getString(R.string.txt_soles_with_point)
    val formatedNumber = number.formatToTwoDecimalsV1()
    return concatThree(solesText, " ", formatedNumber)
}

fun Context.formatSolesPositive(text: String): String {
    val solesText = getString(R.string.txt_soles_with_point)
    val formatedNumber = text.formatToTwoDecimalsV1()
    return concatThree(solesText, " ", formatedNumber)
}

/**
 * formatSolesPositive under the name the adapters call it by.
 */
fun Context.formatSoles(number: Double): String = formatSolesPositive(number)

/**
 * The minus sign goes before the label, and the number is formatted as given.
 */
fun Context.formatSolesNegative(number: Double): String {
    val solesText = getString(R.string.txt_soles_with_point)
    val formatedNumber = number.formatToTwoDecimalsV1()
    return "- $solesText $formatedNumber"
}

/**
 * Passes " -" between the label and the number, so the minus follows the label instead of coming
 * before it.
 */
fun Context.formatSolesNegativeV2(number: Double): String {
    val solesText = getString(R.string.txt_soles_with_point)
    val formatedNumber = number.formatToTwoDecimalsV1()
    return concatThree(solesText, " -", formatedNumber)
}

fun Context.formatSolesNegative(text: String): String {
    val solesText = getString(R.string.txt_soles_with_point)
    val formatedNumber = text.formatToTwoDecimalsV1()
    return "- $solesText $formatedNumber"
}

/**
 * Builds total label, space, currency label, space, then the formatted number, using two
 * concatThree calls.
 */
fun Context.formatTotalSolesPositive(number: Double): String {
    val txtTotalText = getString(R.string.txt_total_double_point)
    val solesText = getString(R.string.txt_soles_with_point)
    val formatedNumber = number.formatToTwoDecimalsV1()

    val totalText = concatThree(txtTotalText, " ", solesText)

    return  concatThree(totalText, " ", formatedNumber)
}

fun Context.formatTotalSolesPositive(text: String): String {
    val txtTotalText = getString(R.string.txt_total_double_point)
    val solesText = getString(R.string.txt_soles_with_point)
    val formatedText = text.formatToTwoDecimalsV1()

    val totalText = concatThree(txtTotalText, " ", solesText)

    return concatThree(totalText, " ", formatedText)
}
