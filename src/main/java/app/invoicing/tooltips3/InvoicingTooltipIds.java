package app.invoicing.tooltips3;

import pe.quadeto.gestiona.common.R;

/**
 * View and action ids of the invoicing tutorial steps. Not final, like the other id holders;
 * each number is the one the other holders give the same name, the rest name the resource.
 */
public abstract class InvoicingTooltipIds {
    public static int action_invoicingTooltipStepSixFragment2_to_invoicingTooltipStepSevenFragment2 = R.id.action_invoicingTooltipStepSixFragment2_to_invoicingTooltipStepSevenFragment2;
    public static int action_invoicingTooltipStepTenFragment_to_invoicingTooltipStepElevenFragment = R.id.action_invoicingTooltipStepTenFragment_to_invoicingTooltipStepElevenFragment;
    public static int action_invoicingTooltipStepTwoFragment_to_invoicingTooltipStepThreeFragment = R.id.action_invoicingTooltipStepTwoFragment_to_invoicingTooltipStepThreeFragment;
    public static int action_invoicingTooltipStepZeroFragment_to_invoicingTooltipStepOneFragment = R.id.action_invoicingTooltipStepZeroFragment_to_invoicingTooltipStepOneFragment;
    public static int btnBegin = 2131362095;
    public static int btnBehind = 2131362096;
    public static int btnContinue = 2131362106;
    public static int guideline3 = 2131362721;
    public static int guideline4 = 2131362722;
    public static int ivClose = 2131362816;
    public static int linearLayout2 = R.id.linearLayout2;
    public static int tvDescription = 2131363747;
    public static int tvOption = 2131363873;
    public static int tvStep = 2131363963;
    public static int tvTitle = 2131363995;
}
