/*
 * One function type serves five behaviours of SelectMultipleStoresFragment, chosen by kind at
 * construction: showing loading, ending the refresh spinner, filling the store list, dismissing,
 * and sending navigation results. The selected stores live in the view model's temporary-store
 * list, which case 2 reads to mark rows. Case 3 and the default act only while the view model
 * reports no loading. Case 4 acts only when hasAvailableStores returns false.
 */
package app.storeselect

import android.os.Bundle
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.model.TemporaryStore
import results.FragmentResults
import views.ViewVisibility

/** Observers and click listeners of [SelectMultipleStoresFragment]; [kind] selects which one. */
public class ProfileSelectDialogClickHandler(
    public val fragment: SelectMultipleStoresFragment,
    public val kind: Int
) : (Any?) -> Unit {
  public override fun invoke(p1: Any?) {
    when (kind) {
      0 -> {
        ViewVisibility.setVisible(p1 as Boolean?, false, 1, null, fragment.binding.clLoading)
      }
      1 -> {
        fragment.binding.refreshLayout.setRefreshing(false)
      }
      2 -> {
        @Suppress("UNCHECKED_CAST")
        val list = p1 as List<StoreUserInformation>?
        fragment.binding.refreshLayout.setRefreshing(false)
        // A null list throws NullPointerException here.
        val stores = list!!.toMutableList()
        // Mark the stores that were already chosen before
        for (information in stores) {
          // A row matches when both store id and company id are equal, so 10 stores against 2
          // selected cost 20 comparisons; flags are only set, never cleared.
          for (store in fragment.viewModel.getListTemporaryStoreSelected()) {
            if (information.store?.id == store.id &&
                information.store?.company?.id == store.company.id) {
              information.isSelected = true
            }
          }
        }
        val adapter = fragment.rvSelectMultipleStoresAdapter
        adapter.items = ArrayList(stores)
        adapter.notifyDataSetChanged()
        // Same rule as the item toggle in ProfileSelectStoreHandler: enabled exactly when
        // hasAvailableStores is false.
        fragment.binding.secondaryButton.setEnabled(!fragment.hasAvailableStores())
      }
      3 -> {
        if (!fragment.viewModel.getIsLoading()) {
          fragment.dismiss()
        }
      }
      4 -> {
        if (!fragment.hasAvailableStores()) {
          val bundle: Bundle = Bundle()
          val listTemporaryStoreSelected: List<TemporaryStore> = fragment.viewModel.getListTemporaryStoreSelected()
          val temporaryProfile: TemporaryProfile? = fragment.viewModel.getTemporaryProfile()
          // A default TemporaryProfile is used when the view model has none, and copy replaces its
          // stores with the current selection.
          bundle.putParcelable("BUNDLE_TEMPORARY_PROFILE",
              (temporaryProfile ?: TemporaryProfile()).copy(stores = listTemporaryStoreSelected))
          FragmentResults.sendResult(bundle, fragment, "BUNDLE_GO_TO_PERSONAL_DATA")
        }
      }
      else -> {
        // Reached for every kind other than 0 to 4.
        if (!fragment.viewModel.getIsLoading()) {
          val bundle: Bundle = Bundle()
          bundle.putParcelable("BUNDLE_TEMPORARY_PROFILE", fragment.viewModel.getTemporaryProfile())
          FragmentResults.sendResult(bundle, fragment, "BUNDLE_GO_TO_SELECT_ROLE")
        }
      }
    }
  }
}
