/*
 * Routes values observed by the document report fragment to UI updates, with one branch per kind.
 * Kind 0 appends a later page to the adapter, and any kind from 13 up replaces the adapter
 * contents with a page. Kinds 1 and 12 set or clear items directly, and kinds 2 to 4 download or
 * open files. The remaining kinds toggle loading views, empty states, refreshing and the filter
 * icon. Both page branches write currentPage, lastPage and nextPage to the fragment, and kind 0
 * compares later pages against them.
 */
package brarara

import app.invoicing.notificationlist.AdapterItemChangedRunnable
import androidx.lifecycle.DelegatingCallback
import app.work.runtime.DispatchRunnable
import pe.quadeto.gestiona.common.EmptySpaceEnum
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.DataInvoicingDocumentReport
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.InvoicingDocumentReport
import pe.quadeto.gestiona.common.util.PathFinder
import views.setLoadingVisibility
import visibility.visible

class ReportResultHandler(private val fragment: InvoicingDocumentReportFragment, private val kind: Int): (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (kind) {
            0 -> {
                val data = any as DataInvoicingDocumentReport?

                fragment.stopRefreshing()

                // Taken before any insertion, this is the index of the last existing item, or -1
                // when the adapter is empty. It is handed to the posted runnable.
                val adapterItemsSize = fragment.rvInvoicingDocumentReportAdapter.items.size - 1

                data?.let {
                    // Only a page numbered higher than the current one is appended. For example,
                    // with currentPage 2, a response for page 2 or page 1 is ignored.
                    if (fragment.currentPage < it.currentPage) {
                        fragment.also { fm ->
                            fm.currentPage = it.currentPage
                            fm.lastPage = it.isLastPage
                            fm.nextPage = it.nextPage
                        }
                        it.listInvoicingDocumentReport?.let { list ->
                            fragment.rvInvoicingDocumentReportAdapter.items.also { fmList ->
                                fmList.addAll(list)

                                // After addAll, this is the index of the first new item. For
                                // example, 10 existing items plus 5 new ones give 15 - 5 = 10.
                                val lastIndex = fmList.size - list.size

                                fragment.rvInvoicingDocumentReportAdapter.notifyItemRangeInserted(lastIndex, list.size)
                                // Posting queues the runnable on the RecyclerView's message queue,
                                // so it runs after this handler returns.
                                fragment.binding.rvInvoicingDocumentReports.post(AdapterItemChangedRunnable(adapterItemsSize, 13, fragment))
                            }
                        }
                    }
                }
            }
            1 -> {
                // A null list is treated as empty, which shows the empty-error state.
                val list = (any as List<InvoicingDocumentReport>?) ?: ArrayList()

                fragment.rvInvoicingDocumentReportAdapter.setItems(list)
                if (list.isEmpty())
                    fragment.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                else
                    fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
            }
            2 -> {
                // The cast is to a non-null type, so a null value throws here.
                val genericDownload = any as GenericDownload

                downloadArchive(fragment, genericDownload.url, genericDownload.fileName, fragment.viewModel.getFolderName(), genericDownload.extension, DelegatingCallback(23, genericDownload, fragment))
            }
            3 -> {
                val genericDownload = any as GenericDownload

                downloadArchive(fragment, genericDownload.url, genericDownload.fileName, fragment.viewModel.getFolderName(), genericDownload.extension, DelegatingCallback(23, genericDownload, fragment))
            }
            4 -> {
                val archive = any as Archive
                // The trim applies to the joined name, so it removes whitespace only at the ends
                // of the full file name.
                val fullName = (archive.fileName + archive.extension).trim()
                val url = PathFinder.getUriByFileName(fragment.requireContext(), fullName, fragment.viewModel.getFolderName(), fragment.viewModel.getApplicationId())

                showArchive(fragment, url)
            }
            // This call and the next differ only in which loading view they affect.
            5 -> setLoadingVisibility(any as Boolean?, false, 1, null, fragment.binding.loadingView)
            6 -> setLoadingVisibility(any as Boolean?, false, 1, null, fragment.binding.invisibleLoadingView)
            7 -> fragment.showEmptyState(EmptySpaceEnum.NETWORK_ERROR.value)
            8 -> fragment.showEmptyState(EmptySpaceEnum.SYSTEM_ERROR.value)
            9 -> fragment.stopRefreshing()
            10 -> {
                val bool = any as Boolean?

                fragment.binding.rvInvoicingDocumentReports.post(DispatchRunnable(10, fragment, bool))
            }
            11 -> visible(any as Boolean?, fragment.binding.ivFilter)
            12 -> {
                val anyList = any as List<Any>?

                if (anyList == null || anyList.isEmpty())
                    fragment.rvInvoicingDocumentReportAdapter.setItems(ArrayList())
            }
            else -> {
                val data = any as DataInvoicingDocumentReport?

                fragment.stopRefreshing()
                // When data is null, this branch only stops refreshing and leaves the page fields
                // and items untouched.
                data?.let {
                    fragment.also { fm ->
                        fm.currentPage = it.currentPage
                        fm.lastPage = it.isLastPage
                        fm.nextPage = it.nextPage
                    }
                    // Unlike kind 0, this branch does not compare page numbers, so any page
                    // replaces the current items.
                    val list = it.listInvoicingDocumentReport ?: ArrayList()

                    fragment.rvInvoicingDocumentReportAdapter.setItems(list)
                    if (list.isEmpty())
                        fragment.showEmptyState(EmptySpaceEnum.EMPTY_ERROR.value)
                    else
                        fragment.showEmptyState(EmptySpaceEnum.NOTHING.value)
                }
            }
        }
    }
}
