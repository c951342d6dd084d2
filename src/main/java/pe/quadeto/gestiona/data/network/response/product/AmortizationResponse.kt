/*
 * Converts a Gson-parsed amortization payload into the Amortization model, and reuses
 * UnitPrecisionResponse to convert the nested payWith amount.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName

import pe.quadeto.gestiona.common.model.Amortization

class AmortizationResponse(
    @field:SerializedName("wayPay") val wayPay: String?,
    @field:SerializedName("datePaid") val datePaid: String?,
    @field:SerializedName("payWith") val payWithResponse: UnitPrecisionResponse?,
) {
    companion object {
        /**
         * The text fields fall back to empty strings, but a missing payWith object stays null
         * rather than becoming a default amount.
         */
        fun toAmortization(response: AmortizationResponse): Amortization {

            return Amortization(
                wayPay = response.wayPay.orEmpty(),
                datePaid = response.datePaid.orEmpty(),
                payWith = response.payWithResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            )
        }

        /**
         * Each element is mapped one to one, in input order.
         */
        fun toListAmortization(listResponse: List<AmortizationResponse>): List<Amortization> {
            return listResponse.map { AmortizationResponse.toAmortization(it) }
        }
    }
}
