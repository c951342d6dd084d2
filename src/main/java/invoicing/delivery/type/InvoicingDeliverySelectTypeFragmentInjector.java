package invoicing.delivery.type;

import pe.quadeto.gestiona.invoicing_deliveries.creation.deliveryType.InvoicingDeliverySelectTypeFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface InvoicingDeliverySelectTypeFragmentInjector {
    void injectFragment(InvoicingDeliverySelectTypeFragment fragment);
}
