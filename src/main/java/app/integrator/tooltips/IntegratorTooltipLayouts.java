/*
 * Layout resource identifiers for the integrator tooltip screens: one activity layout and the
 * fragment layouts that an inflater turns into each screen's views.
 */
package app.integrator.tooltips;

public abstract class IntegratorTooltipLayouts {
    public static int activity_integrator_tooltip = 2131558440;
    public static int fragment_syvitro = 2131558622;
    public static int fragment_integrator_tooltip_step_four = 2131558623;
    public static int fragment_integrator_tooltip_step_one = 2131558624;
    public static int fragment_integrator_tooltip_step_six = 2131558625;
    public static int fragment_integrator_tooltip_step_three = 2131558626;
    public static int fragment_integrator_tooltip_step_two = 2131558627;
    public static int fragment_integrator_tooltip_step_zero = 2131558628;
}
