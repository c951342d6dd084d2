/*
 * An empty view model that the activity's error and session observers attach to.
 */
package pe.quadeto.gestiona.integrator_tooltips

import pe.quadeto.gestiona.common.base.BaseViewModel

class IntegratorTooltipViewModel: BaseViewModel() {
}
