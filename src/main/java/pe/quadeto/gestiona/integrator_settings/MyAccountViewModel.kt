/*
 * A Hilt view model that returns the permission list from the injected PermissionsProvider;
 * MyAccountFragment passes that list to getIntegratorListMyAccountNavigate to build its menu.
 */
package pe.quadeto.gestiona.integrator_settings

import dagger.hilt.android.lifecycle.HiltViewModel
import integrator.access.PermissionsProvider
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.Permission

@HiltViewModel
class MyAccountViewModel @Inject constructor(private val getIntegratorLocalListPermissionsUseCase: PermissionsProvider) :
    BaseViewModel()
{
    fun getIntegratorPermissions(): List<Permission> = getIntegratorLocalListPermissionsUseCase.getPermissions()
}
