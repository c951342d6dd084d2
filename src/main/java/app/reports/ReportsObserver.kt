/*
 * Handles each value delivered to it for the reports fragment, with kind choosing the update:
 * appending or replacing the report list, the empty-state panel, file downloads, filter changes,
 * download permission checks, loading and refresh indicators, and error states. Paging state lives
 * on the fragment (currentPage, nextPage, isLastPage), so the first-page, append and filter
 * branches all read and write the same fields. Each branch casts p1 to the type it expects, so a
 * value of the wrong type throws.
 */
package app.reports

import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.getListConcatenated
import pe.quadeto.gestiona.common.ktx.getRangeOfDatesV4
import pe.quadeto.gestiona.common.ktx.hasPermissionDownload
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.DataNotebookDocumentReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.NotebookDocumentReport
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.notebook_reports.NotebookDocumentReportsFragment
import pe.quadeto.gestiona.notebook_reports.databinding.FragmentNotebookDocumentReportsBinding
import app.support2.CommonHelpers
import app.callbacks.DispatchRunnable2
import app.invoicing.notificationlist.AdapterItemChangedRunnable
import com.google.android.gms.internal.measurement.BindingAdapters
import kotlin.jvm.internal.Lambda

class ReportsObserver(
    private val fragment: NotebookDocumentReportsFragment,
    private val kind: Int
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Appends the next page of reports to the list
                val report = p1 as DataNotebookDocumentReport?
                fragment.hideLoading()
                // Captured before appending, so it is the index of the old last item; for an empty
                // list it is -1.
                val lastPosition = fragment.rvNotebookDocumentReportAdapter.items.size - 1
                if (report != null) {
                    val currentPage = report.currentPage
                    // Ignores a page that is not newer than the current one, so a repeated
                    // delivery of the same page does not append duplicates.
                    if (fragment.currentPage < currentPage) {
                        fragment.currentPage = report.currentPage
                        fragment.isLastPage = report.isLastPage
                        fragment.nextPage = report.nextPage
                        val listNotebookDocumentReport = report.listNotebookDocumentReport
                        if (listNotebookDocumentReport != null) {
                            val adapter = fragment.rvNotebookDocumentReportAdapter
                            val items = adapter.items
                            items.addAll(listNotebookDocumentReport)
                            // Start index is the old size; for example, 10 items plus a page of 5
                            // gives 15, so the insert starts at 10 with count 5.
                            adapter.notifyItemRangeInserted(
                                items.size - listNotebookDocumentReport.size,
                                listNotebookDocumentReport.size
                            )
                            (fragment.binding as FragmentNotebookDocumentReportsBinding).rvReports
                                .post(AdapterItemChangedRunnable(lastPosition, 2, fragment))
                        }
                    }
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = (p1 as List<NotebookDocumentReport>?) ?: ArrayList()
                fragment.rvNotebookDocumentReportAdapter.updateList(list)
                if (list.isEmpty()) {
                    fragment.showEmptySpace(EmptySpaceEnum.EMPTY_ERROR.value)
                } else {
                    fragment.showEmptySpace(EmptySpaceEnum.NOTHING.value)
                }
            }
            2 -> {
                // The value must be non-null; the file goes into the view model's folder name with
                // the given URL, name and extension.
                val download = p1 as GenericDownload
                fragment.downloadArchive(
                    download.url,
                    download.fileName,
                    fragment.viewModel.folderName,
                    download.extension
                )
            }
            3 -> {
                val filter = p1 as CommonFilter?
                if (filter != null) {
                    fragment.filter = filter
                    // Example: start 0 and end 0 count as no range, so reports reload by the
                    // stored period position instead of by date.
                    getListConcatenated(filter.listDocumentTypes)
                    val timeInMillisStart = filter.timeInMillisStart
                    val timeInMillisEnd = filter.timeInMillisEnd
                    val isRangeEmpty: Boolean
                    // Both bounds must be positive; a range with only one bound set counts as
                    // empty.
                    if (timeInMillisStart > 0L && timeInMillisEnd > 0L) {
                        fragment.startDate = CalendarUtil.convertMillisecondsToDateV2(timeInMillisStart)
                        fragment.endDate = CalendarUtil.convertMillisecondsToDateV2(timeInMillisEnd)
                        (fragment.binding as FragmentNotebookDocumentReportsBinding).tvRange
                            .formatCbgDate(timeInMillisStart, timeInMillisEnd)
                        isRangeEmpty = false
                    } else {
                        isRangeEmpty = true
                    }
                    // Called before loading so range visibility matches the chosen mode.
                    fragment.updateRangeVisibility(isRangeEmpty)
                    if (isRangeEmpty) {
                        fragment.loadReportsByPeriod(fragment.periodPosition)
                    } else {
                        // A date range restarts the paging from the first page
                        fragment.periodPosition = 0
                        fragment.currentPage = 1
                        fragment.nextPage = 1
                        fragment.viewModel.getInitDataNotebookDocumentReport(1, fragment.startDate, fragment.endDate)
                    }
                }
            }
            4 -> {
                val download = p1 as Boolean?
                if (download == true) {
                    val rangeOfDatesV4 = getRangeOfDatesV4(fragment.startDate, fragment.endDate)
                    fragment.viewModel.fbaDownloadReportBtnClick(rangeOfDatesV4)
                    val context = fragment.requireContext()
                    val permissions = fragment.permissions
                    // With permission granted the Excel report is requested at once; otherwise the
                    // request launcher runs and ReportsResultCallback kind 0 downloads it once all
                    // permissions are granted.
                    if (context.hasPermissionDownload(permissions)) {
                        fragment.viewModel.downloadExcelReport(fragment.startDate, fragment.endDate)
                    } else {
                        fragment.requestPermissionLauncher.launch(permissions, null)
                    }
                }
            }
            // Shows or hides the full-screen loading overlay from the delivered flag.
            5 -> CommonHelpers.toggleVisibility(
                p1 as Boolean?, false, 1, null,
                (fragment.binding as FragmentNotebookDocumentReportsBinding).clLoadingTotal
            )
            // Shows or hides the download loading overlay from the delivered flag.
            6 -> CommonHelpers.toggleVisibility(
                p1 as Boolean?, false, 1, null,
                (fragment.binding as FragmentNotebookDocumentReportsBinding).clLoadingDownload
            )
            7 -> {
                // The message string is not shown; any network error value switches the screen to
                // the network-error panel.
                p1 as String?
                fragment.showEmptySpace(EmptySpaceEnum.NETWORK_ERROR.value)
            }
            8 -> {
                // Any system error value switches the screen to the system-error panel; its text
                // is not used.
                p1 as String?
                fragment.showEmptySpace(EmptySpaceEnum.SYSTEM_ERROR.value)
            }
            9 -> {
                // The delivered message is ignored; only the loading state is cleared.
                p1 as String?
                fragment.hideLoading()
            }
            10 -> {
                // The refresh flag is handed to a runnable posted on the RecyclerView's queue, so
                // it runs after the current frame's work rather than immediately.
                val isRefresh = p1 as Boolean?
                (fragment.binding as FragmentNotebookDocumentReportsBinding).rvReports
                    .post(DispatchRunnable2(9, fragment, isRefresh))
            }
            // Drives the swipe-refresh spinner from the delivered flag.
            11 -> BindingAdapters.setRefreshing(
                p1 as Boolean?,
                (fragment.binding as FragmentNotebookDocumentReportsBinding).srlReport
            )
            12 -> {
                val list = p1 as List<*>?
                if (list == null || list.isEmpty()) {
                    fragment.rvNotebookDocumentReportAdapter.updateList(ArrayList())
                }
            }
            else -> {
                // Replaces the list with the first page of reports
                val report = p1 as DataNotebookDocumentReport?
                fragment.hideLoading()
                if (report != null) {
                    // Unlike the append branch, the paging state is overwritten without comparing
                    // pages, so a first page always resets it.
                    fragment.currentPage = report.currentPage
                    fragment.isLastPage = report.isLastPage
                    fragment.nextPage = report.nextPage
                    val listNotebookDocumentReport = report.listNotebookDocumentReport ?: ArrayList()
                    fragment.rvNotebookDocumentReportAdapter.updateList(listNotebookDocumentReport)
                    if (listNotebookDocumentReport.isEmpty()) {
                        fragment.showEmptySpace(EmptySpaceEnum.EMPTY_ERROR.value)
                    } else {
                        fragment.showEmptySpace(EmptySpaceEnum.NOTHING.value)
                    }
                }
            }
        }
    }
}
