package privelia

import tls.NavigationHelper
import pe.quadeto.gestiona.integrator_learn.learn.settings.PriveLiaFragment

class PriveLiaFragmentLambda(
    val fragment: PriveLiaFragment,
    val variant: Int
) : () -> Any {
    // Variant 0 supplies the fragment itself; any other variant navigates back from it
    override fun invoke(): Any =
        when (variant) {
            0 -> fragment
            else -> {
                NavigationHelper.navControllerOf(fragment).navigateUp()
                // Unit is returned so this branch satisfies Any, whatever navigateUp itself
                // returns.
                Unit
            }
        }
}
