package app.melteno;

import app.callbacks.ScopedComponentContainer;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Base64;

import androidx.fragment.app.o1_2;

import transport.TransportFactory;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import factory.InstanceFactory;
import persistence.DatabaseFunction;
import priority.PriorityMapping;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

import pe.quadeto.gestiona.common.RemoteConfigUtilsKt;
import pe.quadeto.gestiona.invoicing_deliveries.filter.InvoicingDeliveryFilterActivity;
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity;
import pe.quadeto.gestiona.invoicing_reports.creditNote.filter.CreditNoteReportsFilterActivity;
import pe.quadeto.gestiona.invoicing_reports.voucher.filter.InvoicingDocumentReportsFilterActivity;
import pe.quadeto.gestiona.invoicing_vouchers.filter.VouchersFilterActivity;
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity;
import pe.quadeto.gestiona.notebook_expenses.filter.NotebookExpenseFilterActivity;
import pe.quadeto.gestiona.notebook_quotes.filter.TelneRelFilterActivity;

import sink.Signal;
import callbacks2.Sink;
import tasks.OnFailureListener;
import transportcontext.ContextBuilder;

// Shared implementation of several callbacks; id selects the behaviour
public final class MultiComponentHandler implements o1_2, DatabaseFunction, InstanceFactory, OnFailureListener, Sink {
    public final int id;

    /**
     * One id is read by both g and create; which method is called decides what it means. onError
     * and apply ignore it.
     */
    public MultiComponentHandler(int id) {
        this.id = id;
    }

    /**
     * obj must be a SQLiteDatabase, or the cast throws before any query runs.
     */
    @Override
    public Object apply(Object obj) {
        // The join keeps only contexts referenced by at least one event. DISTINCT drops the repeat
        // rows one per event would give. The indices below follow this SELECT order.
        Cursor rawQuery = ((SQLiteDatabase) obj).rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]);
        ArrayList<Object> arrayList;
        try {
            arrayList = new ArrayList<>();
            // No matching rows gives an empty list, never null.
            while (rawQuery.moveToNext()) {
                ContextBuilder builder = TransportFactory.newBuilder();
                builder.setBackendName(rawQuery.getString(1));
                builder.priority = PriorityMapping.fromValue(rawQuery.getInt(2));
                String string = rawQuery.getString(3);
                // A NULL extras column stays null. Otherwise the text is Base64-decoded with flag
                // 0, the default flags.
                builder.extras = string == null ? null : Base64.decode(string, 0);
                arrayList.add(builder.build());
            }
        } finally {
            // Closed in finally so an error while building a context still releases the cursor.
            rawQuery.close();
        }
        return arrayList;
    }

    @Override
    public void onError(Exception exc) {
        // Failures are logged the same way whatever the id.
        RemoteConfigUtilsKt.logRemoteConfigFailure(exc);
    }

    @Override
    public void g(Bundle bundle, final String s) {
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
            default: {
                int i = InvoicingDocumentReportsFilterActivity.DEFAULT_VALUE;
                break;
            }
        }
    }

    @Override
    public void accept(Signal event) {

    }

    @Override
    public Object create(ScopedComponentContainer container) {
        // Ids 5 to 10, 12 to 14 and 21 map to registrar factories. Every other id, including those
        // g uses, falls to default.
        switch (id) {
            case 5:
                return FirebaseSessionsRegistrar.f(container);
            case 6:
                return FirebaseSessionsRegistrar.e(container);
            case 7:
                return FirebaseSessionsRegistrar.d(container);
            case 8:
                return FirebaseSessionsRegistrar.c(container);
            case 9:
                return FirebaseSessionsRegistrar.a(container);
            case 10:
                return FirebaseSessionsRegistrar.b(container);
            case 12:
                return TransportRegistrar.c(container);
            case 13:
                return TransportRegistrar.b(container);
            case 14:
                return TransportRegistrar.a(container);
            case 21:
                return AbtRegistrar.a(container);
            default:
                // An unlisted id returns this executor instead of failing, so a mistyped id goes
                // unnoticed.
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
        }
    }
}
