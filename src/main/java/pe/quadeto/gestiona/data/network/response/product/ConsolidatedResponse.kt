package pe.quadeto.gestiona.data.network.response.product

import m9.b_2

import pe.quadeto.gestiona.common.model.Consolidated

/**
 * The payload uses the keys "ingresos", "salidas" and "gananciasProductos", which fill income,
 * outflows and profits.
 */
class ConsolidatedResponse(
    @field:b_2("ingresos") val income: UnitPrecisionResponse?,
    @field:b_2("salidas") val outflows: UnitPrecisionResponse?,
    @field:b_2("gananciasProductos") val profits: UnitPrecisionResponse?,
) {
    companion object {

        /**
         * Each amount stays null when absent. No zero is substituted.
         */
        fun toConsolidated(dataGenericResponse: ConsolidatedResponse): Consolidated {
            return Consolidated(
                income = dataGenericResponse.income?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                outflows = dataGenericResponse.outflows?.let { UnitPrecisionResponse.toUnitPrecision(it) },
                profits = dataGenericResponse.profits?.let { UnitPrecisionResponse.toUnitPrecision(it) }
            )
        }
    }
}
