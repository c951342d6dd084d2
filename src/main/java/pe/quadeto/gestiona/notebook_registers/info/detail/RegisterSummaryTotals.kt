package pe.quadeto.gestiona.notebook_registers.info.detail

import pe.quadeto.gestiona.common.ktx.divideUnitPrecisionS2
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV1
import pe.quadeto.gestiona.common.model.SummaryServiceRegister

/*
 * The totals header of the register detail, read from the summary rows getSummaries builds: the
 * register row (ITEM_REGISTER) gives the series and the totals row (ITEM_SUMMARY) the amount.
 * Registers are kept in soles.
 */

internal val List<SummaryServiceRegister>.CURRENCY_SYMBOL: String
    get() = "S/"

internal val List<SummaryServiceRegister>.CURRENCY: String
    get() = "PEN"

internal val List<SummaryServiceRegister>.SERIES: String
    get() = find { it.id == "ITEM_REGISTER" }?.registerType?.code.orEmpty()

internal val List<SummaryServiceRegister>.TOTAL: Double
    get() = find { it.id == "ITEM_SUMMARY" }?.estimation?.total.divideUnitPrecisionS2()

/** The amount with two decimals after its currency code, for example "PEN 1,234.50". */
internal fun Double.formatterAndCurrency(currency: String): String = "$currency ${formatToTwoDecimalsV1()}"
