/*
 * Boolean observer for the products fragment whose action depends on `status`. Status 0 shows or
 * hides the loading container. Any other status records first-time use and then navigates from the
 * main screen to one of two screens, depending on the value.
 */
package app.products.res

import pe.quadeto.gestiona.common.ResetCommonEnum
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.share.CommonNotebookFilterViewModel
import pe.quadeto.gestiona.notebook_products.MainGalleRoFragment
import app.support2.CommonHelpers
import tls.NavigationHelper

class MainGalleRoObserver(
    private val fragment: MainGalleRoFragment,
    private val status: Int
) : (Boolean) -> Unit {

    override fun invoke(enabled: Boolean) {
        when (status) {
            // Passes the value with the fixed arguments `false`, `1` and `null` to drive the
            // visibility of `clLoading`.
            0 -> CommonHelpers.setVisibilityFromBoolean(
                enabled,
                false,
                1,
                null,
                fragment.binding.clLoading
            )
            else -> {
                // Saved before the value is checked, so both navigation paths record first-time
                // use.
                fragment.mainViewModel.saveIsFirstTime(true)
                val safeArgs = fragment.arguments
                // True resets the shared product filter before opening the gallery screen, while
                // false opens the welcome screen with no reset; both forward the fragment's own
                // arguments.
                if (enabled) {
                    (fragment.filterViewModel.value as CommonNotebookFilterViewModel)
                        .setResetCommonFilter(ResetCommonEnum.RESET_FILTER_PRODUCTS.value)
                    navigateSafe(
                        NavigationHelper.navController(fragment),
                        R.id.mainGalleRoFragment,
                        R.id.action_mainGalleRoFragment_to_galleRoFragment,
                        safeArgs
                    )
                } else {
                    navigateSafe(
                        NavigationHelper.navController(fragment),
                        R.id.mainGalleRoFragment,
                        R.id.action_mainGalleRoFragment_to_welcomeGalleRoFragment,
                        safeArgs
                    )
                }
            }
        }
    }
}
