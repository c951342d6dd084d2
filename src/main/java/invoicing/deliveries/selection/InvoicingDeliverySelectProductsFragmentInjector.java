package invoicing.deliveries.selection;

import pe.quadeto.gestiona.invoicing_deliveries.creation.products.InvoicingDeliverySelectProductsFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface InvoicingDeliverySelectProductsFragmentInjector {
    void injectFragment(InvoicingDeliverySelectProductsFragment fragment);
}
