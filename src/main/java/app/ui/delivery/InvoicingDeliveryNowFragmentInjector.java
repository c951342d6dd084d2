package app.ui.delivery;

import pe.quadeto.gestiona.invoicing_deliveries.creation.nowDelivery.InvoicingDeliveryNowFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface InvoicingDeliveryNowFragmentInjector {
    void injectFragment(InvoicingDeliveryNowFragment fragment);
}
