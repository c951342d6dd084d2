package pe.quadeto.gestiona.invoicing_remission_guides.filter.voucher

import app.extras.InjectedExtrasActivity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.extras.InjectedExtrasActivity
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.BoxListPanelBinding
import app.dispatch.CallbackDispatcher
import app.melteno.MultiComponentHandler
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeFilterAdapter
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.getListConcatenated
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.invoicing.remissionfilter.IgnoreTypeSelection
import app.invoicing.remissionfilter.SelectVouchersCallback
import app.invoicing.remissionfilter.SelectVouchersClickListener
import app.invoicing.remissionfilter.SelectVouchersFilterBindingInflater
import app.dispatch2.SearchTextWatcher

/**
 * Display voucher filters by date and type.
 */
@AndroidEntryPoint
class SelectVouchersFilterActivity : InjectedExtrasActivity<BoxListPanelBinding>(SelectVouchersFilterBindingInflater, 27) {

    private val viewModel by viewModels<SelectVouchersFilterViewModel>()
    lateinit var rvGenericTypeFilterAdapter: RvGenericTypeFilterAdapter
    var calendarDialog: CalendarRangeDialogFragment? = null
    /**
     * Zero (DEFAULT_CODE) means no date range is chosen. setupView restores a range only when both
     * ends are above zero.
     */
    var calendarStart: Long = DEFAULT_CODE.toLong()
    var calendarEnd: Long = DEFAULT_CODE.toLong()
    var dateRange = ""
    var vouchers: List<Type> = ArrayList()
    private var textWatcher: SearchTextWatcher? = null

    override val viewContainer: View get() {
        return binding.clContainer
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView(savedInstanceState: Bundle?) {
        binding.boxView.edtBox?.lockInput()

        //rvGenericTypeFilterAdapter
        rvGenericTypeFilterAdapter = RvGenericTypeFilterAdapter(ArrayList(), SelectVouchersCallback(activity = this, type = 0), IgnoreTypeSelection)
        binding.list.adapter = rvGenericTypeFilterAdapter
        binding.list.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@SelectVouchersFilterActivity)
        }

        //events
        backNavigation {
            finish()
        }
        binding.icon.setOnClickListener(SelectVouchersClickListener(activity = this, type = 0))
        binding.titleView.setOnClickListener(SelectVouchersClickListener(activity = this, type = 1))
        binding.button.setOnClickListener(SelectVouchersClickListener(activity = this, type = 2))
        binding.subtitleView.setOnClickListener(SelectVouchersClickListener(activity = this, type = 3))
        binding.boxView.edtBox?.setSafeOnClickListener(SelectVouchersCallback(activity = this, type = 1))

        //dialog
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK", this, CallbackDispatcher(target = this, kind = 27))
        // These result keys must match the ones the calendar dialog posts. Both listeners are
        // bound to this activity's lifecycle.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE", this, MultiComponentHandler(2))


        //text change
        textWatcher = SearchTextWatcher(this, 15)
        binding.boxView.edtBox?.addTextChangedListener(textWatcher)

        //subscribe view model
        registerErrorObserver(viewModel)

        //session 401
        unauthorizedObserver(viewModel)

        //session 403
        forbiddenObserver(viewModel)

        //https instead of http
        noSecureConnectionObserver(viewModel)

        // defaultVoucherTypes builds a fresh ArrayList on each call, which the cast in
        // onSaveInstanceState needs.
        vouchers = defaultVoucherTypes()
        rvGenericTypeFilterAdapter.update(vouchers)
    }

    fun applyFilter() {
        val filter = CommonFilter(
            calendarStart,
            calendarEnd,
            rvGenericTypeFilterAdapter.getItemsSelected()
        )
        // The analytics event is sent before the result is set and the activity finishes.
        viewModel.fbaFilterVouchersByDatesBtnClick(dateRange, filter.listVoucherTypes.getListConcatenated())

        val resultIntent = Intent().apply {
            putExtras(
                Bundle().apply {
                    // This is the same key setupView reads the CommonFilter from.
                    putParcelable("BUNDLE_VOUCHER_FILTER", filter)
                }
            )
        }
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearFilter() {
        // Clearing gives the same state as a fresh start: empty range text, zero bounds and the
        // two default voucher types.
        dateRange = ""
        calendarStart = DEFAULT_CODE.toLong()
        calendarEnd = DEFAULT_CODE.toLong()
        binding.boxView.setText(dateRange)

        //ClearVoucherTypes
        vouchers = defaultVoucherTypes()
        rvGenericTypeFilterAdapter.update(vouchers)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // With no bundle, or no CommonFilter under the key, the screen finishes at once.
        savedInstanceState?.let { bundle ->

            val filterParcelable =
                if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("BUNDLE_VOUCHER_FILTER", CommonFilter::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("BUNDLE_VOUCHER_FILTER") as? CommonFilter
                }

            filterParcelable?.let {
                // If either end is zero or negative, the bounds keep their zero defaults and the
                // box text is left as it is.
                if ((filterParcelable.timeInMillisStart > 0) && (filterParcelable.timeInMillisEnd > 0)) {
                    calendarStart = filterParcelable.timeInMillisStart
                    calendarEnd = filterParcelable.timeInMillisEnd
                    binding.boxView.formatCbgDate(filterParcelable.timeInMillisStart, filterParcelable.timeInMillisEnd)
                }

                // compareList applies the stored selections, then vouchers is set to the adapter's
                // items.
                rvGenericTypeFilterAdapter.compareList(filterParcelable.listVoucherTypes.toMutableList())
                vouchers = rvGenericTypeFilterAdapter.getItems()
            } ?: finish()
        } ?: finish()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Missing keys fall back to empty text, an empty list and zero bounds, so no range is
        // shown.
        dateRange = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        vouchers = (
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelableArrayList("BUNDLE_LIST_VOUCHERS", Type::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelableArrayList<Type>("BUNDLE_LIST_VOUCHERS")
            }
            ) ?: ArrayList()
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")
        rvGenericTypeFilterAdapter.update(vouchers)
        binding.boxView.setText(dateRange)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_TXT_DATE", dateRange)
        // The cast needs vouchers to be an ArrayList. The default list is one.
        outState.putParcelableArrayList("BUNDLE_LIST_VOUCHERS", vouchers as ArrayList<Type>)
        outState.putLong("BUNDLE_CALENDAR_START", calendarStart)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEnd)
    }

    override fun onDestroy() {
        // The watcher is detached before the base teardown runs.
        binding.boxView.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_CODE = 0

        private fun defaultVoucherTypes(): ArrayList<Type> {
            return arrayListOf(
                Type(DocumentsTypeEnum.ELECTRONIC_INVOICE.id, DocumentsTypeEnum.ELECTRONIC_INVOICE.alias),
                Type(DocumentsTypeEnum.ELECTRONIC_TICKET.id, DocumentsTypeEnum.ELECTRONIC_TICKET.alias)
            )
        }
    }
}
