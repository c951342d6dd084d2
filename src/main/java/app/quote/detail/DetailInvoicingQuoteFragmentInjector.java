package app.quote.detail;

import pe.quadeto.gestiona.invoicing_quotes.info.detailQuote.DetailInvoicingQuoteFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface DetailInvoicingQuoteFragmentInjector {
    void injectFragment(DetailInvoicingQuoteFragment fragment);
}
