/*
 * Function object that returns the fragment when kind is 0; any other kind pops the fragment's
 * navigation back stack and returns Unit.
 */
package app.company

import pe.quadeto.gestiona.integrator_settings.company.CompanyDataFragment
import tls.NavigationHelper

class FragmentAccessor(private val fragment: CompanyDataFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> fragment
            else -> {
                NavigationHelper.navigator(fragment).popBackStack()
                Unit
            }
        }
    }
}
