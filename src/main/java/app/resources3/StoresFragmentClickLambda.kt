/*
 * Implements several of the stores fragment's callbacks in one class. caseIndex chooses which
 * callback runs, and the untyped value is cast to whatever that case expects. Cases react to a
 * loading-user-information flag, a loading flag, an empty result and a list of store user
 * information by updating the fragment's binding, adapter and view model. Any other index asks the
 * menu view model to go to main. The list case also reads and resets the fragment's
 * storeFunctionalityId, so a pending functionality is opened at most once.
 */
package app.resources3

import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.formatNumber
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.drarotra.StoresFragment

// region Click Lambdas
// caseIndex selects which of the fragment's callbacks this instance implements
class StoresFragmentClickLambda : (Any?) -> Unit {

    val fragment: StoresFragment

    val caseIndex: Int

    constructor(
        fragment: StoresFragment,
        caseIndex: Int,
    ) {
        this.fragment = fragment
        this.caseIndex = caseIndex
    }

    override operator fun invoke(value: Any?) {
        when (this.caseIndex) {
            0 -> {
                val isLoadingUserInformation = value as Boolean?
                when {
                    // Only a true value resets the view and requests the stores; false or null
                    // does nothing.
                    isLoadingUserInformation == true -> {
                        fragment.storesViewModel.resetView()
                        fragment.storesViewModel.getStores()
                    }
                }
            }

            1 -> {
                // A null isLoading is passed through to setVisibilityFromBoolean unchanged.
                val isLoading = value as Boolean?
                CommonHelpers.setVisibilityFromBoolean(
                    isLoading = isLoading,
                    invertCondition = false,
                    fragment.binding.clLoading
                )
            }

            2 -> {
                with(fragment.binding.srlStores) {
                    isRefreshing = false
                }
                with(fragment.rvStoreUserInformationAdapter) {
                    val newItems = arrayListOf<StoreUserInformation>()
                    (items as ArrayList<*>).clear()
                    items = newItems
                    notifyDataSetChanged()
                }
            }

            3 -> {
                val data = value as List<StoreUserInformation>
                with(fragment.binding.srlStores) {
                    isRefreshing = false
                }
                with(fragment.rvStoreUserInformationAdapter) {
                    // The adapter gets its own copy of the incoming list.
                    val newItems = data.toMutableList()
                    (items as ArrayList<*>).clear()
                    items = newItems
                    notifyDataSetChanged()
                }
                val storesUsersInformation = data.toMutableList()
                val userLogged = fragment.storesViewModel.user
                val storeSelected = storesUsersInformation.firstOrNull { it.isSelected }
                val storesAmount = storesUsersInformation.count()
                // Only exactly one store picks the singular txt_branch: a count of 1 gives the
                // formatted 1 with txt_branch, while 0 or 4 use txt_branches.
                val storesAmountText = if (storesAmount <= 0) {
                    val amount = 0.formatNumber()
                    val type = fragment.resources.getString(R.string.txt_branches).lowercase()
                    "$amount $type"
                } else if (storesAmount == 1) {
                    val amount = storesAmount.formatNumber()
                    val type = fragment.resources.getString(R.string.txt_branch).lowercase()
                    "$amount $type"
                } else {
                    val amount = storesAmount.formatNumber()
                    val type = fragment.resources.getString(R.string.txt_branches).lowercase()
                    "$amount $type"
                }
                // A null or blank first name falls back to the dash from DashSupplier.
                val clientName = userLogged?.firstName
                    ?.capitalized()
                    .ifNullOrBlank(DashSupplier.FACTORY)
                with(fragment.binding.tvDescription) {
                    text = fragment.resources.getString(
                        R.string.txt_your_currently_have_some_branches,
                        clientName,
                        storesAmountText,
                    )
                }
                // -1 means no pending store functionality to open
                val storeFunctionalityId = fragment.storeFunctionalityId
                // The id is reset to -1 before navigating, and also when no store is selected, so
                // a pending id is consumed whether or not navigation happens.
                if (storeFunctionalityId != -1 && storeSelected != null) {
                    fragment.storeFunctionalityId = -1
                    fragment.navigateToStoreFunctionalities(
                        storeSelected,
                        storeFunctionalityId
                    )
                } else {
                    fragment.storeFunctionalityId = -1
                }
            }

            else -> {
                // Any index other than 0 to 3 sets goToMain on the menu view model.
                with(fragment.menuViewModel.value) {
                    goToMain = true
                }
            }
        }
    }

}
// endregion
