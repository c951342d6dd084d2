/*
 * One callback class whose type picks the behaviour, used for many observers of
 * GarvoNexSearchProductActivity. p1 is cast per type, so a value of the wrong type throws
 * ClassCastException, and the non-null Boolean casts also throw on null. Types 7 and 8 share the
 * activity's paging state currentPage, lastPage and nextPage: type 7 replaces the list, and type 8
 * appends only a newer page.
 */
package jalrovo.search.jobs

import android.view.View
import app.invoicing.notificationlist.AdapterItemChangedRunnable
import app.work.runtime.DispatchRunnable
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.DataInventoryProduct
import pe.quadeto.gestiona.jalrovo.creation.products.search.GarvoNexSearchProductActivity

class SearchProductsClickHandler(private val activity: GarvoNexSearchProductActivity, private val type: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (type) {
            // A null p1 throws here; false does nothing.
            0 -> if (p1 as Boolean) activity.supportFinishAfterTransition()
            1 -> CommonHelpers.toggleVisibility(p1 as Boolean?, false, 1, null, activity.binding.listPanel)
            2 -> {
                p1 as Boolean
                if (p1) {
                    // The keyboard opens only on the first true, because the flag is saved as
                    // false each time after.
                    if (activity.viewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.searchInput)
                    }
                    activity.viewModel.saveIsFirstTime(false)
                }
            }

            3 -> {
                p1 as Boolean?
                activity.binding.itemList.post(
                    DispatchRunnable(
                        20,
                        activity,
                        p1
                    )
                )
            }

            // Null counts as false, so refreshing stops.
            4 -> activity.binding.refreshLayout.isRefreshing = (p1 as Boolean?) == true
            5 -> {
                p1 as Boolean
                activity.binding.searchInput.apply {
                    isEnabled = p1
                    // A disabled input is dimmed to 0.8 alpha instead of hidden.
                    alpha = if (p1) 1f else 0.8f
                }
            }

            6 -> {
                // Only stops refreshing; the string value is not read.
                p1 as String?
                activity.stopRefreshing()
            }

            7 -> {
                val data = p1 as DataInventoryProduct?
                activity.stopRefreshing()
                data?.let {
                    activity.currentPage = it.currentPage
                    activity.lastPage = it.isLastPage
                    activity.nextPage = it.nextPage
                    // A null list becomes empty, and toMutableList hands the adapter a new list
                    // object.
                    val list = it.listInventoryProduct ?: mutableListOf()
                    activity.rvInventoryProductV5Adapter.updateInventoryProducts(list.toMutableList())
                }
            }

            8 -> {
                val data = p1 as DataInventoryProduct?
                activity.stopRefreshing()
                // Read before the append, so the posted runnable gets the position the adapter had
                // before the new items.
                val lastPosition = activity.rvInventoryProductV5Adapter.getLastPosition()
                data?.let {
                    // Only a strictly newer page is appended. For example, with currentPage 2, a
                    // response for page 2 or page 1 changes nothing.
                    if (activity.currentPage < it.currentPage) {
                        activity.currentPage = it.currentPage
                        activity.lastPage = it.isLastPage
                        activity.nextPage = it.nextPage
                        val listAdd = it.listInventoryProduct
                        listAdd?.let { list ->
                            activity.rvInventoryProductV5Adapter.addRecentInventoryProducts(list)
                            activity.binding.itemList.post(
                                AdapterItemChangedRunnable(
                                    lastPosition,
                                    14,
                                    activity
                                )
                            )
                        }
                    }
                }
            }

            // Same toggle as type 1.
            9 -> CommonHelpers.toggleVisibility(p1 as Boolean?, false, 1, null, activity.binding.listPanel)
            else -> {
                // Any other type expects a View. Finishing is skipped while the view model reports
                // database loading.
                p1 as View
                if (!activity.viewModel.isDBLoading) {
                    activity.supportFinishAfterTransition()
                }
            }
        }
    }
}
