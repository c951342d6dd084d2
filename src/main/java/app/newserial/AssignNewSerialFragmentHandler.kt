/*
 * Handles the observed events of the assign-new-serial screen, with `kind` fixed at construction
 * choosing which event a given instance handles. Kind 0 toggles the loading overlay, and kind 1
 * fills the seller and series spinners from a loaded group. Kinds 2 and 3 show success messages,
 * kind 4 navigates back with a result, and any other kind opens the create-new-serial dialog. Kind
 * 4 and the dialog branch do nothing while the view model reports loading.
 */
package app.newserial

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.GroupAssignNewSerial
import pe.quadeto.gestiona.common.model.SerialNumber
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.drarotra.functionalities.correlatives.newSerial.AssignNewSerialFragment

import bb.CollectionsUtils
import dialogs.CreateNewSerialDialogFragment
import app.support2.CommonHelpers
import tls.NavigationHelper

class AssignNewSerialFragmentHandler(
  private val fragment: AssignNewSerialFragment,
  private val kind: Int
) : Function1<Any?, Unit> {
  override operator fun invoke(action: Any?) {
    when (kind) {
      // The Boolean event is handed to CommonHelpers.setVisibilityFromBoolean along with the
      // loading container.
      0 -> CommonHelpers.setVisibilityFromBoolean(action as Boolean?,
          false, 1, null, fragment.binding.clLoading)
      1 -> {
        // Stays null unless the group is non-null, so the elvis below hides the scroll view only
        // for a null event.
        var loaded: Unit? = null
        // Both selections are cleared before the null check, so even a null event resets them.
        fragment.selectedSeller = null
        fragment.selectedSeries = null
        action as GroupAssignNewSerial?
        if (action != null) {
          loaded = Unit
          fragment.binding.srlAssignNewSerial.isRefreshing = false
          // spinnersReady stays false from here until the delayed coroutine sets it, at least 1000
          // ms later; if lifecycleScope is cancelled first, it stays false.
          fragment.spinnersReady = false
          fragment.binding.nsvAssignNewSerial.visible()
          // The list from CollectionsUtils.toArrayList must accept add at index 0 for the
          // placeholder insert below.
          val sellers =
              CollectionsUtils.toArrayList(CollectionsUtils.toArrayList(action.listStoreUserInformation))
          // Placeholder entry shown first in the seller spinner
          sellers.add(0, StoreUserInformation.createStoreUserInformation(
              userInformation = UserInformation.createUserInformation(
                  name = fragment.resources.getString(R.string.txt_choose_seller))))
          // With three sellers, the spinner receives four items, and the real sellers start at
          // position 1.
          fragment.sellerSpinner?.loadItems(sellers)
          val series =
              CollectionsUtils.toArrayList(CollectionsUtils.toArrayList(action.listSerialNumber))
          // Placeholder entry shown first in the series spinner
          series.add(0, SerialNumber.createSerialNumber(
              serial = fragment.resources.getString(R.string.txt_assign_a_serial_number)))
          fragment.seriesSpinner?.loadItems(series)
          fragment.lifecycleScope.launch {
            delay(1000)
            fragment.spinnersReady = true
          }
        }
        loaded ?: fragment.binding.nsvAssignNewSerial.gone()
        // Runs for both null and non-null events, after the selections were cleared.
        fragment.updateLinkButtonState()
      }
      2 -> fragment.showMessageSuccess(
          (action as String?).ifNullOrBlank { fragment.resources.getString(R.string.txt_a_new_series_has_been_generated_successfully) })
      3 -> fragment.showMessageSuccess(
          (action as String?).ifNullOrBlank { fragment.resources.getString(R.string.txt_successful_registration_of_new_user_and_series_relationship) })
      4 -> if (!fragment.viewModel.getIsLoading()) {
        // The caller receives whether the data changed under BUNDLE_IS_DATA_UPDATED before this
        // screen is popped.
        fragment.setNavigationResult("BUNDLE_IS_DATA_UPDATED", fragment.viewModel.getIsDataUpdated())
        NavigationHelper.findNavController(fragment).navigateUp()
      }
      else -> if (!fragment.viewModel.getIsLoading()) {
        // Any dialog that is already showing is dismissed before a new one replaces it in
        // snackbarHelper.
        fragment.snackbarHelper?.dismiss()
        var s = CreateNewSerialDialogFragment()
        fragment.snackbarHelper = s
        fragment.snackbarHelper?.show(fragment.parentFragmentManager,
            CreateNewSerialDialogFragment::class.simpleName.toString())
      }
    }
  }
}
