/*
 * Maps a decoded money summary entry, with its description, total and percentage, into
 * MoneyInformation, either singly or as a list.
 */
package pe.quadeto.gestiona.data.network.response.product

import com.google.gson.annotations.SerializedName
import pe.quadeto.gestiona.common.model.MoneyInformation

class MoneyInformationResponse(
    @SerializedName("description")
    val description: String?,
    @SerializedName("total")
    val totalResponse: UnitPrecisionResponse?,
    @SerializedName("percentage")
    val percentage: Double?
) {
    companion object {
        fun toListMoneyInformation(listMoneyInformationResponse: List<MoneyInformationResponse>) =
            listMoneyInformationResponse.map {
                toMoneyInformation(it)
            }

        /**
         * A missing description becomes an empty string and a missing percentage becomes 0.0, but
         * a missing total stays null.
         */
        fun toMoneyInformation(response: MoneyInformationResponse) = MoneyInformation(
            description = response.description.orEmpty(),
            total = response.totalResponse?.let { UnitPrecisionResponse.toUnitPrecision(it) },
            percentage = response.percentage ?: 0.0
        )
    }
}
