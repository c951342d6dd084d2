package app.dispatch

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.fragment.app.o1_2
import app.melteno.MultiComponentHandler
import com.google.android.gms.tasks.RuntimeExecutionException
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.formatV2
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.verifyPermissionDenied
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.integrator_main.MainFragment
import pe.quadeto.gestiona.fenmevel.paymentHistory.detail.PaymentDetailFragment
import pe.quadeto.gestiona.invoicing_credits.filter.ZendeRexActivity
import pe.quadeto.gestiona.invoicing_deliveries.InvoicingDeliveriesFragment
import pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne.InvoicingQuoteStepOneFragment
import pe.quadeto.gestiona.invoicing_quotes.InvoicingQuotesFragment
import pe.quadeto.gestiona.invoicing_quotes.filter.InvoicingQuoteFilterActivity
import pe.quadeto.gestiona.invoicing_remission_guides.filter.remission.RemissionGuidesFilterActivity
import pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher.SelectVouchersFilterActivity
import pe.quadeto.gestiona.notebook_balance.filter.balance.MelteNoActivity
import pe.quadeto.gestiona.notebook_balance.filter.common.SolnoZoTypeFilterActivity
import pe.quadeto.gestiona.notebook_deliveries.info.detail.DetailJalbeViaFragment
import pe.quadeto.gestiona.notebook_new_register.generate.register.RegisterTypeFragment
import pe.quadeto.gestiona.notebook_products.listProducts.search.SearchInventoryProductActivity
import pe.quadeto.gestiona.jalrovo.filter.GarvoNexFilterActivity
import pe.quadeto.gestiona.notebook_quotes.JalvaZaFragment
import pe.quadeto.gestiona.notebook_reports.filter.NotebookDocumentReportFilterActivity

// Shared callback holder: [kind] selects the behaviour and the type of [target].
class CallbackDispatcher(@JvmField val target: Any?, @JvmField val kind: Int) :
    w5.a_2<Any?, Any?>, w5.c_2<Any?>, d.a_2<Any?>, o1_2,
    w5.f_2<Any?, Any?>, j4.a_2<Any?>, y3.e_2<Any?, Any?> {

    /**
     * Each kind expects a fixed type of target and argument. A mismatched kind fails with
     * ClassCastException at the first cast.
     */
    override fun a(o: Any?) {
        when (kind) {
            6 -> {
                val result = o as ActivityResult
                val a = target as SearchInventoryProductActivity
                val data = result.data
                data?.getStringExtra("BUNDLE_MESSAGE_VALUE")?.let { m ->
                    if (!m.isBlank()) a.showMessageSuccess(m)
                }
                // When no data comes back, refreshList falls back to false and the list is left as
                // it is.
                a.refreshList = data?.getBooleanExtra("BUNDLE_REFRESH_LIST", false) ?: false
                // The paging state is reset to page 1 before the search is cleared and page 1 is
                // requested again.
                if (a.refreshList) { a.currentPage = 1; a.nextPage = 1; a.lastPage = false
                    SearchInventoryProductActivity.clearSearch(a)
                    a.searchViewModel.getDataInventoryProductRefresh(1, a.listType) }
            }
            8 -> {
                val result = o as ActivityResult
                val f = target as InvoicingQuotesFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val m = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                    val t = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank { "" }
                    when {
                        t == MessageTypeEnum.SUCCESS.value -> f.showMessageSuccess(m)
                        t == MessageTypeEnum.ERROR.value -> f.showMessageError(m)
                        t == MessageTypeEnum.INFORMATION.value -> f.showMessageInformation(m)
                        !m.isBlank() -> f.showMessageSuccess(m)
                    }
                    f.invoicingQuotesViewModel.clearData()
                    f.resetAndReload(f.binding.filter.filterDateReset, isSuccessOnBack = true)
                }
            }
            9 -> {
                val result = o as ActivityResult
                val f = target as DetailJalbeViaFragment
                // Result codes other than RESULT_OK and RESULT_CANCELED are ignored. A cancel
                // shows an error only when a message was returned.
                when (result.resultCode) {
                    Activity.RESULT_OK -> f.finishWithResult(null)
                    Activity.RESULT_CANCELED -> {
                        val m = result.data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                        if (!m.isBlank()) f.showMessageError(m)
                    }
                }
            }
            14 -> {
                val f = target as PaymentDetailFragment
                @Suppress("UNCHECKED_CAST")
                val permissions = o as Map<String, Boolean>
                // all() returns true for an empty map, so an empty permission result is treated as
                // granted.
                val allGranted = permissions.entries.all { it.value }
                if (allGranted) {
                    f.showMessageSuccess(f.resources.getString(R.string.txt_pdf_permission_granted))
                } else { f.verifyPermissionDenied(permissions) }
            }
            15 -> {
                val f = target as MainFragment
                @Suppress("UNCHECKED_CAST")
                val permissions = o as Map<String, Boolean>
                val allGranted = permissions.entries.all { it.value }
                if (allGranted) {
                    f.showMessageSuccess(f.resources.getString(R.string.txt_pdf_permission_granted))
                } else { f.verifyPermissionDenied(permissions) }
            }
            16 -> {
                val result = o as ActivityResult
                val f = target as InvoicingDeliveriesFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val m = result.data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                    if (!m.isBlank()) f.showMessageSuccess(m)
                    // The selection count and filters are cleared before period item 0 is
                    // selected.
                    f.selectionCount = 0; f.clearFilters(); f.selectPeriodItem(0)
                }
            }
            17 -> {
                val result = o as ActivityResult
                val f = target as InvoicingQuoteStepOneFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val extras = data?.extras
                    val raw = if (data != null && extras != null) {
                        // From TIRAMISU on, the typed getParcelable is used. Earlier versions use
                        // the deprecated call with a safe cast, so a value that isn't a Client
                        // yields null and nothing changes.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable("BUNDLE_CLIENT", Client::class.java)
                        } else {
                            @Suppress("DEPRECATION") extras.getParcelable<Parcelable>("BUNDLE_CLIENT") as? Client
                        }
                    } else null
                    val client = raw as? Client
                    client?.let {
                        // For "ID_NEW_USER", only the name is filled in and the document, phone,
                        // address and email fields keep their current values.
                        if (it.id != "ID_NEW_USER") {
                            f.restoreAddress = false
                            val dt = it.documentType.formatV2()
                            f.setDocument()
                            // The document type decides both the selected document id and the
                            // maximum length of the document number field.
                            val (dtId, len) = InvoicingQuoteStepOneFragment.getDocTypeConfig(dt)
                            f.documentNumberId = dtId
                            f.binding.documentNumber.maxLength = len
                            f.rvDocumentNumberAdapter.updateById(f.documentNumberId)
                            f.binding.documentNumber.setText(it.documentNumber)
                            f.binding.phone.setText(it.phone)
                            f.binding.address.setText(it.address)
                            f.binding.email.setText(it.email)
                        }
                        f.binding.name.setText(it.name)
                        // The continue button is re-evaluated only after every field above has
                        // been written.
                        f.binding.continueButton.setEnabled(!f.hasInvalidFields)
                    }
                }
            }
            19 -> {
                val result = o as ActivityResult
                val f = target as JalvaZaFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val message = data?.getStringExtra("BUNDLE_MESSAGE_VALUE")
                        .ifNullOrBlank { "" }
                    val messageType = data?.getStringExtra("BUNDLE_MESSAGE_TYPE")
                        .ifNullOrBlank { "" }

                    when {
                        messageType == MessageTypeEnum.SUCCESS.value ->
                            f.showMessageSuccess(message)
                        messageType == MessageTypeEnum.ERROR.value ->
                            f.showMessageError(message)
                        messageType == MessageTypeEnum.INFORMATION.value ->
                            f.showMessageInformation(message)
                        !message.isBlank() ->
                            f.showMessageSuccess(message)
                    }
                    f.viewModel.clearData()
                    f.resetAndReload(
                        f.binding.filter.filterDateReset,
                        isSuccessOnBack = true
                    )
                }
            }
            else -> {
                val result = o as ActivityResult
                val f = target as RegisterTypeFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val extras = data?.extras
                    val raw = if (data != null && extras != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable("BUNDLE_CLIENT", Client::class.java)
                        } else {
                            @Suppress("DEPRECATION") extras.getParcelable<Parcelable>("BUNDLE_CLIENT") as? Client
                        }
                    } else null
                    val client = raw as? Client
                    client?.let {
                        // A client with a blank id fills in only the name.
                        if (!it.id.isBlank()) {
                            f.binding.phone.setText(it.phone); f.binding.email.setText(it.email)
                            f.binding.address.setText(it.address)
                        }
                        f.binding.name.setText(it.name)
                    }
                }
            }
        }
    }

    override fun d(g1: w5.g<Any?>) {
        when (kind) {
            3 -> a9.m0_2.b(target as Intent)
            4 -> (target as a9.o0_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    /**
     * Bundle.getLong returns 0 for a missing key, so an absent start or end becomes 0
     * milliseconds.
     */
    override fun g(bundle: Bundle, s: String) {
        when (kind) {
            7 -> { val a = target as GarvoNexFilterActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateRange.formatCbgDate(a.calendarStart, a.calendarEnd) }
            10 -> { val a = target as ZendeRexActivity
                a.calendarStartMillis = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEndMillis = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateRange.formatCbgDate(a.calendarStartMillis, a.calendarEndMillis) }
            12 -> { val a = target as NotebookDocumentReportFilterActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateRange.formatCbgDate(a.calendarStart, a.calendarEnd) }
            18 -> { val a = target as MelteNoActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateRange.formatCbgDate(a.calendarStart, a.calendarEnd) }
            20 -> { val a = target as InvoicingQuoteFilterActivity
                a.startDate = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.endDate = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateRange.formatCbgDate(a.startDate, a.endDate) }
            21 -> { val a = target as RemissionGuidesFilterActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.boxView.formatCbgDate(a.calendarStart, a.calendarEnd) }
            22 -> { val a = target as SolnoZoTypeFilterActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateRange.formatCbgDate(a.calendarStart, a.calendarEnd) }
            else -> { val a = target as SelectVouchersFilterActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.boxView.formatCbgDate(a.calendarStart, a.calendarEnd) }
        }
    }

    override fun k(o: Any?): w5.r_2<Any?> {
        return i5.e_2.q(target as e9.g)
    }

    @Throws(IOException::class)
    override fun e(g1: w5.g<Any?>): Any? {
        when (kind) {
            0 -> return (target as z7.j_2).call() as w5.g<*>
            1 -> {
                (target as Runnable).run()
                return i5.e_2.q(null)
            }
            else -> {
                // Reads the token out of the result bundle of the completed task.
                val task = g1 as w5.r_2<*>
                val taskResult: Any?
                synchronized(task.a) {
                    // The checks run in a fixed order: cancellation first, then an IOException
                    // failure rethrown as is, then any other failure wrapped in
                    // RuntimeExecutionException. The result is read only when none of these apply,
                    // and all fields are read under the lock on task.a so they come from one
                    // consistent state.
                    v4.t_2.k("Task is not yet complete", task.c)
                    if (task.d) {
                        throw CancellationException("Task is already canceled.")
                    }
                    if (IOException::class.java.isInstance(task.f)) {
                        throw IOException::class.java.cast(task.f)
                    }
                    val failure = task.f
                    if (failure != null) {
                        throw RuntimeExecutionException(failure)
                    }
                    taskResult = task.e
                }
                // A null result bundle is reported as SERVICE_NOT_AVAILABLE rather than returning
                // null.
                val bundle = taskResult as Bundle?
                if (bundle == null) {
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
                // "registration_id" takes priority over "unregistered". Either key yields the
                // returned string, so both the registered and unregistered responses return
                // normally.
                var token = bundle.getString("registration_id")
                if (token == null) {
                    token = bundle.getString("unregistered")
                    if (token == null) {
                        val error = bundle.getString("error")
                        // An "RST" error is mapped to INSTANCE_ID_RESET, and any other error text
                        // is thrown unchanged as the IOException message.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // This is reached only when none of the three keys is present. The whole
                        // bundle is logged with a stack trace before failing as
                        // SERVICE_NOT_AVAILABLE.
                        Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                return token
            }
        }
    }

    override fun apply(o: Any?): Any? {
        val event = o as i9.h0_2
        val js = i9.i0_2.b.t(event)
        Log.d("EventGDTLogger", "Session Event: $js")
        // The event text is logged in full and then encoded as UTF-8 bytes.
        return js.toByteArray(charset("UTF-8"))
    }

    override fun c(): Any? {
        when (kind) {
            24 -> {
                val s = (target as i4.d_2) as i4.h_2
                // Rows older than this cutoff are both counted and deleted. For example, if
                // s.q.f() gives 10000 and s.s.d is 3000, rows with timestamp_ms below 7000 are
                // affected.
                val thresholdMs = s.q.f() - s.s.d
                val db0 = s.a()
                db0.beginTransaction()
                return try {
                    // The same string is bound to both statements, and they share one transaction,
                    // so the per-transport counts match the rows that are deleted.
                    val tf = thresholdMs.toString()
                    db0.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        arrayOf(tf)
                    ).use { c ->
                        while (c.moveToNext()) {
                            val count = c.getInt(0); val tn = c.getString(1)
                            // Each transport's count is recorded under MESSAGE_TOO_OLD before its
                            // rows disappear. Recording after the delete would find nothing left
                            // to count.
                            s.j(count, e4.c_2.MESSAGE_TOO_OLD, tn)
                        }
                    }
                    // The number of deleted rows is the value of this branch. If anything throws
                    // before setTransactionSuccessful, endTransaction rolls back both the counting
                    // and the deletion.
                    val deleted = db0.delete("events", "timestamp_ms < ?", arrayOf(tf))
                    db0.setTransactionSuccessful(); deleted
                } finally { db0.endTransaction() }
            }
            23 -> {
                val s = (target as i4.c_2) as i4.h_2
                val defaultBatch = e4.a_2.e
                val builder = a9.a0_2()
                // The builder fields are set to known starting values before the mapper fills them
                // from the rows.
                builder.b = null
                builder.c = ArrayList()
                builder.d = null
                builder.a = ""
                val db = s.a()
                db.beginTransaction()
                // The transaction is marked successful only after the mapping and the cast to
                // e4.a_2 both succeed.
                return try {
                    (i4.h_2.m(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf()
                        ),
                        DroppedEventsRowMapper(s, HashMap(), builder, 9)
                    ) as e4.a_2).also { db.setTransactionSuccessful() }
                } finally { db.endTransaction() }
            }
            25 -> {
                val s = (target as h4.j_2).i as i4.h_2
                val db = s.a()
                db.beginTransaction()
                try {
                    // The dropped-event table is cleared and last_metrics_upload_ms is updated in
                    // one transaction, so either both changes apply or neither does.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    db.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=${s.q.f()}")
                        .execute()
                    db.setTransactionSuccessful()
                } finally { db.endTransaction() }
                return null
            }
            else -> {
                val u = target as h4.l_2
                val persistence = u.b as i4.h_2
                @Suppress("UNCHECKED_CAST")
                (persistence.e(MultiComponentHandler(3)) as Iterable<b4.j_2>).forEach { tc ->
                    u.c.a(tc, 1, false)
                }
                return null
            }
        }
    }
}
