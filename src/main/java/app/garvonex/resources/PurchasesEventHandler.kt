/*
 * Dispatches UI and view-model events for the purchases screen, with one handler instance per
 * event kind chosen by the branch fixed at construction. Each branch casts the incoming event to
 * the type it expects, so passing another non-null type throws a ClassCastException. Some branches
 * only update views in the fragment's binding, others refresh data through the fragment and its
 * view models, and others start activities or downloads. Every call returns Unit, which lets the
 * class serve as a general (Any?) -> Any callback.
 */
package app.garvonex.resources

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.adapter.diffUtil.GroupByPurchaseDiffCallback
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.openWebPage
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.model.Purchase
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.jalrovo.PurchasesFragment

internal class PurchasesEventHandler(
    private val fragment: PurchasesFragment,
    private val branch: Int
) : (Any?) -> Any {

    override fun invoke(event: Any?): Any {
        when (branch) {
            // Records the detail click, then opens the info activity with the purchase id,
            // registering the result on the fragment's second launcher.
            0 -> {
                /** mostrarDetalle **/
                with(event as Purchase) {
                    val bundle = Bundle().apply { putString("BUNDLE_PURCHASE_ID", id) }
                    fragment.purchasesViewModel.fbaDetailPurchaseBtnClick(id)
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.jalrovo.info.GarvoNexInfoActivity",
                        false,
                        intentInit = { putExtras(bundle) },
                        resultLauncher = fragment.secondActivityResultLauncher
                    )
                }

            }
            // Once the file has been downloaded into the view model's folder, the callback passes
            // the result together with the original download request back to the view model.
            1 -> {
                /** onDownloadGenericFile **/
                with(event as GenericDownload) {
                    fragment.downloadArchive(
                        url,
                        fileName,
                        fragment.purchasesViewModel.folderName,
                        extension
                    ) {
                        fragment.purchasesViewModel.genericArchiveRegisterDownloaded(it, this@with)
                    }
                }
            }
            // Joins name and extension and trims the result before resolving a URI in the app's
            // folder, so surrounding whitespace does not break the lookup.
            2 -> {
                /** onShowGenericFile **/
                with(event as Archive) {
                    val fullFileName = (fileName + extension).trim()
                    val context = fragment.requireContext()
                    val imageUri = PathFinder.getUriByFileName(
                        context,
                        fullFileName,
                        fragment.purchasesViewModel.folderName,
                        fragment.purchasesViewModel.applicationId
                    )
                    fragment.showArchive(imageUri)
                }

            }
            // A null word is ignored. Otherwise the data is cleared first, so the refresh starts
            // from an empty list while keeping the current date type and filter.
            3 -> {
                /** setWordSearched **/
                (event as String?)?.let {
                    fragment.purchasesViewModel.clearData()
                    val commonDate = fragment.purchasesViewModel.currentCommonDate
                    fragment.refreshPurchases(
                        dateType = commonDate?.dateType,
                        commonFilter = commonDate?.commonFilter,
                        wordSearched = it,
                        isRefresh = true
                    )
                }
            }
            // A filter carrying a selected date refreshes with that filter. Without one, the date
            // filter falls back to the binding's reset type, and the search word is kept in both
            // cases.
            4 -> {
                /** setCommonFilter **/
                (event as CommonFilter?)?.let {
                    with(fragment) {
                        val wordSearched = purchasesViewModel.currentWordSearched
                        if (it.dateSelected != null)
                            refreshPurchases(commonFilter = it, wordSearched = wordSearched, isRefresh = true)
                        else refreshPurchases(
                            dateType = binding.filterDate.filterDateReset,
                            wordSearched = wordSearched,
                            isRefresh = true
                        )
                    }
                }
            }
            // Only a true value triggers the click tracking and the spreadsheet download; false
            // and null do nothing.
            5 -> {
                (event as Boolean?)?.let {
                    if (it) {
                        with(fragment.purchasesViewModel) {
                            fbaDownloadPurchaseBtnClick()
                            downloadExcelPurchase()
                        }
                    }
                }

            }
            // Shows or hides the loading view according to the flag.
            6 -> {
                fragment.binding.loadingView.setVisibilityFromBoolean(event as Boolean?)
            }
            // Any String or null event stops the swipe-refresh indicator, whatever its value.
            7 -> {
                event as String?
                fragment.binding.swipeRefresh.isRefreshing = false

            }
            // The empty-state update is posted to the content view, so it runs on a later
            // UI-thread turn rather than inside this call.
            8 -> {
                val isEmpty = event as Boolean?
                fragment.binding.contentView.post { fragment.showLayoutEmptyResults(isEmpty) }
            }
            // A null event counts as false and stops the refresh indicator.
            9 -> {
                fragment.binding.swipeRefresh.isRefreshing = (event as Boolean?) == true
            }
            // This cast is non-null, so a null event throws. Only false stops refreshing; true
            // leaves the indicator as it is.
            10 -> {
                if (!(event as Boolean)) fragment.binding.swipeRefresh.isRefreshing = false
            }
            // Mirrors the selected date in the filter bar and forwards the filter and its count to
            // the filter view model; a null filter gives a badge count of 0 through orZero.
            11 -> {
                val commonDate = event as CommonDate?
                val commonFilter = commonDate?.commonFilter
                fragment.binding.filterDate.setFilterDateSelected(
                    type = commonDate?.dateType,
                    from = commonFilter?.timeInMillisStart,
                    to = commonFilter?.timeInMillisEnd
                )
                fragment.filterViewModel.sendCommonFilterFromList(commonFilter)
                fragment.filterViewModel.sendBadgeFilter(commonFilter?.countFilters().orZero())
            }
            // The toolbar refresh is requested only when there is no search word.
            12 -> {
                val wordSearched = event as String?
                fragment.filterViewModel.sendWordSearchedFromList(wordSearched)
                fragment.filterViewModel.setRefreshToolbar(wordSearched == null)
            }
            // Replaces the adapter's list with an animated diff. The diff must be computed before
            // the backing list is cleared, because the callback reads both lists.
            13 -> {
                (event as List<Any>).let {
                    with(fragment.rvPurchaseAdapter) {
                        // With an empty previous list this is -1, and the extra notification below
                        // is skipped; with 5 old items it is 4.
                        val prevTailIndex = items.lastIndex // Guardamos el índice del último ítem antes del cambio.
                        val diffResult = DiffUtil
                            .calculateDiff(GroupByPurchaseDiffCallback(items, it))
                        // The list is mutated in place, so the adapter keeps the same list
                        // instance that the diff updates refer to.
                        items.also { it1 ->
                            it1.clear()
                            it1.addAll(it)
                        }
                        diffResult.dispatchUpdatesTo(this)
                        // Notificamos el cambio al ítem anterior
                        if (prevTailIndex >= 0) notifyItemChanged(prevTailIndex)
                    }
                }
            }
            // Records the register click and opens the new-purchase activity through the
            // fragment's main result launcher.
            14 -> {
                event as View
                with(fragment) {
                    purchasesViewModel.fbaRegisterBtnClick()
                    fragment.navigateToActivity(
                        "pe.quadeto.gestiona.jalrovo.creation.NotebookNewPurchaseActivity",
                        false,
                        resultLauncher = fragment.activityResultLauncher
                    )
                }
            }
            else -> {
                // The fallback branch expects a View, records the click and opens an external web
                // page.
                event as View
                with(fragment) {
                    purchasesViewModel.fbaBuyCementBtnClick()
                    fragment.openWebPage(
                        "https://shop.example/ingresar"
                    )
                }
            }
        }
        // Every branch falls through to here, so the result is always Unit.
        return Unit
    }
}
