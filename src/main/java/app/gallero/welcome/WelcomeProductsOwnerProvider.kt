package app.gallero.welcome

import pe.quadeto.gestiona.notebook_products.welcome.WelcomeGalleRoFragment

/** Supplies the activity's view-model store, creation extras or factory, or the fragment itself. */
class WelcomeProductsOwnerProvider(
    private val fragment: WelcomeGalleRoFragment,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        // Modes 0 to 2 need the fragment attached to an activity, since requireActivity throws
        // otherwise; any other mode returns the fragment.
        return when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
    }
}
