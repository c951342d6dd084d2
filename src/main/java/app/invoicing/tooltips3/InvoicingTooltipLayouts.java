package app.invoicing.tooltips3;

import pe.quadeto.gestiona.common.R;

/**
 * Layouts of the invoicing tutorial steps. Not final, like the other id holders;
 * each number is the one the other holders give the same name, the rest name the resource.
 */
public abstract class InvoicingTooltipLayouts {
    public static int fragment_invoicing_tooltip_step_six = R.layout.fragment_invoicing_tooltip_step_six;
    public static int fragment_invoicing_tooltip_step_ten = R.layout.fragment_invoicing_tooltip_step_ten;
    public static int fragment_invoicing_tooltip_step_two = R.layout.fragment_invoicing_tooltip_step_two;
    public static int fragment_invoicing_tooltip_step_zero = R.layout.fragment_invoicing_tooltip_step_zero;
}
