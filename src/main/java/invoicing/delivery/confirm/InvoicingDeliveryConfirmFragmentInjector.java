package invoicing.delivery.confirm;

import pe.quadeto.gestiona.invoicing_deliveries.creation.confirm.InvoicingDeliveryConfirmFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface InvoicingDeliveryConfirmFragmentInjector {
    void injectFragment(InvoicingDeliveryConfirmFragment fragment);
}
