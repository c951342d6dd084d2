/*
 * Handles three clicks on the profits screen, chosen by kind. Kind 0 finishes the fragment with a
 * result. Kind 1 opens the type-filter activity with the current commonFilter. Any other kind
 * opens the product filter dialog, passing the selected product ID.
 */
package solnozo.profits.ui

import android.os.Bundle
import android.view.View
import notebook.balance.dialogs.FilterProductsDialogFragment
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.notebook_balance.info.profits.SolnoZoProfitsFragment

class ClickHandler(
    val fragment: SolnoZoProfitsFragment,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.finishWithResult()
            1 -> {
                val bundle = Bundle().apply {
                    putParcelable(
                        "BUNDLE_BALANCE_FILTER",
                        fragment.commonFilter
                    )
                }
                // The activity is named by its fully qualified class string and is started through
                // filterLauncher, so its result comes back to that launcher rather than through
                // this listener.
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity",
                    extrasSelector = { bundle },
                    activityResultLauncher = fragment.filterLauncher
                )
            }
            else -> {
                // Focus is cleared from the search box before the dialog opens.
                fragment.binding.acTvSearch.clearFocus()
                val bundle = Bundle().apply {
                    putInt(
                        "BUNDLE_FILTER_PRODUCT_SELECTED_ID",
                        fragment.filterProductId
                    )
                }
                // Any dialog already held in photoSourceDialog is dismissed before it is replaced,
                // so repeated clicks leave only one dialog showing.
                fragment.photoSourceDialog?.dismiss()
                fragment.photoSourceDialog = FilterProductsDialogFragment().apply {
                    arguments = bundle
                }
                // The dialog is shown with its class simple name as the tag.
                fragment.photoSourceDialog?.show(
                    fragment.parentFragmentManager,
                    FilterProductsDialogFragment::class.simpleName.toString()
                )
            }
        }
    }
}
