/*
 * Holds one page of expenses with its paging state and turns that page into list rows.
 * createListGroupByExpense wraps each expense, in order, in a GroupByExpense tagged
 * "ITEM_EXPENSE". createDataExpense builds an instance whose defaults are page 1, next page 1, not
 * last, with an empty list.
 */
package pe.quadeto.gestiona.common.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataExpense constructor(
    val currentPage: Int,
    val nextPage: Int,
    val isLastPage: Boolean,
    val listExpense: List<Expense>?
) : Parcelable {

    fun createListGroupByExpense(): List<GroupByExpense> {
        // A null list gives an empty result instead of failing.
        val newListExpense = listExpense ?: listOf()
        val newListGroupByExpense = mutableListOf<GroupByExpense>()

        newListExpense.forEach { expense ->
            newListGroupByExpense.add(
                GroupByExpense.createGroupByExpense(
                    "ITEM_EXPENSE", expense
                )
            )
        }

        return newListGroupByExpense
    }


    companion object {
        fun createDataExpense(
            currentPage: Int = 1,
            nextPage: Int = 1,
            isLastPage: Boolean = false,
            listExpense: List<Expense> = listOf()
        ): DataExpense {
            return DataExpense(
                currentPage, nextPage, isLastPage, listExpense
            )
        }
    }


}
