/*
 * Lets the user pick a date range and document types for the invoicing document report, then hands
 * them back to the calling screen as a CommonFilter result. initView builds the type list adapter
 * and wires the buttons, the calendar dialog and its result listener, and a watcher on the date
 * box; setupView then applies any incoming filter over the defaults. The calendarStart,
 * calendarEnd, documentTypes and dateText fields hold the current choice. They are written by the
 * dialog result, the adapter callback and the watcher, and they survive recreation through
 * onSaveInstanceState and onRestoreView. applyFilter returns the selection with RESULT_OK, while
 * clearFilters resets everything without leaving the screen.
 */
package pe.quadeto.gestiona.invoicing_reports.voucher.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityInvoicingDocumentReportsFilterBinding
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeFilterAdapter
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * The Hilt entry point lets viewModels() below obtain the injected
 * InvoicingDocumentReportFiltersViewModel.
 */
@AndroidEntryPoint
class InvoicingDocumentReportsFilterActivity :
    CreationBaseActivity<ActivityInvoicingDocumentReportsFilterBinding>(ActivityInvoicingDocumentReportsFilterBinding::inflate, 25) {

    //region PROPERTIES
    private val viewModel: InvoicingDocumentReportFiltersViewModel by viewModels()
    /**
     * Holds the most recently shown range dialog; it is replaced on each tap of the date box.
     */
    var calendarDialog: CalendarRangeDialogFragment? = null
    private lateinit var rvGenericTypeFilterAdapter: RvGenericTypeFilterAdapter
    /** The filter adapter under the name the action pieces read. */
    internal val adapter: RvGenericTypeFilterAdapter get() = rvGenericTypeFilterAdapter
    private var textWatcher: TextWatcher? = null
    /**
     * A value of 0 (DEFAULT_VALUE) for calendarStart or calendarEnd means no date range is chosen.
     */
    var calendarStart: Long = DEFAULT_VALUE.toLong()
    var calendarEnd: Long = DEFAULT_VALUE.toLong()

    /**
     * Mirrors the adapter's items so they can be written to and read back from the saved state.
     */
    var documentTypes: List<Type> = arrayListOf()
    /**
     * Kept equal to the date box text by the watcher so it can be saved across recreation.
     */
    var dateText = EMPTY
    //endregion

    //region OVERRIDE METHODS AND FUNCTIONS
    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString(BUNDLE_TXT_DATE, EMPTY)
        documentTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelableArrayList(
                BUNDLE_LIST_DOCUMENTS,
                Type::class.java
            )
        } else {
            @Suppress("DEPRECATION") savedInstanceState.getParcelableArrayList(
                BUNDLE_LIST_DOCUMENTS
            )
        } ?: arrayListOf()

        // getLong falls back to 0 when a key is missing, which matches the "no range" value.
        calendarStart = savedInstanceState.getLong(BUNDLE_CALENDAR_START)
        calendarEnd = savedInstanceState.getLong(BUNDLE_CALENDAR_END)
        // This needs initView to have already created the lateinit adapter; otherwise accessing it
        // throws.
        rvGenericTypeFilterAdapter.update(documentTypes)
        binding.edtCbgDate.setText(dateText)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_TXT_DATE, dateText)
        // The cast requires documentTypes to be an ArrayList when state is saved;
        // defaultDocumentTypes and the restore path both supply ArrayLists.
        @Suppress("UNCHECKED_CAST")
        outState.putParcelableArrayList(BUNDLE_LIST_DOCUMENTS, documentTypes as ArrayList<Type>)
        outState.putLong(BUNDLE_CALENDAR_START, calendarStart)
        outState.putLong(BUNDLE_CALENDAR_END, calendarEnd)
    }

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            edtCbgDate.edtBox?.lockInput()
            backNavigation { finish() }
            // The first callback copies the adapter's current items back into documentTypes, so
            // saved state follows the user's ticks.
            rvGenericTypeFilterAdapter = RvGenericTypeFilterAdapter(
                arrayListOf(),
                { documentTypes = rvGenericTypeFilterAdapter.getItems() },
                { _, _ -> /* NOT REQUIRED */ }
            )
            rvFilter.apply {
                adapter = rvGenericTypeFilterAdapter
                // Fixed size is declared for the list; its two default types do not change in
                // number.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(this@InvoicingDocumentReportsFilterActivity)
            }

            btnApply.setOnClickListener { applyFilter() }
            btnClear.setOnClickListener { clearFilters() }
            btnClose.setOnClickListener { finish() }
            btnSubscriptionStart.setOnClickListener { }

            // Opens the calendar range picker for the date field
            edtCbgDate.edtBox?.setSafeOnClickListener {
                // Passes the current range so the dialog opens on the range already shown.
                calendarDialog = CalendarRangeDialogFragment.newInstance(
                    calendarStart,
                    calendarEnd
                ).also { dialog ->
                    dialog.show(supportFragmentManager, CalendarRangeDialogFragment::class.java.simpleName)
                }
            }

            // Description: Set fragment result listener open Calendar
            with(supportFragmentManager) {
                // The range dialog answers with the _MILLISECONDS keys and no text; the box shows the
                // range, and the box watcher copies it into dateText.
                setFragmentResultListener(
                    BUNDLE_OPEN_CALENDAR_OK,
                    this@InvoicingDocumentReportsFilterActivity
                ) { _, bundle ->
                    calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                    calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                    // This is assigned before formatCbgDate, so any text the watcher copies from
                    // the box afterwards replaces it.
                    dateText = bundle.getString(BUNDLE_TXT_DATE).orEmpty()
                    edtCbgDate.formatCbgDate(calendarStart, calendarEnd)
                }
                setFragmentResultListener(
                    BUNDLE_OPEN_CALENDAR_CLOSE, this@InvoicingDocumentReportsFilterActivity
                ) { _, _ ->
                    /* NOT REQUIRED */
                }
            }

            // Starts from both document types unselected; setupView may then overlay an incoming
            // filter.
            documentTypes = defaultDocumentTypes().also { types ->
                rvGenericTypeFilterAdapter.update(types)
            }

            textWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Setting the box text in onRestoreView or clearFilters also passes through here,
                // keeping dateText in step.
                override fun afterTextChanged(s: Editable?) {
                    dateText = s?.toString().orEmpty()
                }
            }
            edtCbgDate.edtBox?.addTextChangedListener(textWatcher)
        }

        // Hooks the shared error, unauthorized, forbidden and insecure-connection handlers to the
        // view model.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(bundle: Bundle?) {
        if (bundle != null) {
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER, CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER) as? CommonFilter
            }
            if (filter != null) {
                // A range is applied only when both ends are positive. For example, a start of 0
                // with a positive end leaves the box empty and both ends at 0.
                if (filter.timeInMillisStart > 0L && filter.timeInMillisEnd > 0L) {
                    calendarStart = filter.timeInMillisStart
                    calendarEnd = filter.timeInMillisEnd
                    binding.edtCbgDate.formatCbgDate(filter.timeInMillisStart, filter.timeInMillisEnd)
                }
                // The adapter's items are then read back so documentTypes reflects the list after
                // compareList.
                rvGenericTypeFilterAdapter.compareList(filter.listDocumentTypes.toMutableList())
                documentTypes = rvGenericTypeFilterAdapter.getItems()
            }
        }
    }

    override fun onDestroy() {
        // Detaches the watcher created in initView before the activity goes away.
        binding.edtCbgDate.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }
    //endregion

    //region NAVIGATOR ACTIONS
    fun applyFilter() {
        // Packs the current range, where 0 means no range, and only the selected types under the
        // public filter key.
        Bundle().apply {
            putParcelable(
                BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER,
                CommonFilter(
                    timeInMillisStart = calendarStart,
                    timeInMillisEnd = calendarEnd,
                    listDocumentTypes = rvGenericTypeFilterAdapter.getItemsSelected()
                )
            )
        }.also { bundle ->
            Intent().apply {
                putExtras(bundle)
            }.also { intent ->
                setResult(RESULT_OK, intent)
                // Finishing right after setResult delivers the filter to the screen that started
                // this one.
                finish()
            }
        }
    }

    /**
     * Resets the range and types in place without returning a result; setText also clears dateText
     * through the watcher.
     */
    fun clearFilters() {
        dateText = EMPTY
        calendarStart = DEFAULT_VALUE.toLong()
        calendarEnd = DEFAULT_VALUE.toLong()
        binding.edtCbgDate.setText(dateText)

        // Builds a fresh unselected list rather than reusing the adapter's items, so every
        // previous tick is dropped.
        documentTypes = defaultDocumentTypes().also { types ->
            rvGenericTypeFilterAdapter.update(types)
        }
    }

    // Document types offered when no filter is applied
    private fun defaultDocumentTypes(): ArrayList<Type> =
        arrayListOf(
            Type(
                DocumentsTypeEnum.ELECTRONIC_INVOICE.id,
                DocumentsTypeEnum.ELECTRONIC_INVOICE.alias,
                isSelected = false
            ),
            Type(
                DocumentsTypeEnum.ELECTRONIC_TICKET.id,
                DocumentsTypeEnum.ELECTRONIC_TICKET.alias,
                isSelected = false
            )
        )
    //endregion

    //region LOGIN AND SIGN UP USER
    override fun onClickSignUpFree() {
        // Logs the tap under the invoice domain, then opens sign-up without finishing, so back
        // returns to this filter.
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * Supplies the base activity with the views it uses for the content, free sign-up and
     * subscription areas.
     */
    override val viewContainer: View get() =
        binding.layoutContainer

    override val viewGroupSignUpFree: ViewGroup get() =
        binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup get() =
        binding.flSubscription

    /**
     * Delegates to the stored preference through the view model.
     */
    override fun getIsUserDemo(): Boolean =
        viewModel.getIsUserDemo()
    //endregion

    //region COMPANION OBJECT
    companion object {
        /** Keys of the values sent and received between activities */
        const val BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER =
            "BUNDLE_INVOICING_DOCUMENT_REPORT_FILTER"

        // These keys hold instance state only, and they are read back in onRestoreView.
        private const val BUNDLE_TXT_DATE = "BUNDLE_TXT_DATE"
        private const val BUNDLE_LIST_DOCUMENTS = "BUNDLE_LIST_DOCUMENTS"
        private const val BUNDLE_CALENDAR_START = "BUNDLE_CALENDAR_START"
        private const val BUNDLE_CALENDAR_END = "BUNDLE_CALENDAR_END"
        // These are the fragment result request keys the range dialog's listeners are registered
        // under in initView.
        private const val BUNDLE_OPEN_CALENDAR_OK = "BUNDLE_OPEN_CALENDAR_OK"
        private const val BUNDLE_OPEN_CALENDAR_CLOSE = "BUNDLE_OPEN_CALENDAR_CLOSE"

        private const val EMPTY = ""
        // Zero serves as the "no range" value for both calendar fields.
        const val DEFAULT_VALUE = 0
    }
    //endregion
}
