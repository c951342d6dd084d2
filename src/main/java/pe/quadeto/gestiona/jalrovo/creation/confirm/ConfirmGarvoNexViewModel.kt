/*
 * Adds nothing to BaseViewModel; the fragment registers its error observers against it.
 */
package pe.quadeto.gestiona.jalrovo.creation.confirm

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel

@HiltViewModel
class ConfirmGarvoNexViewModel @Inject constructor(
) : BaseViewModel()
