/*
 * Turns view-model values into changes on the client search screen, with each instance bound to
 * one kind. Depending on the kind, it feeds the adapter's list diff, toggles the middle or bottom
 * loading panel, posts a pagination update to the recycler view, drives the pull-to-refresh
 * spinner, opens the keyboard on the first visit, or keeps the search field text in sync.
 */
package yq

import app.work.runtime.DispatchRunnable as OnTopRecyclerViewStateObserver
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.GroupByClient
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity

/** Reacts to one view-model state, selected by [kind], or closes the screen. */
class SearchStateObserver(
    private val activity: NotebookSearchListClientActivity, private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val clients = value as List<GroupByClient>
                // The adapter receives a mutable copy, so changes to the adapter's list do not
                // touch the posted value.
                activity.clientAdapter.updateDiffUtil(clients.toMutableList())
            }
            1 -> {
                val isLoading = value as Boolean
                CommonHelpers.setVisibilityFromBoolean(isLoading, false, 1, null, activity.binding.middlePanel)

                activity.binding.searchField.run {
                    // While loading, the search field is disabled and dimmed to 0.8 alpha, so the
                    // query cannot be edited during the load.
                    isEnabled = !isLoading
                    alpha = if (isLoading) 0.8f else 1.0f
                }
            }
            2 -> {
                val isSearchLoading = value as Boolean
                CommonHelpers.setVisibilityFromBoolean(isSearchLoading, false, 1, null, activity.binding.bottomPanel)
            }
            3 -> {
                val isPaginationLoading = value as Boolean
                // The update is posted rather than applied directly, so it runs on a later turn of
                // the UI thread instead of inside this callback.
                activity.binding.recyclerView.post(
                    OnTopRecyclerViewStateObserver(25, activity, isPaginationLoading)
                )
            }
            4 -> {
                val isEnabled = value as Boolean
                activity.binding.refreshLayout.isRefreshing = isEnabled
            }
            5 -> {
                // Only a false value acts here and stops the spinner, while true leaves the
                // spinner as it is.
                if (!(value as Boolean)) {
                    activity.binding.refreshLayout.isRefreshing = false
                }
            }
            6 -> {
                // Any value, even null, stops the spinner.
                activity.binding.refreshLayout.isRefreshing = false
            }
            7 -> {
                val isKeyboardOpened = value as Boolean
                if (isKeyboardOpened) {
                    // The keyboard is only forced open on the first visit
                    if (activity.viewModel.getIsFirstTimeSaved()) {
                        activity.forceOpenKeyboard(activity.binding.searchField)
                    }
                    // The saved first-visit flag is set to false after each true value, whether or
                    // not the keyboard was opened.
                    activity.viewModel.saveIsFirstTime(false)
                }
            }
            8 -> {
                val text = value as String?
                if (text != activity.binding.searchField.text.toString()) {
                    // Writing only when the text differs leaves the user's own typing and cursor
                    // alone when the value echoes the field; for example, a value "ana" over a
                    // field showing "an" replaces the text and moves the cursor to index 3.
                    activity.binding.searchField.setText(text)
                    if (!text.isNullOrBlank()) {
                        activity.binding.searchField.setSelection(text.length)
                    }
                }
            }
            else -> activity.supportFinishAfterTransition()
        }
    }

}
