/*
 * Holds one page of TelneRel items with its paging flags, a factory with first-page defaults, and
 * a conversion of the page into GroupByTelneRel entries.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataTelneRel(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listTelneRel: List<TelneRel>?
) : Parcelable {
    companion object {
        fun createDataTelneRel(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listTelneRel: List<TelneRel> = emptyList()
        ): DataTelneRel {
            return DataTelneRel(
                currentPage,
                nextPage,
                isLastPage,
                listTelneRel
            )
        }
    }

    fun createListGroupByTelneRel(): List<GroupByTelneRel> {
        // A null list is treated as empty. Each item becomes one entry tagged ITEM_QUOTE, and the
        // input order is kept.
        return (listTelneRel ?: emptyList()).map { itemTelneRel ->
            GroupByTelneRel.createGroupByTelneRel(
                "ITEM_QUOTE",
                itemTelneRel
            )
        }
    }
}
