/*
 * Loads one page of credit notes and publishes the result into the CreditNoteViewModel's list,
 * pagination and loading state. It clears the tables and pauses briefly, then fetches on the IO
 * dispatcher through FetchCreditNotesPage. On success it either replaces the grouped list (page 1)
 * or appends to it, keeping a single ITEM_MESSAGE_ERROR placeholder only when nothing else is
 * shown. On failure it may swap the list for an error placeholder, then passes the failure to
 * handleFailureResultV4. Every path ends by clearing the loading flags and enabling refresh.
 */
package app.creditnote2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.invoke
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.model.DataCreditNote
import pe.quadeto.gestiona.common.model.DataPagination
import pe.quadeto.gestiona.common.model.GroupByCreditNote
import pe.quadeto.gestiona.common.model.MessageError
import pe.quadeto.gestiona.common.platform.FailureNetwork
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.invoicing_credits.CreditNoteViewModel

/**
 * Carga una página de notas de crédito y actualiza la lista y los estados de carga del view model.
 */
internal class LoadCreditNotesCoroutine(
    private val viewModel: CreditNoteViewModel,
    private val page: Int,
    private val filter: Pair<String?, String?>?,
    private val pageSize: Int,
) {

    suspend operator fun invoke() {
        viewModel.deleteTables()
        delay(500L)
        // Invoking Dispatchers.IO with a block runs it as withContext. The suspend call therefore
        // resumes on the caller's dispatcher before any LiveData is set.
        val result = Dispatchers.IO {
            FetchCreditNotesPage(
                viewModel = viewModel,
                page = page,
                filter = filter,
                pageSize = pageSize,
            ).invoke()
        }
        if (result is Result.Success<DataCreditNote?>) {
            // The !! makes a Success carrying a null response throw NullPointerException instead
            // of updating state.
            result.response!!.apply {
                viewModel._dataPagination.value = DataPagination.createDataPagination(
                    currentPage = currentPage, nextPage = nextPage, isLastPage = isLastPage,
                )
                val currentList = mutableListOf<GroupByCreditNote>()
                // A page number of 1 or less starts a fresh list. For example, if the existing
                // list is [A, B] and page 2 returns [C], the result is [A, B, C].
                if (currentPage <= 1) {
                    currentList.addAll(createListGroupByCreditNote())
                } else {
                    currentList.addAll(viewModel.getListGroupByCreditNote())
                    currentList.addAll(createListGroupByCreditNote())
                }
                // A placeholder left over from an earlier empty page is dropped before merging.
                // For example, an existing [ERR] plus page items [C] becomes [C]. Only the first
                // such item is removed.
                val itemEmptyIndex = currentList.indexOfFirst {
                    it.id == "ITEM_MESSAGE_ERROR"
                }.takeIf { it >= 0 }
                itemEmptyIndex?.also {
                    currentList.removeAt(it)
                }
                // When the merged list is empty, a single "no credit notes" placeholder takes its
                // place, so the list is never published empty on success.
                if (currentList.isEmpty()) {
                    currentList.add(GroupByCreditNote.createGroupByCreditNote(
                        id = "ITEM_MESSAGE_ERROR",
                        messageError = MessageError(
                            EmptySpaceEnum.EMPTY_ERROR.value,
                            R.drawable.ic_empty_module,
                            R.string.txt_there_are_no_credit_notes,
                            R.string.txt_you_can_create_a_new_credit_note_today,
                        )
                    ))
                }
                viewModel._groupByCreditNoteList.value = currentList
            }
        } else if (result is Result.Failure) {
            val exception = result.exception
            // Only failures the view model counts as generic replace the list. A network failure
            // gets the network placeholder, and any other generic failure gets the system error
            // placeholder.
            if (viewModel.isGenericInstance(exception)) {
                viewModel.clearData()
                val message = when (exception) {
                    is FailureNetwork -> {
                        MessageError.createMessageError(type = EmptySpaceEnum.NETWORK_ERROR.value)
                    } else -> {
                        MessageError.createMessageError(type = EmptySpaceEnum.SYSTEM_ERROR.value)
                    }
                }
                val currentList =
                    listOf(GroupByCreditNote.createGroupByCreditNote(id = "ITEM_MESSAGE_ERROR", messageError = message))
                viewModel._groupByCreditNoteList.value = currentList
            }
            // This runs for every failure, including the ones that left the list unchanged.
            viewModel.handleFailureResultV4(result)
        }
        // The flags change only after this short delay, on both the success and failure paths.
        delay(200L)
        viewModel._isFirstLoading.value = false
        viewModel._isPaginationLoading.value = false
        viewModel._isEnableRefreshLoading.value = false
        viewModel._isEnableStateRefresh.value = true
    }
}
