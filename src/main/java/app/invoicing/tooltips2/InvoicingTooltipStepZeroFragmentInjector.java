package app.invoicing.tooltips2;

import pe.quadeto.gestiona.invoicing_tooltips.steps.stepZero.InvoicingTooltipStepZeroFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface InvoicingTooltipStepZeroFragmentInjector {
    void injectFragment(InvoicingTooltipStepZeroFragment fragment);
}
