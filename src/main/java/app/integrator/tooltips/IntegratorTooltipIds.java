/*
 * Integer resource identifiers for the integrator tooltip walkthrough: the seven step destinations
 * from zero to six, the six navigation actions that link one step to the next, the buttons, text
 * and image views of the step layouts, and the navigation graph and its host. Code passes these
 * values to view lookups and navigation calls instead of literal numbers.
 */
package app.integrator.tooltips;

public abstract class IntegratorTooltipIds {
    /**
     * Each action names its source and target step and moves forward by exactly one step; none of
     * these actions leads backward or skips a step. The fields are static but not final, so
     * callers read their values at run time rather than having them inlined.
     */
    public static int action_integratorTooltipStepFiveFragment_to_integratorTooltipStepSixFragment = 2131361892;
    public static int action_integratorTooltipStepFourFragment_to_integratorTooltipStepFiveFragment = 2131361893;
    public static int action_integratorTooltipStepOneFragment_to_integratorTooltipStepTwoFragment = 2131361894;
    public static int action_integratorTooltipStepThreeFragment_to_integratorTooltipStepFourFragment = 2131361895;
    public static int action_integratorTooltipStepTwoFragment_to_integratorTooltipStepThreeFragment = 2131361896;
    public static int action_integratorTooltipStepZeroFragment_to_integratorTooltipStepOneFragment = 2131361897;
    public static int btStepFive = 2131362083;
    public static int btStepFour = 2131362084;
    public static int btStepOne = 2131362085;
    public static int btStepSix = 2131362086;
    public static int btStepThree = 2131362087;
    public static int btStepTwo = 2131362088;
    public static int btnBegin = 2131362095;
    public static int btnBehind = 2131362096;
    public static int btnContinue = 2131362106;
    public static int btnEnd = 2131362120;
    public static int clContainer = 2131362356;
    public static int guideline4 = 2131362722;
    public static int integratorTooltipStepFiveFragment = 2131362750;
    public static int integratorTooltipStepFourFragment = 2131362751;
    public static int integratorTooltipStepOneFragment = 2131362752;
    public static int integratorTooltipStepSixFragment = 2131362753;
    public static int integratorTooltipStepThreeFragment = 2131362754;
    public static int integratorTooltipStepTwoFragment = 2131362755;
    public static int integratorTooltipStepZeroFragment = 2131362756;
    public static int ivClose = 2131362816;
    /**
     * IntegratorTooltipNavigation has a constant with this same name but a different value, so the
     * two are not interchangeable.
     */
    public static int nav_graph_integrator_tootltip = 2131363090;
    public static int nav_host_integrator_tooltip = 2131363142;
    public static int tvDescription = 2131363747;
    public static int tvStep = 2131363963;
    public static int tvTitle = 2131363995;
}
