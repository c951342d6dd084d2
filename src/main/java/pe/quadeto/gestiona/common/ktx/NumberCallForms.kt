package pe.quadeto.gestiona.common.ktx

import android.content.Context
import android.text.Editable
import pe.quadeto.gestiona.common.model.UnitPrecision

/**
 * The number extensions in the form many callers use, with the value as the first argument, as in
 * formatToTwoDecimalsV3(stock) for stock.formatToTwoDecimalsV3().
 */
fun formatToTwoDecimalsV3(value: Double): String = value.formatToTwoDecimalsV3()

fun formatToTwoDecimalsV4(value: Double): Double = value.formatToTwoDecimalsV4()

fun getIntegerPart(value: Double): Int = value.getIntegerPart()

fun getDecimalPart(value: Double): Double = value.getDecimalPart()

fun formatSolesPositive(context: Context, number: Double): String = context.formatSolesPositive(number)

fun convertToDouble(text: Editable?): Double = text.convertToDouble()

fun convertToDouble(text: String?): Double = text.convertToDouble()

fun orZero(value: Int?): Int = value.orZero()

fun orZeroDouble(value: Double?): Double = value.orZeroDouble()

fun multiplyDefault(value: Double, factor: Int = 100): Double = value.multiplyDefault(factor)

/**
 * And the other way round: divideUnitPrecision(price) in the receiver form price.divideUnitPrecision().
 */
fun UnitPrecision?.divideUnitPrecision(value: Int = 100): Double = divideUnitPrecision(this, value)

fun UnitPrecision?.divideUnitPrecisionS2(value: Int = 100): Double = divideUnitPrecisionS2(this, value)
