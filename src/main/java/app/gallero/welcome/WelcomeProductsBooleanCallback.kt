package app.gallero.welcome

import pe.quadeto.gestiona.common.navigateToActivity
import app.ui.binding6.FragmentWelcomeGalleRoBinding
import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment

import app.support2.CommonHelpers

/**
 * Mode 0 shows or hides the loading view; mode 1 opens product registration and any other mode
 * opens category activation when the value is true.
 */
class WelcomeProductsBooleanCallback(
    private val fragment: WelcomeGalleRoFragment,
    val mode: Int
) : Function1<Boolean?, Unit> {
    override fun invoke(state: Boolean?) {
        when (mode) {
            // A null state is passed to setVisibilityFromBoolean as is; the cast throws if binding is not the
            // welcome binding.
            0 -> CommonHelpers.setVisibilityFromBoolean(
                state,
                false,
                1,
                null,
                (fragment.binding as FragmentWelcomeGalleRoBinding).clLoading
            )
            // Modes other than 0 throw on a null state, and false does nothing.
            1 -> if (state!!) {
                // Registration data is deleted before the registration activity is launched.
                fragment.welcomeViewModel.deleteProductRegistrationData()
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_products.register.RegisterProductActivity",
                    false,
                    activityResultLauncher = fragment.registerProductLauncher
                )
            }
            else -> if (state!!) {
                fragment.navigateToActivity(
                    "pe.quadeto.gestiona.notebook_products.bravaFen.BravaFenActivity",
                    false,
                    activityResultLauncher = fragment.bravaFenLauncher
                )
            }
        }
    }
}
