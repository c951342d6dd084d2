/*
 * Adapts the generated binding's inflate call into a plain function object, usable wherever a
 * LayoutInflater-to-binding function is expected.
 */
package app.invoicing.tooltips3

import android.view.LayoutInflater
import pe.quadeto.gestiona.invoicing_tooltips.databinding.ActivityInvoicingTooltipMainBinding

object TooltipBindingInflater : (LayoutInflater) -> ActivityInvoicingTooltipMainBinding {

    override fun invoke(inflater: LayoutInflater): ActivityInvoicingTooltipMainBinding {
        return ActivityInvoicingTooltipMainBinding.inflate(inflater)
    }
}
