/*
 * Activity-scoped view model that adds nothing to its base class.
 */
package pe.quadeto.gestiona.notebook_tooltips

import javax.inject.Inject
import pe.quadeto.gestiona.common.base.BaseViewModel

class GalbeTraMainViewModel @Inject constructor():
    BaseViewModel()
