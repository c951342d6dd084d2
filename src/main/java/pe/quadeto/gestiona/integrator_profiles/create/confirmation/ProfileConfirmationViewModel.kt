/*
 * Empty view model giving the confirmation fragment the base error signals.
 */
package pe.quadeto.gestiona.integrator_profiles.create.confirmation

import pe.quadeto.gestiona.common.base.BaseViewModel

class ProfileConfirmationViewModel : BaseViewModel()
