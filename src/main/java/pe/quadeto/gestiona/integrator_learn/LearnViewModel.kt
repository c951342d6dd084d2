/*
 * An empty view model that only gives the error observers a BaseViewModel.
 */
package pe.quadeto.gestiona.integrator_learn

import pe.quadeto.gestiona.common.base.BaseViewModel

class LearnViewModel : BaseViewModel()
