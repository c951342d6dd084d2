package app.invoicing.scheduled;

import pe.quadeto.gestiona.invoicing_deliveries.creation.scheduled.InvoicingDeliveryScheduledFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface InvoicingDeliveryScheduledFragmentInjector {
    void injectFragment(InvoicingDeliveryScheduledFragment fragment);
}
