/*
 * Normalizes nullable stock values and checks whether a quantity fits the stock, each in both
 * extension and value-first forms.
 */
package pe.quadeto.gestiona.common.ktx

/**
 * Negative values clamp to 0.0, so -3.5 gives 0.0 and 7.0 stays 7.0.
 */
fun Double?.limitStockValidated(): Double = orZeroDouble().let { if (it >= 0) it else 0.0 }

fun Double?.stockValidated(): Double = orZeroDouble().let { if (it >= 0) it else 0.0 }

fun Boolean?.unlimitedStockValidated(inverse: Boolean = true): Boolean =
    this ?: inverse

/** The same three checks in the call form with the value first that the product step-two piece (StepTwoDataHandler) uses. */
@JvmName("stockValidatedOf")
fun stockValidated(value: Double?): Double = value.stockValidated()

/**
 * JvmName avoids a JVM clash, because the extension form also compiles to a static method taking
 * one Double.
 */
@JvmName("limitStockValidatedOf")
fun limitStockValidated(value: Double?): Double = value.limitStockValidated()

@JvmName("unlimitedStockValidatedOf")
fun unlimitedStockValidated(value: Boolean?, inverse: Boolean): Boolean = value.unlimitedStockValidated(inverse)

/**
 * Unlimited stock passes whatever the numbers; otherwise quantity 5.0 with stock 5.0 passes and
 * 5.0 with 4.0 fails.
 */
fun isHasStock(quantity: Double, stock: Double, isUnlimitedStock: Boolean): Boolean =
    isUnlimitedStock || quantity <= stock

@JvmName("isHasStockOf")
fun Double.isHasStock(stock: Double, isUnlimitedStock: Boolean): Boolean = isHasStock(this, stock, isUnlimitedStock)
