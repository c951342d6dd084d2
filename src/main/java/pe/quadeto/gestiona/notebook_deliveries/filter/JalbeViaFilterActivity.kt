/*
 * Lets the user narrow notebook deliveries by a date range and by delivery status, then returns
 * the choice to the caller as a CommonFilter activity result. The date range comes back from
 * CalendarRangeDialogFragment through a fragment result listener and is kept in
 * calendarStartMillis and calendarEndMillis, with the search box text mirrored into dateText by a
 * TextWatcher. The status choices live in RvGenericTypeFilterAdapter, and reasonTypes is refreshed
 * from it so the current list can be saved and restored. applyFilter packs the range and the
 * selected statuses under BUNDLE_NOTEBOOK_DELIVERY_FILTER, the same key setupView reads a filter
 * from.
 */
package pe.quadeto.gestiona.notebook_deliveries.filter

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
import app.base.BaseSupportActivity
import ui.layout.bindings.ActivityInvoicingDeliveryFilterBinding
import dagger.hilt.android.AndroidEntryPoint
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

@AndroidEntryPoint
class JalbeViaFilterActivity :
    app.extras.ActivityComponentBase<ActivityInvoicingDeliveryFilterBinding>(28) {

    /**
     * Supplies the demo flag and sign-up analytics, and is the source for the error, unauthorized,
     * forbidden and insecure-connection observers.
     */
    private val filterViewModel: JalbeViaFilterViewModel by viewModels()

    // calendar
    internal var calendarDialog: CalendarRangeDialogFragment? = null
    /**
     * A value of 0 means no range was chosen: resetFilter writes 0, and setupView only restores a
     * range when both ends are above 0.
     */
    var calendarStartMillis = 0L
    var calendarEndMillis = 0L

    internal lateinit var rvGenericTypeFilterAdapter: RvGenericTypeFilterAdapter

    /**
     * Kept equal to the search box text by the watcher and saved under BUNDLE_TXT_DATE.
     */
    var dateText = ""
    /**
     * Snapshot of the adapter's full item list, not just the selected ones, so it can be written
     * to the saved state.
     */
    internal var reasonTypes: List<Type> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        binding.searchBox.edtBox?.lockInput()
        backNavigation { finish() }

        // Whenever the adapter invokes the first callback, reasonTypes is re-read from it so the
        // saved state follows the user's changes; the second callback is ignored.
        rvGenericTypeFilterAdapter = RvGenericTypeFilterAdapter(
            ArrayList(),
            { reasonTypes = rvGenericTypeFilterAdapter.getItems() },
            { _, _ -> }
        )

        binding.rvReasons.apply {
            adapter = rvGenericTypeFilterAdapter
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@JalbeViaFilterActivity)
        }

        binding.btnApply.setOnClickListener { applyFilter() }

        binding.btnReset.setOnClickListener { resetFilter() }

        binding.btnClose.setOnClickListener { finish() }

        // The button and the search box each open a new dialog instance; the picked range arrives
        // through the fragment result listener, not through calendarDialog.
        binding.btnDate.setOnClickListener {
            calendarDialog = CalendarRangeDialogFragment()
            calendarDialog?.show(supportFragmentManager, CalendarRangeDialogFragment::class.java.simpleName)
        }

        binding.searchBox.edtBox?.setSafeOnClickListener {
            calendarDialog = CalendarRangeDialogFragment()
            calendarDialog?.show(supportFragmentManager, CalendarRangeDialogFragment::class.java.simpleName)
        }

        // selected date range coming back from the calendar dialog
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK", this) { _, result ->
            calendarStartMillis = result.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            // Bundle.getLong returns 0L for a missing key, which the rest of the screen treats as
            // no range.
            calendarEndMillis = result.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
            binding.searchBox.formatCbgDate(calendarStartMillis, calendarEndMillis)
        }

        // Closing the dialog is handled as a no-op, so the previous range stays in place.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE", this) { _, _ -> }

        // Starts with both statuses; a filter or saved state read later replaces this list in the
        // adapter.
        reasonTypes = buildStatusTypes()
        rvGenericTypeFilterAdapter.update(reasonTypes)

        // The watcher is held in a field so onDestroy can remove the same instance; a null
        // Editable becomes an empty string.
        dateTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dateText = s?.toString() ?: ""
            }
        }
        binding.searchBox.edtBox?.addTextChangedListener(dateTextWatcher)

        registerErrorObserver(filterViewModel)
        unauthorizedObserver(filterViewModel)
        forbiddenObserver(filterViewModel)
        noSecureConnectionObserver(filterViewModel)
    }

    private var dateTextWatcher: TextWatcher? = null

    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription

    override val viewContainer: View get() = binding.clContainer

    /**
     * Sends the INVOICE domain to analytics before moving to sign-up.
     */
    override fun onClickSignUpFree() {
        filterViewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp()
    }

    override fun getIsUserDemo(): Boolean = filterViewModel.getIsUserDemo()

    /**
     * Detaches the watcher before the base class tears down.
     */
    override fun onDestroy() {
        binding.searchBox.edtBox?.removeTextChangedListener(dateTextWatcher)
        super.onDestroy()
    }

    /**
     * Android 13 and later use the typed getParcelable; older versions cast the untyped result, so
     * a value of another type yields null and nothing is restored.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let { bundle ->
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_NOTEBOOK_DELIVERY_FILTER", CommonFilter::class.java)
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_DELIVERY_FILTER") as? CommonFilter
            }

            filter?.let {
                // date
                if (it.timeInMillisStart > 0 && it.timeInMillisEnd > 0) {
                    calendarStartMillis = it.timeInMillisStart
                    calendarEndMillis = it.timeInMillisEnd
                    binding.searchBox.formatCbgDate(
                        it.timeInMillisStart,
                        it.timeInMillisEnd
                    )
                }

                // delivery status
                rvGenericTypeFilterAdapter.compareList(it.listReasonTypes.toMutableList())
                // Re-read after compareList so reasonTypes matches what the adapter now holds.
                reasonTypes = rvGenericTypeFilterAdapter.getItems()
            }

        }
    }

    /**
     * Reads back the four values onSaveInstanceState writes; a missing list becomes empty and
     * missing times become 0.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")

        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelableArrayList("BUNDLE_LIST_REASONS", Type::class.java)
        } else {
            savedInstanceState.getParcelableArrayList<Type>("BUNDLE_LIST_REASONS")
        }
        reasonTypes = list ?: ArrayList()

        calendarStartMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEndMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_END")

        rvGenericTypeFilterAdapter.update(reasonTypes)
        binding.searchBox.setText(dateText)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("BUNDLE_TXT_DATE", dateText)
        // Copied into an ArrayList because putParcelableArrayList takes that type while
        // reasonTypes is declared as List.
        outState.putParcelableArrayList("BUNDLE_LIST_REASONS", ArrayList(reasonTypes))
        outState.putLong("BUNDLE_CALENDAR_START", calendarStartMillis)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEndMillis)
    }

    /**
     * Creates new Type objects on each call, so a reset replaces whatever items the adapter held.
     */
    private fun buildStatusTypes(): ArrayList<Type> {
        return arrayListOf(
            Type(DeliveryStatusEnum.UNDELIVERED.id, resources.getString(R.string.txt_pending_delivery)), // pending delivery
            Type(DeliveryStatusEnum.DELIVERED.id, resources.getString(R.string.txt_fully_delivered)) // fully delivered
        )
    }

    internal fun resetFilter() {
        // reset time
        dateText = ""
        calendarStartMillis = 0L
        calendarEndMillis = 0L
        binding.searchBox.setText(dateText)


        // reset reasons
        reasonTypes = buildStatusTypes()
        rvGenericTypeFilterAdapter.update(reasonTypes)
    }

    /**
     * Only selected statuses are sent; for example, with a range picked and only the delivered
     * status checked, the result holds both times and a single Type.
     */
    internal fun applyFilter() {
        val filter = CommonFilter(
            calendarStartMillis,
            calendarEndMillis,
            listReasonTypes = rvGenericTypeFilterAdapter.getItemsSelected(),
        )
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_NOTEBOOK_DELIVERY_FILTER", filter)
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

}
