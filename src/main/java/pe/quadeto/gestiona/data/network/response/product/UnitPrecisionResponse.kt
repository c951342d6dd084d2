/*
 * Holds a numeric value paired with a precision, as parsed by Gson, and converts both ways with
 * the UnitPrecision model; other responses reuse it for amount fields.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.UnitPrecision

class UnitPrecisionResponse(
    @SerializedName("precision")
    val precision: Int?,

    @SerializedName("value")
    val value: Double?
) {
    companion object {
        /**
         * A missing precision defaults to 0 and a missing value to 0.0, so an absent amount reads
         * as zero; for example {"value":12.5} gives precision 0 and value 12.5.
         */
        fun toUnitPrecision(response: UnitPrecisionResponse): UnitPrecision = UnitPrecision(
            precision = response.precision ?: 0,
            value = response.value ?: 0.00
        )

        /**
         * The return type is inferred as UnitPrecisionResponse.
         */
        fun toUnitPrecisionResponse(unitPrecision: UnitPrecision) = UnitPrecisionResponse(
            precision = unitPrecision.precision,
            value = unitPrecision.value
        )
    }
}
