/*
 * Serves as both a fragment-result listener and a task failure listener. onFailure sends every
 * exception to the crash reporter obtained from CrashlyticsUtilsKt. onFragmentResult switches on
 * id and reads the default constant of the filter activity that matches that id. Any id that is
 * not listed falls through to InvoicingDocumentReportsFilterActivity.
 */
package app.melteno;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import pe.quadeto.gestiona.common.CrashlyticsUtilsKt;
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity;
import pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity;
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity;
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity;
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity;
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity;
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity;

import com.google.android.gms.tasks.OnFailureListener;

// Shared implementation of several callbacks; id selects the behaviour
public final class MultiComponentHandler implements FragmentResultListener, OnFailureListener {
    /**
     * The id is fixed at construction. Values 0, 2, 11, 15, 20, 25 and 26 each have their own case
     * in onFragmentResult, and any other value takes the default branch.
     */
    public final int id;

    /**
     * The id selects g's case; onFailure ignores it.
     */
    public MultiComponentHandler(int id) {
        this.id = id;
    }

    @Override
    public void onFailure(Exception exc) {
        // The exception is recorded the same way for every id.
        CrashlyticsUtilsKt.getInstanceCrash().recordException(exc);
    }

    @Override
    public void onFragmentResult(final String s, Bundle bundle) {
        // Neither the result key s nor the bundle is read, so only id picks the branch. For
        // example, id 11 reads NotebookExpenseFilterActivity.DEFAULT_POSITION, while id 3 or -1
        // goes to the default branch.
        switch (id) {
            case 0: {
                int i = SolnoZoTypeFilterActivity.DEFAULT_INT;
                break;
            }
            case 2: {
                int i = SelectVouchersFilterActivity.DEFAULT_CODE;
                break;
            }
            case 11: {
                int i = NotebookExpenseFilterActivity.DEFAULT_POSITION;
                break;
            }
            case 15: {
                int i = TelneRelFilterActivity.NO_VALUE;
                break;
            }
            case 20: {
                int i = CreditNoteReportsFilterActivity.DEFAULT_FLAG;
                break;
            }
            case 25: {
                int i = VouchersFilterActivity.DEFAULT_FLAG;
                break;
            }
            case 26: {
                int i = InvoicingDeliveryFilterActivity.DEFAULT_FLAG;
                break;
            }
            // This branch covers every id outside the seven listed cases, including negative ones.
            default: {
                int i = InvoicingDocumentReportsFilterActivity.DEFAULT_VALUE;
                break;
            }
        }
    }
}
