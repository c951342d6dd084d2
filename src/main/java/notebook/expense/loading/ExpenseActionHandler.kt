/*
 * Routes callbacks from the expense notebook screen to the view model, navigation and views, and
 * the constructor's kind picks one branch for each handler instance. Each branch casts the untyped
 * argument to the type it expects, so a handler must be registered only where that type is
 * delivered; a mismatched non-null argument throws ClassCastException. Kind 0 and the default
 * branch open activities whose results come back through the fragment's launchers. Kinds 1 and 2
 * save and open downloaded files, kinds 3 to 5 start reloads or downloads, and kinds 6 to 13
 * mirror state into the binding, the filter view model and the list adapter.
 */
package notebook.expense.loading

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByExpenseDiffCallback
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Expense
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.GroupByExpense
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_expenses.NotebookExpenseFragment
import pe.quadeto.gestiona.notebook_expenses.databinding.FragmentNotebookExpenseBinding
import app.support2.setVisibilityFromBoolean

class ExpenseActionHandler(
    private val fragment: NotebookExpenseFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            // Opens the detail activity for the tapped expense, passing its id under
            // BUNDLE_EXPENSE_ID; the result returns through secondActivityResultLauncher.
            0 -> {
                val expense = arg as Expense
                fragment.expenseViewModel.fbaDetailExpenseBtnClick(expense.id)
                val args = Bundle()
                args.putString("BUNDLE_EXPENSE_ID", expense.id)
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_expenses.info.NotebookExpenseInfoActivity",
                    false,
                    activityResultLauncher = fragment.secondActivityResultLauncher
                ) { it.putExtras(args) }
            }
            // Downloads the file into the view model's folder. Once the download id is known, an
            // Archive holding that id, the URL, name, extension and this fragment's simple class
            // name is handed to the view model's addArchive.
            1 -> {
                val download = arg as GenericDownload
                fragment.downloadArchive(
                    download.url,
                    download.fileName,
                    fragment.expenseViewModel.folderName,
                    download.extension
                ) { downloadId ->
                    fragment.expenseViewModel.addArchive(
                        Archive(downloadId, download.url, download.fileName, download.extension, NotebookExpenseFragment::class.simpleName.toString())
                    )
                }
            }
            2 -> {
                val archive = arg as Archive
                // Name and extension are joined with no separator, so the name report and the
                // extension .xlsx give report.xlsx. PathFinder then looks this name up in the same
                // folder that downloads use.
                val fileName = (archive.fileName + archive.extension).trim()
                val uri = PathFinder.getUriByFileName(
                    fragment.requireContext(),
                    fileName,
                    fragment.expenseViewModel.folderName,
                    fragment.expenseViewModel.applicationId
                )
                fragment.showArchive(uri)
            }
            // A null search word does nothing. Otherwise the data is cleared and expenses reload
            // with the word, keeping the selected date type and filter, and both of these may be
            // null.
            3 -> {
                (arg as String?)?.let { wordSearched ->
                    fragment.expenseViewModel.clearData()
                    val dateSelected = fragment.expenseViewModel.selectedCommonDate
                    fragment.reloadExpenses(
                        dateType = dateSelected?.dateType,
                        commonFilter = dateSelected?.commonFilter,
                        wordSearched = wordSearched,
                        isRefresh = true
                    )
                }
            }
            // A filter with a selected date reloads with that filter. A filter without one resets
            // the period picker and reloads with only the date type the reset returns. Both paths
            // keep the view model's current search word.
            4 -> {
                (arg as CommonFilter?)?.let { filter ->
                    val wordSearched_2 = fragment.expenseViewModel.searchedWord
                    if (filter.dateSelected != null) {
                        fragment.reloadExpenses(commonFilter = filter, wordSearched = wordSearched_2, isRefresh = true)
                    } else {
                        fragment.reloadExpenses(
                            dateType = (fragment.binding as FragmentNotebookExpenseBinding).cfdPeriod.getFilterDateReset(),
                            wordSearched = wordSearched_2,
                            isRefresh = true
                        )
                    }
                }
            }
            // Only an explicit true starts the Excel download; false and null are ignored.
            5 -> {
                (arg as Boolean?)?.let { download ->
                    if (download) {
                        fragment.expenseViewModel.fbaDownloadExpenseBtnClick()
                        fragment.expenseViewModel.downloadExcelExpense()
                    }
                }
            }
            6 -> arg.let {
                setVisibilityFromBoolean(it as Boolean?, false, 1, null, (fragment.binding as FragmentNotebookExpenseBinding).clLoading)
            }
            // Any value, including null, stops the swipe-refresh spinner; the string itself is
            // never read.
            7 -> {
                val data = arg as String?
                (fragment.binding as FragmentNotebookExpenseBinding).srlExpense.isRefreshing = false
            }
            // The scroll is queued on the RecyclerView's message queue, so it runs after work
            // already queued there, and it moves to the top only for true.
            8 -> {
                val it = arg as Boolean?
                (fragment.binding as FragmentNotebookExpenseBinding).rvExpenses.post {
                    if (it == true) {
                        (fragment.binding as FragmentNotebookExpenseBinding).rvExpenses.scrollToPosition(0)
                    }
                }
            }
            // Null counts as false here, so the spinner shows only for true.
            9 -> (fragment.binding as FragmentNotebookExpenseBinding).srlExpense.isRefreshing = (arg as Boolean?) == true
            // Needs a non-null Boolean, and only false is mirrored: true leaves the spinner as it
            // is.
            10 -> {
                val refreshing = arg as Boolean
                if (!refreshing) {
                    (fragment.binding as FragmentNotebookExpenseBinding).srlExpense.isRefreshing = false
                }
            }
            // Pushes the selected date back to the period picker with the filter's start and end
            // times, then sends the filter and its badge count to the filter view model. A null
            // date sends nulls, and orZero supplies the count.
            11 -> {
                val response = arg as CommonDate?
                val filter = response?.commonFilter
                val data = response
                (fragment.binding as FragmentNotebookExpenseBinding).cfdPeriod.setFilterDateSelected(
                    data?.dateType,
                    filter?.timeInMillisStart,
                    filter?.timeInMillisEnd
                )
                fragment.filterViewModel.sendCommonFilterFromList(filter)
                fragment.filterViewModel.sendBadgeFilter(filter?.countFilters().orZero())
            }
            // Shares the search word with the filter view model and asks for a toolbar refresh
            // only when the word is null.
            12 -> {
                val data = arg as String?
                fragment.filterViewModel.sendWordSearchedFromList(data)
                fragment.filterViewModel.setRefreshToolbar(data == null)
            }
            // Replaces the adapter's backing list in place. The diff has to be computed before
            // clear, because oldItems is the adapter's own list and its old contents are gone
            // after clear.
            13 -> {
                val items = arg as List<GroupByExpense>
                val adapter = fragment.rvExpenseAdapter
                val oldItems = adapter.items
                // Read before the swap. With 5 old items lastIndex is 4, so that item is rebound
                // only if the new list has at least 5 items; an empty old list gives -1, and
                // nothing is rebound.
                val lastIndex = oldItems.lastIndex
                val diffResult = DiffUtil.calculateDiff(GroupByExpenseDiffCallback(oldItems as List<GroupByExpense>, items))
                oldItems.clear()
                oldItems.addAll(items)
                diffResult.dispatchUpdatesTo(adapter)
                // the former last item is rebound after the list changed
                if (lastIndex >= 0 && lastIndex < items.size) adapter.notifyItemChanged(lastIndex)
            }
            else -> {
                // Any other kind is the new-expense button. The View argument is cast but not
                // used, and the creation activity reports back through
                // firstActivityResultLauncher.
                val it = arg as View
                fragment.expenseViewModel.fbaNewExpenseBtnClick()
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_expenses.creation.NotebookNewExpenseActivity",
                    false,
                    activityResultLauncher = fragment.firstActivityResultLauncher
                )
            }
        }
    }
}
