package invoicing.quotes.edit;

import pe.quadeto.gestiona.invoicing_quotes.info.editQuote.EditInvoicingQuoteFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface EditInvoicingQuoteFragmentInjector {
    void injectFragment(EditInvoicingQuoteFragment fragment);
}
