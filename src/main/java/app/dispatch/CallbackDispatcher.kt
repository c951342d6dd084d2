/*
 * Routes activity results, permission results and fragment results back to the screen that asked
 * for them, with the constructor's integer kind choosing both the branch and the concrete type
 * that target is cast to. Each instance wraps one target and one kind, and it serves as either an
 * ActivityResultCallback or a FragmentResultListener for that screen. Activity-result branches
 * read message strings, a refresh flag or a Parcelable Client from the returned Intent, then
 * update the target's UI, fields or view model. Fragment-result branches copy a start and end
 * timestamp into the target and redraw its date field. If kind and target do not match, the casts
 * throw ClassCastException.
 */
package app.dispatch

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentResultListener
import androidx.activity.result.ActivityResultCallback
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
    ActivityResultCallback<Any?>, FragmentResultListener {

    /**
     * The payload type depends on the kind: kinds 14 and 15 expect the Map<String, Boolean> that a
     * multiple-permissions launcher returns, and every other kind expects an ActivityResult. Any
     * kind that is not listed falls to the RegisterTypeFragment branch.
     */
    override fun onActivityResult(o: Any?) {
        when (kind) {
            // Unlike the other ActivityResult branches, this one does not check resultCode, so a
            // cancelled result that carries extras is still applied.
            6 -> {
                val result = o as ActivityResult
                val a = target as SearchInventoryProductActivity
                val data = result.data
                // A missing extra or a null Intent skips the message, and a blank message is also
                // not shown.
                data?.getStringExtra("BUNDLE_MESSAGE_VALUE")?.let { m ->
                    if (!m.isBlank()) a.showMessageSuccess(m)
                }
                // The flag is written back to the activity even when it is false, so a result
                // without the extra clears any earlier true value.
                a.refreshList = data?.getBooleanExtra("BUNDLE_REFRESH_LIST", false) ?: false
                // The paging state goes back to page 1 before the search is cleared and page 1 is
                // fetched again, so the refreshed list starts from the beginning instead of
                // appending to the old pages.
                if (a.refreshList) { a.currentPage = 1; a.nextPage = 1; a.lastPage = false
                    SearchInventoryProductActivity.clearSearch(a)
                    a.searchViewModel.getDataInventoryProductRefresh(1, a.listType) }
            }
            8 -> {
                val result = o as ActivityResult
                val f = target as InvoicingQuotesFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    // ifNullOrBlank turns a missing or blank extra into an empty string, so the
                    // checks below compare against non-null values.
                    val m = data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                    val t = data?.getStringExtra("BUNDLE_MESSAGE_TYPE").ifNullOrBlank { "" }
                    when {
                        t == MessageTypeEnum.SUCCESS.value -> f.showMessageSuccess(m)
                        t == MessageTypeEnum.ERROR.value -> f.showMessageError(m)
                        t == MessageTypeEnum.INFORMATION.value -> f.showMessageInformation(m)
                        !m.isBlank() -> f.showMessageSuccess(m)
                    }
                    // The view model data is cleared before resetAndReload so that the reload does
                    // not merge into stale results.
                    f.invoicingQuotesViewModel.clearData()
                    // Reloads as the screen's own pull-to-refresh does: reset date type, no filter or word.
                    f.resetAndReload(
                        dateType = f.binding.ctvFilterDate.getFilterDateReset(),
                        commonFilter = null,
                        wordSearched = null,
                        displayFilterPrompt = false,
                        displayInitialLoading = true
                    )
                }
            }
            // Only RESULT_OK and RESULT_CANCELED are handled; any other result code is ignored.
            9 -> {
                val result = o as ActivityResult
                val f = target as DetailJalbeViaFragment
                when (result.resultCode) {
                    // A successful child result closes this screen and passes a null result on to
                    // its own caller.
                    Activity.RESULT_OK -> f.finishWithResult(null)
                    // A cancelled result can still carry an error text, which is shown only when
                    // it is non-blank.
                    Activity.RESULT_CANCELED -> {
                        val m = result.data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                        if (!m.isBlank()) f.showMessageError(m)
                    }
                }
            }
            // With permissions {A: true, B: false}, allGranted is false and the map goes to
            // verifyPermissionDenied; with {A: true, B: true}, the granted message is shown.
            14 -> {
                val f = target as PaymentDetailFragment
                @Suppress("UNCHECKED_CAST")
                val permissions = o as Map<String, Boolean>
                // An empty permission result (a cancelled request) is not treated as granted.
                val allGranted = permissions.isNotEmpty() && permissions.entries.all { it.value }
                if (allGranted) {
                    f.showMessageSuccess(f.resources.getString(R.string.txt_pdf_permission_granted))
                } else { f.verifyPermissionDenied(permissions) }
            }
            // Same permission handling as kind 14, with MainFragment as the host.
            15 -> {
                val f = target as MainFragment
                @Suppress("UNCHECKED_CAST")
                val permissions = o as Map<String, Boolean>
                // An empty map counts as not granted here too, because all on an empty collection
                // returns true.
                val allGranted = permissions.isNotEmpty() && permissions.entries.all { it.value }
                if (allGranted) {
                    f.showMessageSuccess(f.resources.getString(R.string.txt_pdf_permission_granted))
                } else { f.verifyPermissionDenied(permissions) }
            }
            // Nothing happens unless the result is RESULT_OK; a cancelled result leaves the
            // selection and filters as they were.
            16 -> {
                val result = o as ActivityResult
                val f = target as InvoicingDeliveriesFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val m = result.data?.getStringExtra("BUNDLE_MESSAGE_VALUE").ifNullOrBlank { "" }
                    if (!m.isBlank()) f.showMessageSuccess(m)
                    // The selection count is reset, the filters are cleared and period item 0 is
                    // selected, in that order, so the list shows the first period with no filters.
                    f.selectionCount = 0; f.clearFilters(); f.selectPeriodItem(0)
                }
            }
            // Fills the quote form with the Client returned by the picker.
            17 -> {
                val result = o as ActivityResult
                val f = target as InvoicingQuoteStepOneFragment
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val extras = data?.extras
                    val raw = if (data != null && extras != null) {
                        // On API 33 (TIRAMISU) and above, the typed getParcelable overload is
                        // used; older versions use the deprecated untyped call with a safe cast,
                        // so a value of the wrong type becomes null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable("BUNDLE_CLIENT", Client::class.java)
                        } else {
                            @Suppress("DEPRECATION") extras.getParcelable<Parcelable>("BUNDLE_CLIENT") as? Client
                        }
                    } else null
                    // If no Client can be read, the whole block is skipped and the form is left
                    // unchanged.
                    val client = raw as? Client
                    client?.let {
                        // When the id equals the literal "ID_NEW_USER", the document, phone,
                        // address and email fields are left as they were, and only the name is set
                        // below.
                        if (it.id != "ID_NEW_USER") {
                            f.skipRestore = false
                            val dt = it.documentType.formatV2()
                            f.fetchClientByDocument()
                            // The document type, normalized by formatV2, resolves to an id and a
                            // maximum length. The max length is applied before setText so that the
                            // document number input enforces the new limit.
                            val (dtId, len) = InvoicingQuoteStepOneFragment.resolveDocumentType(dt)
                            f.documentNumberId = dtId
                            f.binding.cbgDocumentNumber.setMaxLength(len)
                            f.rvDocumentNumberAdapter.updateById(f.documentNumberId)
                            f.binding.cbgDocumentNumber.setText(it.documentNumber)
                            f.binding.cbgPhone.setText(it.phone)
                            f.binding.cbgAddress.setText(it.address)
                            f.binding.cbgEmail.setText(it.email)
                        }
                        // The name is set for every client that was read, including the
                        // ID_NEW_USER case.
                        f.binding.cbgClientName.setText(it.name)
                        // Continue is enabled again only after all fields are filled, so the
                        // validation sees the final values.
                        f.binding.btnContinue.setEnabled(!f.hasInvalidFields())
                    }
                }
            }
            // Follows the same message rules as kind 8: a known type picks the style, and
            // otherwise a non-blank message shows as success.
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
                    // The view model data is cleared before reloadQuotes, and the reload runs with
                    // isRefresh true.
                    f.viewModel.clearData()
                    // Reloads as the screen's own pull-to-refresh does: reset date type, no word.
                    JalvaZaFragment.reloadQuotes(
                        f,
                        f.binding.filterDateReset.getFilterDateReset(),
                        wordSearched = null,
                        isRefresh = true
                    )
                }
            }
            else -> {
                // Fallback for every kind not listed above; the target must be a
                // RegisterTypeFragment.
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
                        // Phone, email and address are copied only when the client id is
                        // non-blank, while the name below is always copied.
                        if (!it.id.isBlank()) {
                            f.binding.txtNumberPhone.setText(it.phone); f.binding.txtEmail.setText(it.email)
                            f.binding.etClientAddress.setText(it.address)
                        }
                        f.binding.etClientName.setText(it.name)
                    }
                }
            }
        }
    }

    /**
     * The request key s is not read; the branch is chosen only by kind, and any kind not listed
     * uses the SelectVouchersFilterActivity branch.
     */
    override fun onFragmentResult(s: String, bundle: Bundle) {
        when (kind) {
            7 -> { val a = target as GarvoNexFilterActivity
                // Bundle.getLong returns 0 for a missing key, so a result without these extras
                // sets both bounds to 0 before formatting.
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                // Both bounds are stored on the activity before the field is redrawn, so the
                // fields and the displayed range agree.
                a.binding.dateInput.formatCbgDate(a.calendarStart, a.calendarEnd) }
            10 -> { val a = target as ZendeRexActivity
                a.calendarStartMillis = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEndMillis = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.cbgDate.formatCbgDate(a.calendarStartMillis, a.calendarEndMillis) }
            12 -> { val a = target as NotebookDocumentReportFilterActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.cbgDate.formatCbgDate(a.calendarStart, a.calendarEnd) }
            18 -> { val a = target as MelteNoActivity
                a.calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateRange.formatCbgDate(a.calendarStart, a.calendarEnd) }
            // This target names its bounds startDate and endDate, but they are filled from the
            // same bundle keys.
            20 -> { val a = target as InvoicingQuoteFilterActivity
                a.startDate = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                a.endDate = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                a.binding.dateInput.formatCbgDate(a.startDate, a.endDate) }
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
}
