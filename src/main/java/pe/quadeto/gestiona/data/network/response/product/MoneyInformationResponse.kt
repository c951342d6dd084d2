package pe.quadeto.gestiona.data.network.response.product

import m9.b_2
import pe.quadeto.gestiona.common.model.MoneyInformation

class MoneyInformationResponse(
    @b_2("description")
    val description: String?,
    @b_2("total")
    val totalResponse: UnitPrecisionResponse?,
    @b_2("percentage")
    val percentage: Double?
) {
    companion object {
        fun toListMoneyInformation(listMoneyInformationResponse: List<MoneyInformationResponse>) =
            listMoneyInformationResponse.map {
                toMoneyInformation(it)
            }

        /**
         * Unlike the quote mapping, a missing description becomes an empty string and a missing
         * percentage becomes 0.0. Only total may stay null.
         */
        fun toMoneyInformation(response: MoneyInformationResponse) = MoneyInformation(
            description = response.description.orEmpty(),
            total = response.totalResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            percentage = response.percentage ?: 0.0
        )
    }
}
