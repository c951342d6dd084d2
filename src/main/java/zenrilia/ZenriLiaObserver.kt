/*
 * Connects each LiveData of the activity's view model to the matching views. The activity is the
 * lifecycle owner, so updates arrive only while it is active. Each call to observe registers new
 * observers, so it should run once per activity instance. The observers render refresh and loading
 * state, the title, the keyboard, the search text and the ubigeo list.
 */
package zenrilia

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import app.diff.UbigeoDiffCallback
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.steptwo.search.ZenriLiaActivity

object ZenriLiaObserver {
    fun observe(activity: ZenriLiaActivity) {
        val viewModel = activity.viewModel
        viewModel.isEnableRefreshLoading.observe(
            activity,
            Observer {
                // A null value counts as not refreshing.
                activity.binding.srlUbigeos.isRefreshing = it == true
            }
        )
        viewModel.isEnableStateRefresh.observe(
            activity,
            Observer {
                if (!it) {
                    activity.hideRefreshIndicator()
                }
            }
        )
        viewModel.errorMessage.observe(
            activity,
            Observer { errorMessage ->
                activity.hideRefreshIndicator()
            }
        )
        viewModel.isKeyboardOpened.observe(
            activity,
            Observer { isOpen ->
                if (isOpen) {
                    // Opens the keyboard on the search field only while the saved first-time flag
                    // is set, then clears it. Later loads, which all set this value to true, leave
                    // the keyboard alone.
                    if (activity.viewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.acSearch)
                    }
                    activity.viewModel.saveIsFirstTime(false)
                }
            }
        )
        viewModel.dataUbigeoBack.observe(
            activity,
            Observer { title ->
                if (title == "BUNDLE_UBIGEO_TITLE_FROM_START") {
                    activity.binding.tvTitle.text = activity.resources.getString(R.string.txt_point)
                } else if (title == "BUNDLE_UBIGEO_TITLE_FROM_END") {
                    activity.binding.tvTitle.text = activity.resources.getString(R.string.txt_arrival_point)
                } else {
                    activity.binding.tvTitle.text = activity.resources.getString(R.string.txt_select_ubigeo)
                }
            }
        )
        viewModel.groupByUbigeoList.observe(
            activity,
            Observer { list ->
                activity.hideRefreshIndicator()
                // The callback is given the adapter's own list, so the diff must be calculated
                // before that list is cleared and refilled.
                val diffCallback = UbigeoDiffCallback(activity.rvUbigeoAdapter.items, list)
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                activity.rvUbigeoAdapter.items.clear()
                activity.rvUbigeoAdapter.items.addAll(list)
                diffResult.dispatchUpdatesTo(activity.rvUbigeoAdapter)
            }
        )
        viewModel.disableInputText.observe(
            activity,
            Observer {
                // While the loading overlay shows, the search field is disabled and drawn at 0.8
                // alpha.
                activity.binding.clLoading.setVisibilityFromBoolean(value = it)
                activity.binding.acSearch.isEnabled = it.not()
                activity.binding.acSearch.alpha = if (it) 0.8f else 1.0f
            }
        )
        viewModel.spaceListSearched.observe(
            activity,
            Observer {
                // post defers the scroll until queued layout work has run, so it applies to the
                // updated list.
                activity.binding.rvUbigeos.post {
                    if (it) activity.binding.rvUbigeos.scrollToPosition(0)
                }
            }
        )
        viewModel.isPaginationLoading.observe(
            activity,
            Observer {
                activity.binding.clSearchLoading.setVisibilityFromBoolean(value = it)
            }
        )
        viewModel.wordSearched.observe(
            activity,
            Observer { searchText ->
                if (searchText != activity.binding.acSearch.text.toString()) {
                    activity.binding.acSearch.setText(searchText)
                    if (searchText != null && searchText.isNullOrBlank().not()) {
                        activity.binding.acSearch.setSelection(searchText.length)
                    }
                }
            }
        )
        activity.binding.ivClose.setOnClickListener { activity.supportFinishAfterTransition() }
    }
}
