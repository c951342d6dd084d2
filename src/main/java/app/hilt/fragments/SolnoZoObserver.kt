/*
 * Receives an observed value as Any? and runs the one handler picked by the switchClauses index
 * fixed at construction, casting the value to the type that index expects. Handlers read and write
 * the fragment's binding, adapter and view models. Balance-item taps open an info activity,
 * booleans drive the refresh indicator and content visibility, date and filter values update the
 * date control and trigger reloads, and archive values open or download files. A value of the
 * wrong type for the index throws ClassCastException at the cast.
 */
package app.hilt.fragments

import android.os.Bundle
import pe.quadeto.gestiona.common.SolnoZoTypeEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.ktx.downloadArchive
import pe.quadeto.gestiona.common.ktx.getNameBalanceTypeForAnalytics
import pe.quadeto.gestiona.common.ktx.orZero
import pe.quadeto.gestiona.common.ktx.showArchive
import pe.quadeto.gestiona.common.model.Archive
import pe.quadeto.gestiona.common.model.CommonDate
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.GenericDownload
import pe.quadeto.gestiona.common.util.PathFinder
import pe.quadeto.gestiona.notebook_balance.SolnoZoFragment
import app.support2.setVisibilityFromBoolean

/**
 * Observer callbacks of [SolnoZoFragment]; [switchClauses] selects which one is handled.
 */
class SolnoZoObserver(
    private val innerInstance: SolnoZoFragment,
    private val switchClauses: Int
) : (Any?) -> Unit {
    override fun invoke(
        arg: Any?
    ) {
        when (switchClauses) {
            0 -> {
                // The analytics call runs for every ID, including IDs that match no branch below
                // and so open nothing.
                val nameForAnalytics = getNameBalanceTypeForAnalytics(arg as String)
                innerInstance.dataViewModel.fbaConsolidatedBtnClick(nameForAnalytics)
                when (arg) {
                    "ID_ITEM_INCOME" -> {
                        val bundle = Bundle().apply {
                            putString(
                                "BUNDLE_BALANCE_TYPE",
                                SolnoZoTypeEnum.INCOME.value
                            )
                            putParcelable("BUNDLE_COMMON_DATE", innerInstance.dataViewModel.commonDate.value)
                        }
                        // All three IDs send their balance type and the current commonDate to the
                        // same info activity, but each uses its own launcher (resultLauncher,
                        // secondResultLauncher, thirdResultLauncher), so a returned result can be
                        // told apart by the launcher that receives it.
                        innerInstance.navigateToActivity(
                            destination = "pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity",
                            activityResultLauncher = innerInstance.resultLauncher,
                        ) {
                            it.putExtras(bundle)
                        }
                    }
                    "ID_ITEM_OUTFLOWS" -> {
                        val bundle = Bundle().apply {
                            putString(
                                "BUNDLE_BALANCE_TYPE",
                                SolnoZoTypeEnum.OUTFLOWS.value
                            )
                            putParcelable("BUNDLE_COMMON_DATE", innerInstance.dataViewModel.commonDate.value)
                        }
                        innerInstance.navigateToActivity(
                            destination = "pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity",
                            activityResultLauncher = innerInstance.secondResultLauncher,
                        ) {
                            it.putExtras(bundle)
                        }
                    }
                    "ID_ITEM_PROFITS" -> {
                        val bundle = Bundle().apply {
                            putString(
                                "BUNDLE_BALANCE_TYPE",
                                SolnoZoTypeEnum.PROFITS.value
                            )
                            putParcelable("BUNDLE_COMMON_DATE", innerInstance.dataViewModel.commonDate.value)
                        }
                        innerInstance.navigateToActivity(
                            destination = "pe.quadeto.gestiona.notebook_balance.info.SolnoZoInfoActivity",
                            activityResultLauncher = innerInstance.thirdResultLauncher,
                        ) {
                            it.putExtras(bundle)
                        }
                    }
                }
            }

            6 -> {
                (arg as Boolean).run {
                    // Mirrors the value directly: true shows the refresh indicator, false hides
                    // it.
                    innerInstance.binding.refreshLayout.isRefreshing = this
                }
            }
            5 -> {
                (arg as String).run {
                    innerInstance.binding.apply {
                        // The string itself is not read; any emitted string just stops the refresh
                        // indicator.
                        refreshLayout.isRefreshing = false
                    }
                }
            }
            4 -> {
                (arg as Boolean?).run {
                    // The nullable flag is forwarded as is, so how null is shown depends on
                    // setVisibilityFromBoolean.
                    innerInstance.binding.contentPanel.setVisibilityFromBoolean(this)
                }
            }
            7 -> {
                (arg as Boolean).apply {
                    // Only false acts here, stopping the indicator; unlike index 6, true leaves it
                    // unchanged.
                    if (!this) {
                            innerInstance.binding.refreshLayout.isRefreshing = false
                    }
                }
            }
            9 -> {
                (arg as List<*>).run {
                    innerInstance.rvSolnoZoAdapter.apply {
                        // Replaces the list in place, so items must be an ArrayList at run time;
                        // clear then addAll keeps the same list object the adapter already holds.
                        val oldItems = items as ArrayList<Any?>
                        with(oldItems) {
                            clear()
                            addAll(this@run)
                        }
                        // A full redraw is needed because the whole content is swapped without
                        // per-item change notices.
                        notifyDataSetChanged()
                    }
                }
            }
            8 -> {
                (arg as CommonDate?).apply {
                    // A null CommonDate clears the state: the date control gets a null type and
                    // null bounds, the filter view model receives null, and the badge count
                    // becomes 0 through orZero.
                    val commonFilter = this?.commonFilter
                    innerInstance.binding.dateFilter.run {
                        setFilterDateSelected(
                            dateType = this@apply?.dateType,
                            timeInMillisStart = commonFilter?.timeInMillisStart,
                            timeInMillisEnd = commonFilter?.timeInMillisEnd,
                        )
                    }
                    innerInstance.commonFilterViewModel.run {
                        sendCommonFilterFromList(commonFilter)
                        sendBadgeFilter(commonFilter?.countFilters().orZero())
                    }
                }
            }
            1 -> {
                (arg as Archive).run {
                    // Name and extension are joined with nothing between them and then trimmed.
                    // For example, "report" with ".xlsx" gives "report.xlsx", which is resolved to
                    // a Uri inside the module folder.
                    val fileName = "$fileName$extension".trim()
                    innerInstance.showArchive(
                        PathFinder.getUriByFileName(
                            context = innerInstance.requireContext(),
                            fileName = fileName,
                            pathModule = innerInstance.dataViewModel.getFolderName(),
                            applicationIdPackageName = innerInstance.dataViewModel.getApplicationId()
                        )
                    )
                }
            }
            3 -> {
                (arg as Boolean?).apply {
                    // Only true starts a download, while false and null are ignored; the analytics
                    // click is logged before the download request.
                    if (this == true) {
                        innerInstance.dataViewModel.fbaDownloadBalanceBtnClick()
                        innerInstance.dataViewModel.downloadExcelBalance()
                    }
                }
            }
            2 -> {
                (arg as CommonFilter?)?.apply {
                    val dateTypeSelected = dateSelected

                    // A null filter skips this whole block through the safe call. With a selected
                    // date the filter is reloaded as given; otherwise the date control is reset
                    // and its reset value drives the reload. Both paths reload with the refresh
                    // indicator shown.
                    if (dateTypeSelected != null) {
                        innerInstance.reloadData(commonFilter = this, isRefreshing = true)
                    } else {
                        innerInstance.reloadData(
                            dateType = innerInstance.binding.dateFilter.getFilterDateReset(),
                            isRefreshing = true
                        )
                    }
                }
            }

            else -> {
                (arg as GenericDownload).apply {
                    // This handles every index not matched above, so such values must be
                    // GenericDownload.
                    innerInstance.downloadArchive(
                        archiveUrl = url,
                        archiveName = fileName,
                        folderName = innerInstance.dataViewModel.getFolderName(),
                        extension = extension,
                    ) {
                        // The callback hands the fragment both the original GenericDownload and
                        // the value downloadArchive passes back.
                        innerInstance.onArchiveDownloaded(this@apply, it)
                    }
                }

            }
        }
    }
}
