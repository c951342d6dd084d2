/*
 * Lets the user choose a date range and voucher type and status items, then hands them back as a
 * CommonFilter in the result intent. initView builds both adapters with their default lists, wires
 * the buttons and registers the calendar result listeners. setupView applies an incoming filter,
 * and onRestoreView reads back what onSaveInstanceState stored. Both of them touch the lateinit
 * adapters, so they need initView to have run first. The range lives in calendarStartMillis and
 * calendarEndMillis, with 0L meaning no range. confirmFilter packs that range and the adapters'
 * selected items into the result, and clearFilters puts everything back to the defaults.
 */
package pe.quadeto.gestiona.invoicing_vouchers.filter

import app.extras.ActivityComponentBase
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ActivityFilterVouchersBinding
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.adapter.RvGenericTypeFilterAdapter
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.getListVoucherStatusFiltered
import pe.quadeto.gestiona.common.ktx.getListVoucherTypesFiltered
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.dispatch2.SearchTextWatcher

/**
 * Hosts the filter form; the overrides below hand the base class its demo flag and the containers
 * it uses for sign-up and subscription content.
 */
class VouchersFilterActivity :
    ActivityComponentBase<ActivityFilterVouchersBinding>(17) {

    /**
     * Supplies the demo flag and the sign-up analytics call, and is the source for the error,
     * unauthorized, forbidden and no-secure-connection observers registered in initView.
     */
    private val viewModel: VouchersFilterViewModel by viewModels()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View
        get() = binding.containerLayout

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.frameOne

    override val viewGroupSubscription: ViewGroup
        get() = binding.frameTwo

    /**
     * Replaced by a fresh dialog on every tap of the date box; the chosen range comes back through
     * the fragment result listeners, not through this reference.
     */
    private var calendarRangeDialog: CalendarRangeDialogFragment? = null

    /**
     * Assigned only inside initView; reading either adapter before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var voucherTypesFilterAdapter: RvGenericTypeFilterAdapter
    private lateinit var voucherStatusFilterAdapter: RvGenericTypeFilterAdapter

    /**
     * Hold each adapter's full item list as last reported by getItems, with whatever selection
     * state the items carry; they are kept for saving state, while confirmFilter reads
     * getItemsSelected from the adapters instead.
     */
    private var selectedVoucherTypes: List<Type> = ArrayList()
    private var selectedVoucherStatus: List<Type> = ArrayList()

    /**
     * Kept in a field so onDestroy can detach the same instance from the EditText.
     */
    private var dateTextWatcher: SearchTextWatcher? = null
    /**
     * Empty means no range is shown; it is saved under BUNDLE_TXT_DATE and written back into the
     * box on restore, and clearFilters empties it.
     */
    var dateText: String = ""
    /**
     * 0L on either end means no range. setupView only takes an incoming range when both ends are
     * above zero, while confirmFilter passes these values on as they are, so a cleared form
     * returns 0 for both ends.
     */
    private var calendarStartMillis = 0L
    private var calendarEndMillis = 0L

    override fun initView(bundle: Bundle?) {
        // Desactivar ingreso de texto en el EditText de la fecha.
        binding.boxView.edtBox?.let {
            it.lockInput()
        }

        // Gestionar la navegación hacia atrás.
        backNavigation {
            // Back closes the screen without calling setResult, so the caller gets RESULT_CANCELED
            // and no filter.
            finish()
        }

        // Asignar adapters y recyclerview a las listas.
        binding.listTwo.apply {
            // listTwo shows voucher types. The callback reads voucherTypesFilterAdapter when it
            // fires, not when the lambda is built, and copies the adapter's items into
            // selectedVoucherTypes.
            voucherTypesFilterAdapter = RvGenericTypeFilterAdapter(
                arrayListOf(),
                { selectedVoucherTypes = voucherTypesFilterAdapter.getItems() }
            )
            adapter = voucherTypesFilterAdapter

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@VouchersFilterActivity)
        }
        binding.listOne.apply {
            // listOne shows voucher statuses; same callback pattern as the types list.
            voucherStatusFilterAdapter = RvGenericTypeFilterAdapter(
                arrayListOf(),
                { selectedVoucherStatus = voucherStatusFilterAdapter.getItems() }
            )
            adapter = voucherStatusFilterAdapter

            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@VouchersFilterActivity)
        }

        // Asignar listeners.
        binding.imageView.setOnClickListener {
            // Routed through the dispatcher so the header icon goes through the same back handling
            // as the system back key.
            onBackPressedDispatcher.onBackPressed()
        }
        binding.titleView.setOnClickListener {
            // The title and the subtitle both reset the form; neither one returns a result.
            clearFilters()
        }
        binding.primaryButton.setOnClickListener {
            confirmFilter()
        }
        binding.subtitleView.setOnClickListener {
            clearFilters()
        }
        // Each tap seeds a new dialog with the current start and end, so a range picked earlier is
        // passed back in, and 0, 0 is passed when there is none.
        binding.boxView.edtBox?.setSafeOnClickListener {
            // Crear e iniciar CalendarRangeDialog.
            calendarRangeDialog = CalendarRangeDialogFragment.newInstance(
                calendarStartMillis,
                calendarEndMillis
            )
            calendarRangeDialog?.show(
                supportFragmentManager,
                CalendarRangeDialogFragment::class.java.simpleName
            )
        }

        // Registrar resultado de peticiones desde CalendarRangeDialog.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK",
            this
        ) { k, b ->
            calendarStartMillis =
                b.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            // Both millis values come from the dialog result; the box shows the range and the
            // date watcher keeps dateText in step with it.
            calendarEndMillis = b.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")

            // getLong gives 0L for a missing key. The box is then formatted from the stored pair,
            // so the text and the millis stay the same values that confirmFilter will send.
            binding.boxView.formatCbgDate(calendarStartMillis, calendarEndMillis)
        }
        // Registered so close results have a listener; dismissing the calendar leaves the millis
        // and the box text untouched.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE",
            this
        ) { _, _ ->
            // Sin acción al cerrar el calendario.
        }

        // Mirrors every text change in the inner EditText into dateText.
        dateTextWatcher = SearchTextWatcher(this, 27).apply {
            binding.boxView.edtBox?.addTextChangedListener(this)
        }

        // Obtener tipos de comprobantes.
        selectedVoucherTypes = getListVoucherTypesFiltered()
        // Obtener estados de Comprobantes.
        selectedVoucherStatus = getListVoucherStatusFiltered()

        // Actualizar listas con los items.
        voucherTypesFilterAdapter.update(selectedVoucherTypes)
        // These defaults stand until an incoming filter in setupView or saved state in
        // onRestoreView replaces them.
        voucherStatusFilterAdapter.update(selectedVoucherStatus)

        // Hooks the shared error, unauthorized, forbidden and insecure-connection handling to this
        // screen's ViewModel.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onRestoreView(bundle: Bundle) {
        // Recuperar datos desde bundle.
        dateText =
            bundle.getString("BUNDLE_TXT_DATE", "")
        // From API 33 (TIRAMISU) the typed getParcelableArrayList overload is used; older versions
        // fall back to the untyped, deprecated call.
        val bundleTypes =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(
                "BUNDLE_LIST_VOUCHERS_TYPES",
                Type::class.java
            )
            else bundle.getParcelableArrayList<Type>("BUNDLE_LIST_VOUCHERS_TYPES")
        // A missing key yields null, which becomes an empty list, so the adapter is then cleared
        // rather than left on its defaults.
        selectedVoucherTypes = bundleTypes ?: ArrayList()
        val bundleStatus =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getParcelableArrayList(
                "BUNDLE_LIST_VOUCHER_STATUS",
                Type::class.java
            )
            else bundle.getParcelableArrayList<Type>("BUNDLE_LIST_VOUCHER_STATUS")
        selectedVoucherStatus = bundleStatus ?: ArrayList()
        // These keys differ from the calendar result keys; a missing value reads as 0L, meaning no
        // range.
        calendarStartMillis = bundle.getLong("BUNDLE_CALENDAR_START")
        calendarEndMillis = bundle.getLong("BUNDLE_CALENDAR_END")

        // Actualizar listas con los items.
        voucherTypesFilterAdapter.update(selectedVoucherTypes)
        // The box gets the saved text directly instead of being reformatted from the millis.
        voucherStatusFilterAdapter.update(selectedVoucherStatus)

        // Refrescar fecha.
        binding.boxView.setText(dateText)
    }

    /**
     * Applies a CommonFilter passed under BUNDLE_VOUCHER_FILTER, the same key confirmFilter
     * writes, so sending a previous result back in brings back that form state.
     */
    override fun setupView(bundle: Bundle?) {
        bundle?.let {
            val bundleFilter =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "BUNDLE_VOUCHER_FILTER",
                    CommonFilter::class.java
                )
                else it.getParcelable<Parcelable>("BUNDLE_VOUCHER_FILTER") as? CommonFilter
            // Both ends must be positive to take the range; for example, start 5000 with end 0 is
            // ignored and the box stays as it was.
            bundleFilter?.let { filter ->
                if (filter.timeInMillisStart > 0L &&
                    filter.timeInMillisEnd > 0L
                ) {
                    calendarStartMillis = filter.timeInMillisStart
                    calendarEndMillis = filter.timeInMillisEnd

                    binding.boxView.formatCbgDate(
                        filter.timeInMillisStart,
                        filter.timeInMillisEnd
                    )
                }
                // Adapter items are matched against the incoming lists through compareList, then
                // the selected-list fields are refreshed from the adapters so that saved state
                // matches.
                voucherTypesFilterAdapter.compareList(filter.listVoucherTypes.toMutableList())
                voucherStatusFilterAdapter.compareList(filter.listVoucherStatus.toMutableList())

                selectedVoucherTypes = voucherTypesFilterAdapter.getItems()
                selectedVoucherStatus = voucherStatusFilterAdapter.getItems()
            }
        }
    }

    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        // Logs the click under the invoice domain, then opens sign-up without finishing, so going
        // back returns to this filter.
        navigateToSignUp(finish = false)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Guardar datos en bundle.
        outState.putString("BUNDLE_TXT_DATE", dateText)
        // Both lists must be ArrayList instances at runtime, since the cast throws otherwise.
        outState.putParcelableArrayList(
            "BUNDLE_LIST_VOUCHERS_TYPES",
            selectedVoucherTypes as ArrayList<Type>
        )
        outState.putParcelableArrayList(
            "BUNDLE_LIST_VOUCHER_STATUS",
            selectedVoucherStatus as ArrayList<Type>
        )
        outState.putLong("BUNDLE_CALENDAR_START", calendarStartMillis)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEndMillis)
    }

    override fun onDestroy() {
        // Detaches the watcher, which was built with this activity, and the box's focus listener
        // before the base teardown runs.
        binding.boxView.edtBox?.removeTextChangedListener(dateTextWatcher)
        binding.boxView.setOnFocusChangeBoxListener(null)
        super.onDestroy()
    }

    /**
     * Only the millis and the adapters' selected items are sent; dateText is not part of the
     * result.
     */
    internal fun confirmFilter() {
        val bundle = Bundle().apply {
            putParcelable(
                "BUNDLE_VOUCHER_FILTER",
                CommonFilter(
                    timeInMillisStart = calendarStartMillis,
                    timeInMillisEnd = calendarEndMillis,
                    listVoucherTypes = voucherTypesFilterAdapter.getItemsSelected(),
                    listVoucherStatus = voucherStatusFilterAdapter.getItemsSelected()
                )
            )
        }
        val intent = Intent().apply {
            putExtras(bundle)
        }
        // RESULT_OK is set only here, so confirming is the only way the caller receives a filter.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Resets the form in place; nothing reaches the caller until confirmFilter runs.
     */
    internal fun clearFilters() {
        // Limpiar fecha.
        dateText = ""
        // Reiniciar variables listener.
        calendarStartMillis = 0L
        calendarEndMillis = 0L
        // Limpiar item fecha.
        binding.boxView.setText(dateText)
        // Obtener tipos de comprobantes iniciales.
        selectedVoucherTypes = getListVoucherTypesFiltered()
        // Obtener estados de Comprobantes iniciales.
        selectedVoucherStatus = getListVoucherStatusFiltered()
        // Actualizar listas con los items iniciales.
        voucherTypesFilterAdapter.update(selectedVoucherTypes)
        voucherStatusFilterAdapter.update(selectedVoucherStatus)
    }

    companion object {

        const val DEFAULT_FLAG = 0

    }

}
