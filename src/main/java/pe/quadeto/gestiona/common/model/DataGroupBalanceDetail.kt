/*
 * Carries a page of grouped balance detail rows with their row count, paging data, date type and
 * filter; rowsFound defaults to zero.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataGroupBalanceDetail constructor(
    var rowsFound: Int = 0,
    var dataPagination: DataPagination? = null,
    var dateType: DateType? = null,
    var commonFilter: CommonFilter? = null,
    var listGroupBalanceDetail: List<GroupBalanceDetail>? = null
) : Parcelable
