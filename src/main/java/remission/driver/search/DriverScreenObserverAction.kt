/*
 * Builds one observer callback per action code for the driver search screen. Each callback casts
 * the untyped value to the type its code expects and applies it to the binding, the adapter or the
 * view model. A value of the wrong type fails with a cast exception, and any code outside zero to
 * seven closes the screen.
 */
package remission.driver.search

import androidx.recyclerview.widget.DiffUtil
import app.diff.DriverDiffCallback
import pe.quadeto.gestiona.common.ktx.forceOpenKeyboard
import pe.quadeto.gestiona.common.model.GroupByDriver
import pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree.drivers.InvoicingSearchListDriverActivity
import sellerprofile.ViewVisibilityUtils

/**
 * Observer of the driver search screen; [action] selects which observed value is handled.
 */
internal fun InvoicingSearchListDriverActivity.DriverScreenObserverAction(action: Int): (Any?) -> Unit = { value ->
    when (action) {
        // First loading
        0 -> {
            val isLoading = value as Boolean
            ViewVisibilityUtils.animateVisibility(isLoading, false, 1, null, binding.clLoading)
            binding.acSearch.isEnabled = !isLoading
            // The search field is dimmed to 0.8 and disabled while loading, so it cannot be used
            // until the first load ends.
            binding.acSearch.alpha = if (!isLoading) 1f else 0.8f
        }

        // Search loading
        1 -> {
            ViewVisibilityUtils.animateVisibility(value as Boolean, false, 1, null, binding.clSearchLoading)
        }

        2 -> {
            binding.srlDrivers.isRefreshing = value as Boolean
        }

        3 -> {
            // Only a false value stops the refresh indicator, and true leaves it untouched.
            if ((value as Boolean).not()) {
                binding.srlDrivers.isRefreshing = false
            }
        }

        4 -> {
            binding.srlDrivers.isRefreshing = false
        }

        5 -> {
            if (value as Boolean) {
                // The keyboard is forced open only while the saved first-time flag is set, and the
                // flag is then cleared, so later true values do nothing.
                if (viewModel.getIsFirstTimeSaved()) {
                    forceOpenKeyboard(binding.acSearch)
                }
                viewModel.saveIsFirstTime(false)
            }
        }

        6 -> {
            val wordSearched = value as String?
            if (
                wordSearched != binding.acSearch.text.toString()
            ) {
                // The text is written only when it differs, so echoes of the typed word do not
                // reset the cursor; the cursor then moves to the end, for example to 3 after
                // "ana".
                binding.acSearch.setText(wordSearched)
                if (!wordSearched.isNullOrBlank()) {
                    binding.acSearch.setSelection(wordSearched.length)
                }
            }
        }

        7 -> {
            @Suppress("UNCHECKED_CAST")
            val groupByDriverList = value as List<GroupByDriver>
            @Suppress("UNCHECKED_CAST")
            val diffUtilCallback = DriverDiffCallback(
                rvDriverAdapter.items as ArrayList<GroupByDriver>,
                groupByDriverList
            )
            // The diff must run before the items are cleared, since the callback reads the same
            // list the adapter holds.
            val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)
            rvDriverAdapter.items.clear()
            rvDriverAdapter.items.addAll(groupByDriverList)
            diffUtilResult.dispatchUpdatesTo(rvDriverAdapter)
        }

        else -> {
            supportFinishAfterTransition()
        }
    }
}
