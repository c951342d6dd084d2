/*
 * Lets the user pick a date range on the balance filter screen and hands it back to the calling
 * screen as a CommonFilter. The range lives in calendarStart and calendarEnd. The calendar
 * dialog's fragment result fills them in, and finishWithFilter packs them into the result intent
 * under BUNDLE_BALANCE_FILTER with RESULT_OK. A text watcher copies the date box into dateText and
 * enables or disables the apply button from it. Across recreation the text and both bounds go
 * through the saved-state bundle, and the base activity's demo, sign-up and subscription hooks are
 * wired to the view model and the layout's containers.
 */
package pe.quadeto.gestiona.notebook_balance.filter.balance

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.extras.InjectedExtrasActivity
import app.notebook.balance.BalanceFilterClickListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityFilterBalanceBinding
import pe.quadeto.gestiona.common.DomainEnum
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
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Uses the same ActivityFilterBalanceBinding layout as SolnoZoTypeFilterActivity, so renaming or
 * removing a view id in that layout affects both screens.
 */
@AndroidEntryPoint
class MelteNoActivity :
    InjectedExtrasActivity<ActivityFilterBalanceBinding>(ActivityFilterBalanceBinding::inflate, 21) {

    private val viewModel by viewModels<MelteNoViewModel>()
    private var textWatcher: TextWatcher? = null
    private var calendarDialog: CalendarRangeDialogFragment? = null
    /**
     * Selected bounds in milliseconds, where 0 on both means nothing has been picked yet; they are
     * passed unchanged to each new calendar dialog and into the returned CommonFilter.
     */
    var calendarStart: Long = 0L
    var calendarEnd: Long = 0L
    /**
     * Last text seen in the date box, kept so it can be written to and read back from the
     * saved-state bundle.
     */
    var dateText = ""

    override val viewContainer: View
        get() = binding.clContainer
    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()
    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp
    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun initView(savedInstanceState: Bundle?) {
        binding.dateRange.edtBox?.lockInput()
        // Back and close finish without setResult, so the caller receives RESULT_CANCELED; clean
        // empties the range, and the clean-filters link empties it and returns it.
        backNavigation { finish() }
        binding.closeIcon.setOnClickListener { finish() }
        binding.cleanButton.setOnClickListener(BalanceFilterClickListener(this, 3))
        binding.applyButton.setOnClickListener {  finishWithFilter() }
        binding.cleanFiltersText.setOnClickListener(BalanceFilterClickListener(this, BalanceFilterClickListener.BTN_CLEAR))
        // Each tap builds a new dialog from the current bounds, so reopening it after a confirm
        // passes the last confirmed range rather than 0 and 0.
        binding.dateRange.edtBox?.setSafeOnClickListener {
            val dialog = CalendarRangeDialogFragment.newInstance(calendarStart, calendarEnd)
            calendarDialog = dialog
            dialog.show(supportFragmentManager, calendarDialog?.tag)
        }
        // The listener is tied to this activity's lifecycle and receives the dialog's confirmed
        // bounds; getLong reads a missing key as 0. The bounds are stored before the box is
        // reformatted, so a later apply returns exactly these values.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK", this@MelteNoActivity
        ) { _, bundle ->
            calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
            binding.dateRange.formatCbgDate(calendarStart, calendarEnd)
        }
        // Dismissing the calendar keeps the current range; the empty handler only receives the
        // close result.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE", this@MelteNoActivity
        ) { _, _ -> }
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            // Apply follows the box on every change: empty text disables it and any text enables
            // it.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val text = s?.toString().orEmpty()
                dateText = text
                binding.applyButton.isEnabled = text.isNotEmpty()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }
        binding.dateRange.edtBox?.addTextChangedListener(textWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Returns the two bounds exactly as stored, with 0 passed through as 0, then finishes with
     * RESULT_OK. Being internal, it can be called from elsewhere in the module as well as from the
     * apply button.
     */
    internal fun finishWithFilter() {
        val filter = CommonFilter(calendarStart, calendarEnd)
        val bundle = Bundle().apply {
            putParcelable("BUNDLE_BALANCE_FILTER", filter)
        }
        val intent = Intent().apply {
            putExtras(bundle)
        }
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Writes the visible text and both bounds under separate keys, and onRestoreView reads the
     * same three keys, so renaming a key here means renaming it there too.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_TXT_DATE", dateText)
        outState.putLong("BUNDLE_CALENDAR_START", calendarStart)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEnd)
    }

    /**
     * Missing keys fall back to an empty string and 0, meaning no range. The saved text is put
     * straight back into the box instead of being rebuilt from the bounds.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", String())
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")
        binding.dateRange.setText(dateText)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        fun setTimeInMillis(filter: CommonFilter) {
            calendarStart = filter.timeInMillisStart
            calendarEnd = filter.timeInMillisEnd
        }

        // Without saved state nothing is applied, and the bounds stay at 0.
        if (savedInstanceState == null) {
            return
        }
        // The typed getParcelable overload exists only from API 33 on
        val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_BALANCE_FILTER", CommonFilter::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<android.os.Parcelable>("BUNDLE_BALANCE_FILTER") as? CommonFilter
        }
        // Only a filter with both bounds above zero is applied. For example, start 5 and end 0
        // leave the fields and the box as they were.
        if (filter != null && filter.timeInMillisStart > 0 && filter.timeInMillisEnd > 0) {
            setTimeInMillis(filter)
            binding.dateRange.formatCbgDate(
                filter.timeInMillisStart,
                filter.timeInMillisEnd
            )
        }
    }

    /**
     * The watcher is detached before super.onDestroy, so the edit box no longer holds a reference
     * back to this activity's state.
     */
    override fun onDestroy() {
        binding.dateRange.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    /**
     * Logs the sign-up tap with the notebook domain value, then opens sign-up with finish = false.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    companion object {
        const val DEFAULT_INT = 0
    }
}
