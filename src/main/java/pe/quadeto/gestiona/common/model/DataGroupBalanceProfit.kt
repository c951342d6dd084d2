/*
 * Bundles money figures, product balance, search text, date type and filter. The money list starts
 * empty and mutable, and every other field defaults to null.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataGroupBalanceProfit(
    var listMoneyInformation: MutableList<MoneyInformation> = mutableListOf(),
    var dataProductBalance: DataProductBalance? = null,
    var search: String? = null,
    var dateType: DateType? = null,
    var commonFilter: CommonFilter? = null
) : Parcelable
