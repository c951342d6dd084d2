/*
 * Turns each LiveData emission of the credit note report screen into changes to
 * CreditNoteReportFragment's adapter, views and paging fields. The fragment builds one instance
 * per LiveData, and index picks the branch. Index 0 appends a later page, and 13 (the else branch)
 * replaces the whole list. Indexes 1 and 12 replace or clear the rows, 2 and 3 start downloads
 * whose ids are saved, and 4 opens a found file. The rest toggle loaders, empty states and the
 * refresh control. Each branch casts the untyped value itself, so the index must match the
 * LiveData it observes.
 */
package app.creditnote.reports

import app.callbacks.DispatchRunnable2
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CreditNoteReport
import pe.quadeto.gestiona.common.model.DataCreditNoteReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.showArchive

/** Reacts to one of the report screen's LiveData emissions; [index] selects which one. */
class CreditNoteObserver(
    private val fragment: CreditNoteReportFragment,
    private  val index: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val data = (p1 as DataCreditNoteReport?)
                fragment.stopRefreshing()
                // This is the index of the last row before the new page is added. With 20 rows it
                // is 19, and that row is redrawn once the append is done.
                val size = fragment.rvCreditNoteReportAdapter.reports.size - 1
                data?.run {
                    // Only a page beyond the current one is applied. A value delivered again, such
                    // as page 2 while currentPage is already 2, is not appended a second time.
                    if (fragment.currentPage < data.currentPage) {
                        fragment.currentPage = data.currentPage
                        fragment.lastPage = data.isLastPage
                        fragment.nextPage = data.nextPage
                        data.listCreditNoteReport?.run {
                            val reports = fragment.rvCreditNoteReportAdapter.reports
                            reports.addAll(this)
                            // The inserted range starts at the old size. With 20 rows plus 10 new
                            // ones the size becomes 30, so the start is 30 - 10 = 20 and the count
                            // is 10.
                            fragment.rvCreditNoteReportAdapter.notifyItemRangeInserted(
                                reports.size - this.size,
                                this.size
                            )
                            // This is posted, so the change notice for the former last row runs on
                            // a later pass of the view's message queue, after the insertion
                            // notice.
                            fragment.binding.recyclerViewCreditNoteReport.post {
                                fragment.rvCreditNoteReportAdapter.notifyItemChanged(size)
                            }
                        }
                    }
                }
            }

            1 -> {
                // A null list becomes empty, which clears the rows and shows the empty-module
                // state.
                val list = (p1 as List<CreditNoteReport>?) ?: arrayListOf()
                fragment.rvCreditNoteReportAdapter.replaceAll(list)
                if (list.isEmpty()) {
                    fragment.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                } else {
                    fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
                }
            }

            2 -> {
                // This is the Excel download. The file goes into the view model's folder, and its
                // download id is saved with this fragment's class name so that onReceiveDownload
                // can find the archive again by id and name.
                val download = (p1 as GenericDownload?)!!
                fragment.run {
                    downloadArchive(
                        download.url,
                        download.fileName,
                        viewModel.getFolderName(),
                        download.extension
                    ) { downloadId ->
                        viewModel.saveArchive(
                            downloadId,
                            download,
                            CreditNoteReportFragment::class.simpleName.toString()
                        )
                    }
                }
            }

            // TXT downloads take exactly the same path as the Excel branch.
            3 -> {
                val download = (p1 as GenericDownload?)!!
                fragment.run {
                    downloadArchive(
                        download.url,
                        download.fileName,
                        viewModel.getFolderName(),
                        download.extension
                    ) { downloadId ->
                        viewModel.saveArchive(
                            downloadId,
                            download,
                            CreditNoteReportFragment::class.simpleName.toString()
                        )
                    }
                }
            }

            4 -> {
                val archive = p1 as Archive
                // The name and extension are joined as they stand, with no separator added, then
                // trimmed before the file is looked up in the view model's folder.
                val fileName =
                    archive.fileName.plus(archive.extension).trim()
                fragment.run {
                    showArchive(
                        PathFinder.getUriByFileName(
                            requireContext(),
                            fileName,
                            viewModel.getFolderName(),
                            viewModel.getApplicationId()
                        )
                    )
                }
            }

            // This shows or hides the first-load progress view; index 6 does the same for the
            // download loader.
            5 -> CommonHelpers.setVisibilityFromBoolean(
                p1 as Boolean?,
                binding = fragment.binding.progressLoadingBalance
            )

            6 -> CommonHelpers.setVisibilityFromBoolean(
                p1 as Boolean?,
                binding = fragment.binding.itemLoadingDownload
            )

            7 -> {
                fragment.showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            }

            8 -> {
                fragment.showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            }

            // A total error stops the swipe spinner and leaves the list unchanged.
            9 -> {
                fragment.stopRefreshing()
            }

            10 -> {
                val isEnableState = p1 as Boolean?
                // The posted runnable shows or hides the adapter's load-more row (DispatchRunnable2's
                // credit note report branch).
                fragment.binding.recyclerViewCreditNoteReport.post(DispatchRunnable2(29, fragment, isEnableState == true))
            }

            11 -> {
                // A null value counts as false and disables swipe-to-refresh.
                fragment.binding.swipeRefreshCreditNoteReport.isEnabled = p1 as Boolean? == true
            }

            12 -> {
                // Only a null or empty list clears the rows; a non-empty one is ignored here.
                if ((p1 as List<*>?).isNullOrEmpty()) {
                    fragment.rvCreditNoteReportAdapter.replaceAll(arrayListOf())
                }
            }

            else -> {
                // Index 13 and any other index land here. The first page replaces the list, and
                // the paging fields are overwritten without branch 0's page check, so a filter or
                // refresh can restart from page 1.
                val data = (p1 as DataCreditNoteReport?)
                fragment.stopRefreshing()
                data?.run {
                    fragment.currentPage = data.currentPage
                    fragment.lastPage = data.isLastPage
                    fragment.nextPage = data.nextPage
                    val list = data.listCreditNoteReport ?: arrayListOf()
                    fragment.rvCreditNoteReportAdapter.replaceAll(list)
                    if (list.isEmpty()) {
                        fragment.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                    } else {
                        fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
                    }
                }
            }
        }
    }
}
