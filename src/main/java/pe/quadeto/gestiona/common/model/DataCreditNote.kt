/*
 * Parcelable page of credit notes with paging markers, where the list itself may be null; the
 * factory supplies first-page defaults.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataCreditNote(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listCreditNote: List<CreditNote>?
) : Parcelable {
    /**
     * A null list yields an empty result instead of failing; otherwise each note becomes a group
     * entry with one fixed tag.
     */
    fun createListGroupByCreditNote() = listCreditNote.orEmpty().map {
        GroupByCreditNote.createGroupByCreditNote("ITEM_REMISSION_GUIDE", it)
    }

    companion object {
        /**
         * Defaults give page one, next page one, not last, and an empty list.
         */
        fun createDataCreditNote(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listCreditNote: List<CreditNote> = emptyList()
        ) = DataCreditNote(currentPage, nextPage, isLastPage, listCreditNote)
    }
}
