/*
 * Lets the user pick a date range and transfer reasons for remission guides, then hands them back
 * to the caller. initView wires the list adapter, the calendar dialog and the buttons. setupView
 * then restores a CommonFilter found in the saved-state bundle, and onSaveInstanceState and
 * onRestoreView carry the date text, reason list and calendar millis across recreation.
 * reasonTypes, dateRangeText, calendarStart and calendarEnd hold the shared state. The confirm
 * button either packs that state into a CommonFilter result and finishes, or resets it to the
 * defaults and stays open.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.filter.remission

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.extras.InjectedExtrasActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.BoxListBinding
import ui.remission_guides.filter.RemissionGuidesFilterBindingInflater
import pe.quadeto.gestiona.common.TransferReasonEnum
import pe.quadeto.gestiona.common.TransportReasonEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeFilterAdapter
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import app.invoicing.remissionfilter.IgnoreTypeSelection
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListConcatenated
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class RemissionGuidesFilterActivity : InjectedExtrasActivity<BoxListBinding>(RemissionGuidesFilterBindingInflater.INFLATER, 23) {

    /**
     * Scoped to this activity; it is used only to log the filter analytics event and to feed the
     * shared error observers.
     */
    private val viewModel: RemissionGuidesFilterViewModel by viewModels()

    internal lateinit var rvGenericTypeFilterAdapter: RvGenericTypeFilterAdapter

    internal var calendarDialog: CalendarRangeDialogFragment? = null
    private var textWatcher: TextWatcher? = null

    /**
     * Mirrors the adapter's items and is refreshed by the adapter callback; onSaveInstanceState
     * casts it to ArrayList, so it must hold one at runtime.
     */
    internal var reasonTypes: List<Type> = arrayListOf()

    /**
     * Empty means no date range is chosen; the confirm button checks this, together with the
     * selected reasons, to decide between applying and clearing.
     */
    var dateRangeText: String = ""

    /**
     * Epoch-millis bounds from the calendar dialog, where 0 means unset; setupView only restores a
     * range when both bounds are above 0.
     */
    var calendarStart: Long = 0
    var calendarEnd: Long = 0

    override val viewContainer: View get() = binding.clContainer

    override fun initView(savedInstanceState: Bundle?) {
        binding.boxView.edtBox?.lockInput()
        backNavigation { finish() }

        // The callback copies the adapter's items back into reasonTypes whenever it fires, so
        // saved state follows the user's selection.
        rvGenericTypeFilterAdapter = RvGenericTypeFilterAdapter(
            arrayListOf(),
            { reasonTypes = rvGenericTypeFilterAdapter.getItems() },
            IgnoreTypeSelection
        )

        binding.list.setAdapter(rvGenericTypeFilterAdapter)
        binding.list.setHasFixedSize(true)
        binding.list.setLayoutManager(LinearLayoutManager(this))

        binding.icon.setOnClickListener { finish() }

        binding.titleView.setOnClickListener { binding.button.callOnClick() }

        binding.button.setOnClickListener {
            // For example, with no reason selected and empty date text, the form is cleared and
            // the screen stays open; one selected reason or any date text applies the filter and
            // finishes.
            if (rvGenericTypeFilterAdapter.getItemsSelected().isNotEmpty() || dateRangeText.isNotEmpty()) {
                applyFilter()
            } else {
                clearFilters()
            }
        }

        binding.subtitleView.setOnClickListener { clearFilters() }

        // The dialog reports its range through the fragment result listener below, not through
        // this reference.
        binding.boxView.edtBox?.setSafeOnClickListener {
            calendarDialog = CalendarRangeDialogFragment().also { dialog ->
                dialog.show(supportFragmentManager, CalendarRangeDialogFragment::class.java.simpleName)
            }
        }

        // Bundle.getLong yields 0 for a missing key, which leaves that bound unset.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK", this) { _, result ->
            calendarStart = result.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            calendarEnd = result.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
            binding.boxView.formatCbgDate(calendarStart, calendarEnd)
        }

        // Seeds the list before setupView or onRestoreView may replace it with saved choices.
        reasonTypes = defaultReasonTypes
        rvGenericTypeFilterAdapter.update(reasonTypes)

        // Keeps the chosen date range text in sync with the box
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                dateRangeText = s?.toString().orEmpty()
            }
        }
        // Removed again in onDestroy so the listener does not outlive the activity.
        binding.boxView.edtBox?.addTextChangedListener(textWatcher)

        // Registers the shared observers for the view model's failure states on this screen.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Reads a CommonFilter from the bundle under BUNDLE_INVOICING_REMISSION_GUIDE_FILTER,
        // using the typed getParcelable on API 33 and later and the cast form before that; a null
        // bundle yields no data and nothing changes.
        val data = savedInstanceState?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable("BUNDLE_INVOICING_REMISSION_GUIDE_FILTER", CommonFilter::class.java)
            else
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_INVOICING_REMISSION_GUIDE_FILTER") as? CommonFilter
        }

        data?.let {
            if (it.timeInMillisStart > 0L && it.timeInMillisEnd > 0L) {
                calendarStart = it.timeInMillisStart
                calendarEnd = it.timeInMillisEnd
                binding.boxView.formatCbgDate(it.timeInMillisStart, it.timeInMillisEnd)
            }

            // Hands the saved reasons to the adapter, then re-reads its items so that reasonTypes
            // matches what the list shows.
            rvGenericTypeFilterAdapter.compareList(it.listReasonTypes.toMutableList())
            reasonTypes = rvGenericTypeFilterAdapter.getItems()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are read back only by onRestoreView, not by setupView.
        outState.putString("BUNDLE_TXT_DATE", dateRangeText)
        outState.putParcelableArrayList("BUNDLE_LIST_REASONS", reasonTypes as ArrayList<Type>)
        outState.putLong("BUNDLE_CALENDAR_START", calendarStart)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEnd)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        dateRangeText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        // A missing list falls back to an empty one, which the adapter then shows as empty.
        reasonTypes = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            savedInstanceState.getParcelableArrayList("BUNDLE_LIST_REASONS", Type::class.java)
        else
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelableArrayList<Type>("BUNDLE_LIST_REASONS")) ?: arrayListOf()
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")

        rvGenericTypeFilterAdapter.update(reasonTypes)
        binding.boxView.setText(dateRangeText)
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the watcher stops writing dateRangeText.
        binding.boxView.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    /**
     * Only the selected reasons go into the result, and the calendar millis may be 0 when no range
     * was picked. The analytics event receives the raw date text and the concatenated reasons.
     * setResult runs before finish so that the caller receives the filter.
     */
    fun applyFilter() {
        val dataFilter = CommonFilter(
            calendarStart,
            calendarEnd,
            listReasonTypes = rvGenericTypeFilterAdapter.getItemsSelected()
        )
        viewModel.fbaFilterRemissionGuidesByDatesBtnClick(
            dateRangeText,
            dataFilter.listReasonTypes.getListConcatenated()
        )

        val bundle = Bundle().apply { putParcelable("BUNDLE_INVOICING_REMISSION_GUIDE_FILTER", dataFilter) }
        val intent = Intent().apply { putExtras(bundle) }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Resets every piece of filter state to its starting value without closing the screen.
     */
    fun clearFilters() {
        dateRangeText = ""
        calendarStart = 0L
        calendarEnd = 0L
        binding.boxView.setText(dateRangeText)
        reasonTypes = defaultReasonTypes
        rvGenericTypeFilterAdapter.update(reasonTypes)
    }

    /**
     * The getter builds a new ArrayList of two Types on every access, so each seed or reset gets
     * its own list.
     */
    companion object {
        // Transfer reasons offered before any selection is made
        val defaultReasonTypes: ArrayList<Type>
            get() = arrayListOf(
                Type(
                    TransferReasonEnum.SALE.value,
                    TransportReasonEnum.SALE_TRANSPORT_REASON.value
                ),
                Type(
                    TransferReasonEnum.TRANSFER.value,
                    TransportReasonEnum.TRANSFER_TRANSPORT_REASON.value
                )
            )
    }
}
