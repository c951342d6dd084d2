/*
 * Implements a filter screen for invoicing deliveries where the user picks a date range and
 * delivery status types, then returns them to the caller as a CommonFilter. initView builds the
 * adapter, click listeners and calendar result listeners, and setupView then seeds them from a
 * filter passed in its bundle. The range lives in calendarStartMillis and calendarEndMillis, which
 * are set by the calendar dialog's fragment result. The date text, types and millis are saved and
 * restored across recreation. Applying puts the filter into the result Intent and finishes, and
 * clearing resets everything in place.
 */
package pe.quadeto.gestiona.invoicing_deliveries.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.extras.ActivityComponentBase
import app.ui.binding5.ComponentBoxListBinding
import pe.quadeto.gestiona.common.DeliveryStatusEnum
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeFilterAdapter
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class InvoicingDeliveryFilterActivity :
    ActivityComponentBase<ComponentBoxListBinding>(19) {

    private val viewModel: InvoicingDeliveryFilterViewModel by viewModels()

    private var calendarDialog: CalendarRangeDialogFragment? = null

    lateinit var rvGenericTypeFilterAdapter: RvGenericTypeFilterAdapter
    private var searchTextWatcher: TextWatcher? = null

    var dateText = ""
    /**
     * Zero means no range is chosen; setupView only adopts incoming values above zero.
     */
    private var calendarStartMillis = DEFAULT_FLAG.toLong()
    private var calendarEndMillis = DEFAULT_FLAG.toLong()
    /**
     * Mirrors the list shown by the adapter so it can be saved, while applying reads the adapter's
     * selected items instead.
     */
    private var selectedTypes = mutableListOf<Type>()

    /**
     * initAdapter must run before initListener, because initListener calls update on the lateinit
     * adapter and would throw if it were still unset.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.boxView.edtBox?.lockInput()
        backNavigation { finish() }
        initAdapter()
        initListener()
        initTransaction()

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

    }

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // API 33 and later use the typed getParcelable, and older versions use the deprecated
            // untyped call with a safe cast; both give null when the key is missing, which skips
            // the block.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_INVOICING_DELIVERY_FILTER", CommonFilter::class.java)
            }else{
                @Suppress("DEPRECATION")
                it.getParcelable("BUNDLE_INVOICING_DELIVERY_FILTER") as? CommonFilter
            }?.let { filter ->
                if (filter.timeInMillisStart > 0 && filter.timeInMillisEnd > 0) {
                    // Both bounds must be positive, so start 0 with end 5000 keeps the current
                    // range and box text unchanged.
                    calendarStartMillis = filter.timeInMillisStart
                    calendarEndMillis = filter.timeInMillisEnd

                    binding.boxView.formatCbgDate(filter.timeInMillisStart, filter.timeInMillisEnd)
                }

                rvGenericTypeFilterAdapter.compareList(filter.listReasonTypes.toMutableList())
                // Copied after compareList so the saved list matches what the adapter now shows.
                selectedTypes = rvGenericTypeFilterAdapter.getItems().toMutableList()
            }
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Falls back to an empty string when the key is absent.
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")


        // A missing list becomes an empty ArrayList, so selectedTypes is never null.
        selectedTypes = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelableArrayList("BUNDLE_LIST_REASONS", Type::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelableArrayList<Type>(
                "BUNDLE_LIST_REASONS"
            )
        } ?: ArrayList()

        // getLong returns 0 for an absent key, which is the same as no range.
        calendarStartMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEndMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_END")

        rvGenericTypeFilterAdapter.update(selectedTypes)

        binding.boxView.setText(dateText)
    }

    override fun onDestroy() {
        // Detaches the watcher that initListener registered on the same field.
        binding.boxView.edtBox?.removeTextChangedListener(searchTextWatcher)
        super.onDestroy()
    }

    private fun initTransaction() {
        supportFragmentManager.apply {
            // Listener is bound to this activity's lifecycle; the dialog's two millis replace the
            // current range and are formatted into the date box.
            setFragmentResultListener(
                "BUNDLE_OPEN_CALENDAR_OK",
                this@InvoicingDeliveryFilterActivity
            ) { _, bundle ->
                calendarStartMillis = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                calendarEndMillis = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
                binding.boxView.formatCbgDate(calendarStartMillis, calendarEndMillis)
            }
            // A closed dialog leaves the current range and text as they were.
            setFragmentResultListener(
                "BUNDLE_OPEN_CALENDAR_CLOSE",
                this@InvoicingDeliveryFilterActivity
            ) { _, _ -> }
        }
    }

    /** onClearFilter and onApplyFilter under the names the click pieces call. */
    internal fun clearFilter() = onClearFilter()

    internal fun applyFilter() = onApplyFilter()

    /**
     * Resets the range to zero and brings back both default status types without closing the
     * screen.
     */
    private fun onClearFilter() {
        dateText = ""
        calendarStartMillis = 0
        calendarEndMillis = 0
        binding.boxView.setText(dateText)
        this.selectedTypes = buildDeliveryStatusTypes()
        rvGenericTypeFilterAdapter.update(this.selectedTypes)

    }

    /**
     * The types come from the adapter's current selection, and zero millis pass through unchanged
     * when no range was picked.
     */
    private fun onApplyFilter() {
        CommonFilter(
            timeInMillisStart = calendarStartMillis,
            timeInMillisEnd = calendarEndMillis,
            listReasonTypes = rvGenericTypeFilterAdapter.getItemsSelected()
        ).also { filterResult ->
            setResult(RESULT_OK,
                Intent().apply {
                    // Uses the same key that setupView reads, so the result can be fed back in to
                    // reopen the screen with this filter.
                    putExtras(
                        Bundle().apply {
                            putParcelable(
                                "BUNDLE_INVOICING_DELIVERY_FILTER",
                                filterResult
                            )
                        }

                    )


                }
            )
            // Runs after setResult so the caller receives RESULT_OK with the filter.
            finish()
        }

    }

    private fun initAdapter() {
        // callback1 opens the range dialog seeded with the current millis. Selection changes need
        // no handling here because they are read from the adapter on apply.
        rvGenericTypeFilterAdapter = RvGenericTypeFilterAdapter(
            listTypes = mutableListOf(),
            callback1 = { _ ->
               CalendarRangeDialogFragment.newInstance(calendarStartMillis,calendarEndMillis).apply {
                   calendarDialog = this
               }.show(supportFragmentManager, calendarDialog?.tag)
            },
            callback2 = { _, _ ->

            })
        binding.listView.apply {
            adapter = rvGenericTypeFilterAdapter
            // Tells the RecyclerView that adapter content changes do not resize the list view
            // itself.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@InvoicingDeliveryFilterActivity)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("BUNDLE_TXT_DATE", dateText)
            // Copied into a new ArrayList because putParcelableArrayList only accepts ArrayList.
            putParcelableArrayList(
                "BUNDLE_LIST_REASONS",
                ArrayList(selectedTypes)
            )
            putLong("BUNDLE_CALENDAR_START", calendarStartMillis)
            putLong("BUNDLE_CALENDAR_END", calendarEndMillis)
        }
    }

    private fun initListener() {
        // The icon and the title close without setResult, so the caller gets the default canceled
        // result.
        binding.iconView.setOnClickListener {
            finish()
        }

        binding.titleText.setOnClickListener {
            finish()
        }

        binding.actionButton.setOnClickListener {
            onApplyFilter()
        }

        binding.subtitleText.setOnClickListener {
            onClearFilter()
        }

        // Opens the range dialog seeded with the current millis, so it starts on the range already
        // chosen.
        binding.boxView.edtBox?.setSafeOnClickListener {
            CalendarRangeDialogFragment.newInstance(calendarStartMillis, calendarEndMillis)
                .apply {
                    calendarDialog = this
                }.show(supportFragmentManager, calendarDialog?.tag)
        }


        // Seeds the two default status types on each initView, and setupView or onRestoreView may
        // replace them afterwards.
        val types = buildDeliveryStatusTypes()
        this.selectedTypes = types
        rvGenericTypeFilterAdapter.update(types)

        // keeps the shown date range text so it can be saved with the instance state
        searchTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // A null Editable is stored as an empty string.
            override fun afterTextChanged(value: Editable?) {
                dateText = value?.toString().orEmpty()
            }
        }

        binding.boxView.edtBox?.addTextChangedListener(searchTextWatcher)
    }

    /**
     * These overrides hand the demo flag and the three views to the base activity.
     */
    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()
    override val viewContainer: View get() = binding.contentLayout
    override val viewGroupSignUpFree: ViewGroup get() = binding.headerFrame
    override val viewGroupSubscription: ViewGroup get() = binding.footerFrame

    /**
     * Records the click under the invoice domain before navigating to sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp()
    }

    /**
     * Builds a new list on each call, undelivered then delivered, with localized labels, so later
     * changes never alter another caller's copy.
     */
    private fun buildDeliveryStatusTypes(): MutableList<Type> {
        return arrayListOf(
            Type(
                DeliveryStatusEnum.UNDELIVERED.id,
                getString(R.string.txt_pending_delivery)
            ),
            Type(
                DeliveryStatusEnum.DELIVERED.id,
                getString(R.string.txt_fully_delivered)
            )
        )
    }

    companion object {
        /**
         * Zero is the starting value for both millis fields.
         */
        const val DEFAULT_FLAG = 0
    }
}
