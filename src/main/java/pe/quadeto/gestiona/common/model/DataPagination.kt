/*
 * Holds the paging counters of a paged result and lets callers compare two instances by content
 * through its companion, which implements BaseCompare. The class is not a data class, so equals
 * only checks identity and content checks must go through compareContent.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DataPagination(
    val totalFound: Int,
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean
) : Parcelable {
    // True while pages after the current one remain.
    fun hasMorePages(): Boolean = !isLastPage

    companion object : BaseCompare<DataPagination> {
        fun createDataPagination(
            totalFound: Int = 0,
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false
        ): DataPagination {
            return DataPagination(totalFound, currentPage, nextPage, isLastPage)
        }

        /**
         * Two nulls are equal and a single null is different. Otherwise all four counters must
         * match, so pages 1→2 and 1→3 differ on nextPage.
         */
        override fun DataPagination?.compareContent(other: DataPagination?): Boolean {
            return when {
                this == null && other == null -> true
                this == null -> false
                other == null -> false
                this.totalFound != other.totalFound -> false
                this.currentPage != other.currentPage -> false
                this.nextPage != other.nextPage -> false
                this.isLastPage != other.isLastPage -> false
                else -> true
            }
        }
    }
}
