package creditnote;

import app.creditnote.reports.CreditNoteReportFragment;

/**
 * An injector entry point of the fragment component: the Hilt fragment base hands it the fragment to
 * inject.
 */
public interface CreditNoteReportFragmentInjector {
    void injectFragment(CreditNoteReportFragment fragment);
}
