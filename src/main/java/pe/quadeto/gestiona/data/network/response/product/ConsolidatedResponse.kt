/*
 * Converts a Gson-parsed summary of income, outflows and product profits into the Consolidated
 * model, each as an amount converted through UnitPrecisionResponse.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.Consolidated

/**
 * The JSON keys differ from the property names: ingresos fills income, salidas fills outflows and
 * gananciasProductos fills profits.
 */
class ConsolidatedResponse(
    @field:SerializedName("ingresos") val income: UnitPrecisionResponse?,
    @field:SerializedName("salidas") val outflows: UnitPrecisionResponse?,
    @field:SerializedName("gananciasProductos") val profits: UnitPrecisionResponse?,
) {
    companion object {

        /**
         * Each amount is converted only when present, so a missing section stays null rather than
         * becoming zero.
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
