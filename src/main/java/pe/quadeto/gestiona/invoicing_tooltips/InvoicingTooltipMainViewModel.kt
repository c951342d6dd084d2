/*
 * Holds no state of its own beyond what BaseViewModel gives the tooltip activity.
 */
package pe.quadeto.gestiona.invoicing_tooltips

import pe.quadeto.gestiona.common.base.BaseViewModel

class InvoicingTooltipMainViewModel: BaseViewModel()
