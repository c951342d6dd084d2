/*
 * Handles two-argument fragment callbacks chosen by mode. Mode 0 opens the functionality picked
 * from a list item. Mode 1 reacts to a returned option bundle by opening the change-store dialog.
 * Other modes start the store change for the current store, or close the screen when its ids are
 * missing.
 */
package app.store.sync

import android.os.Bundle
import dialogs.ChangeStoreDialogFragment
import tls.NavigationHelper
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.drarotra.functionalities.StoreFunctionalitiesFragment
import app.support2.CommonHelpers

class StoreFunctionalitiesTwoParamAction(
    private val fragment: StoreFunctionalitiesFragment,
    private val mode: Int
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (mode) {
            0 -> {
                // p1 must be an ItemGenericNavigate, or the cast throws.
                val item = p1 as ItemGenericNavigate
                fragment.navigateToFunctionality(item.id)
            }

            1 -> {
                // p1 must be the String and p2 the Bundle; the option is read from the bundle
                // through CommonHelpers.
                val option = CommonHelpers.getStringFromBundle(
                    p2 as Bundle,
                    p1 as String,
                    "<anonymous parameter 0>",
                    "bundle1",
                    "BUNDLE_OPTION"
                )
                if (option == "OPTION_SELECT_TO_SELL") {
                    val data = Bundle().apply {
                        // The dialog receives the current store's nickname, which is null when no
                        // store is loaded.
                        putString(
                            "BUNDLE_STORE_NICKNAME", fragment.viewModel.dataInfoStore.value?.nickname
                        )
                    }
                    // Any dialog still held in pendingCallback is dismissed before the new one is
                    // stored, so two change-store dialogs never stack.
                    fragment.pendingCallback?.dismiss()
                    val dialog = ChangeStoreDialogFragment()
                    fragment.pendingCallback = dialog
                    dialog.arguments = data
                    dialog.show(
                        fragment.parentFragmentManager,
                        ChangeStoreDialogFragment::class.simpleName.toString()
                    )
                }
            }

            else -> {
                val companyId: String
                val storeId: String
                val data: DataInfoStore? = fragment.viewModel.dataInfoStore.value
                // Missing ids become empty strings, so the check below treats them like absent
                // data.
                companyId = data?.companyId ?: ""
                storeId = data?.storeId ?: ""
                // For example, a store with companyId "" fails this check and the screen closes
                // instead.
                if (data != null && storeId.isNotEmpty() && companyId.isNotEmpty()) {
                    // With Google Mobile Services the device token is sent first; without them the
                    // store is changed directly.
                    if (DeviceUtil.isHasGoogleMobileServices) {
                        fragment.viewModel.sendDeviceToken(companyId, storeId)
                    } else {
                        fragment.viewModel.changeStore(companyId, storeId)
                    }
                } else {
                    NavigationHelper.navController(fragment).navigateUp()
                }
            }
        }
        return Unit
    }
}
