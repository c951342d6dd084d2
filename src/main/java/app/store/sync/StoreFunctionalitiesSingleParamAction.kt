/*
 * Handles one-argument fragment callbacks chosen by mode. The callbacks save the data-updated flag
 * and the selected store, toggle the loading overlay, refresh the header from a store, or close
 * the screen. Every mode returns Unit.
 */
package app.store.sync

import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import app.support2.CommonHelpers

class StoreFunctionalitiesSingleParamAction(
    private val fragment: StoreFunctionalitiesFragment,
    private val mode: Int
) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
      when (mode) {
        0 -> {
          // Only true is saved; false or null leaves the stored flag untouched, so it is never
          // cleared here.
          if ((value as Boolean?) == true) {
            fragment.viewModel.saveIdDataUpdated(value)
          }
        }

        1 -> {
          // A null store is ignored, so the previously saved store stays in place.
          val data = value as DataInfoStore?
          if (data != null) {
            fragment.viewModel.saveDataInfoStore(data)
          }
        }

        2 -> {
          // The Boolean value drives the loading overlay's visibility.
          CommonHelpers.setVisibilityFromBoolean(
            (value as Boolean?),
            false,
            1,
            null,
            fragment.binding.clLoading
          )
        }

        3 -> {
          val storeSelected = value as DataInfoStore?
          if (storeSelected != null) {
            // A null or blank nickname shows as "-".
            fragment.binding.tvTitleStores.text = storeSelected.nickname.ifNullOrBlank {
              "-"
            }
            // The option icon shows only when the store is not already selected; for an already
            // selected store it is hidden.
            fragment.binding.tvOption.visibility = (!storeSelected.isSelected).toVisibility()
          } else {
            // Without a store there is nothing to show, so the screen closes.
            NavigationHelper.navController(fragment).navigateUp()
          }
        }

        else -> {
          // The same back handling as the no-argument action, skipped while loading.
          if (!fragment.viewModel.getIsLoading()) {
            fragment.setNavigationResult(
              "BUNDLE_IS_DATA_UPDATED",
              fragment.viewModel.getIsDataUpdated()
            )
            NavigationHelper.navController(fragment).navigateUp()
          }
        }
      }
      return Unit
    }
}
