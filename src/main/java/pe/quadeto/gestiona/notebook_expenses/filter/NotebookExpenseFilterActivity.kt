/*
 * Lets the user pick a date range for the expense notebook and sends it back to the calling
 * screen. Four quick buttons compute a range with Calendar. The date box opens
 * CalendarRangeDialogFragment, whose fragment result fills calendarStartMillis, calendarEndMillis
 * and the box text. These two fields are the shared state: returnFilterResult packs them into a
 * CommonFilter, and state save and restore carry them along with dateText, which a TextWatcher
 * copies from the box. The view model only supplies the demo flag and logs the sign-up click.
 */
package pe.quadeto.gestiona.notebook_expenses.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import base.CreationBaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.ui.panes.NotebookExpenseFilterBinding
import notebook.expense.filter.ExpenseFilterClickListener
import java.util.Calendar
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Returns the chosen range to the caller as a CommonFilter under "BUNDLE_NOTEBOOK_EXPENSE_FILTER"
 * with RESULT_OK. The quick buttons finish at once, while the range dialog only fills the date
 * box, whose range the apply button returns.
 */
@AndroidEntryPoint
class NotebookExpenseFilterActivity :
    CreationBaseActivity<NotebookExpenseFilterBinding>(NotebookExpenseFilterBinding::inflate, 2) {

    private val viewModel: NotebookExpenseFilterViewModel by viewModels()

    private lateinit var textWatcher: TextWatcher

    private var calendarRangeDialog: CalendarRangeDialogFragment? = null

    /**
     * Range bounds in epoch milliseconds, where zero means nothing has been chosen. The quick
     * buttons, the calendar result and restore all write them, and returnFilterResult reads them.
     */
    internal var calendarStartMillis: Long = 0
    internal var calendarEndMillis: Long = 0

    /**
     * Mirror of the date box text, kept current by textWatcher so that onSaveInstanceState can
     * store it under BUNDLE_TXT_DATE.
     */
    var dateText: String = ""

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewContainer: View
        get() = binding.clContainer
    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp
    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override fun setupView(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // From API 33 the typed getParcelable is used. Older versions use the untyped call
            // with a safe cast, so a stored value of another type yields null.
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("BUNDLE_NOTEBOOK_EXPENSE_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_EXPENSE_FILTER") as? CommonFilter
            }

            // A range is restored only when both bounds are positive; otherwise the fields stay
            // zero and the box is left as it is.
            if (filter != null && filter.timeInMillisStart > 0 && filter.timeInMillisEnd > 0) {

                calendarStartMillis = filter.timeInMillisStart
                calendarEndMillis = filter.timeInMillisEnd

                binding.dateBox.formatCbgDate(filter.timeInMillisStart, filter.timeInMillisEnd)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        /**
         * Mobile keyboard
         */
        binding.dateBox.edtBox?.lockInput()

        backNavigation { finish() }
        // Apply returns the range picked in the date box; clean-filters empties it and returns it;
        // close returns nothing; clean only empties it.
        binding.applyButton.setOnClickListener(ExpenseFilterClickListener(this, 2))
        binding.cleanFiltersText.setOnClickListener(ExpenseFilterClickListener(this, 1))
        binding.closeIcon.setOnClickListener(ExpenseFilterClickListener(this, 0))
        binding.cleanButton.setOnClickListener(ExpenseFilterClickListener(this, 3))

        // From the first day of the current month until now
        binding.firstFilterButton.setOnClickListener {
            // Example: on 15 March at 14:30 the end is 15 March 14:30 and the start is 1 March
            // 14:30, because the time of day is not reset.
            val calendar = Calendar.getInstance()
            calendarEndMillis = calendar.timeInMillis
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendarStartMillis = calendar.timeInMillis
            returnFilterResult()
        }

        // The whole previous month
        binding.secondFilterButton.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            // Stepping back one day from the first of the month lands on the last day of the
            // previous month, rolling the year when needed. On 10 January the end becomes 31
            // December of last year and the start becomes 1 December, both at the current time.
            calendar.add(Calendar.DAY_OF_MONTH, -1)
            calendarEndMillis = calendar.timeInMillis
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendarStartMillis = calendar.timeInMillis
            returnFilterResult()
        }

        // From the first day of the current year until now
        binding.thirdFilterButton.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendarEndMillis = calendar.timeInMillis
            calendar.set(Calendar.DAY_OF_YEAR, 1)
            calendarStartMillis = calendar.timeInMillis
            returnFilterResult()
        }

        // The whole previous year
        binding.fourthFilterButton.setOnClickListener {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.DAY_OF_YEAR, 1)
            // Day 1 of the year minus one day is 31 December of last year, at the current time of
            // day. Setting day 1 again then gives 1 January of that same year.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            calendarEndMillis = calendar.timeInMillis
            calendar.set(Calendar.DAY_OF_YEAR, 1)
            calendarStartMillis = calendar.timeInMillis
            returnFilterResult()
        }

        /**
         * Dates Box EditText
         */
        binding.dateBox.edtBox?.setSafeOnClickListener {
            // The picked range does not come back through this reference but through the fragment
            // result listener below.
            calendarRangeDialog = CalendarRangeDialogFragment().also { dialog ->
                dialog.show(supportFragmentManager, CalendarRangeDialogFragment::class.java.simpleName)
            }
        }

        // The listener is bound to this activity's lifecycle, so results are delivered only while
        // it is started. A key missing from the result reads as 0 through getLong, which leaves
        // the range unset.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK", this
        ) { _, result ->
            calendarStartMillis = result.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            calendarEndMillis = result.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
            binding.dateBox.formatCbgDate(calendarStartMillis, calendarEndMillis)
        }

        // An empty listener consumes the close result without changing the chosen range.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE", this
        ) { _, _ -> }

        /**
         * TextWatcher
         */
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // Null text is stored as an empty string.
                dateText = s?.toString().orEmpty()
            }
        }
        binding.dateBox.edtBox?.addTextChangedListener(textWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Sends the current bounds even when both are still zero, then finishes so the caller receives
     * RESULT_OK with the CommonFilter in the intent extras.
     */
    internal fun returnFilterResult() {

        val data = CommonFilter(calendarStartMillis, calendarEndMillis)

        Bundle().also { outState ->
            outState.putParcelable("BUNDLE_NOTEBOOK_EXPENSE_FILTER", data)
            Intent().also { intent ->
                intent.putExtras(outState)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Reads back what onSaveInstanceState stored. A missing long reads as 0, which leaves the
     * range unset.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        calendarStartMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEndMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_END")

        binding.dateBox.setText(dateText)
    }

    /**
     * Logs the sign-up click with the INVOICE domain value first, then opens sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_TXT_DATE", dateText)
        outState.putLong("BUNDLE_CALENDAR_START", calendarStartMillis)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEndMillis)
    }

    override fun onDestroy() {
        // The watcher is detached before the base teardown so it stops writing dateText.
        binding.dateBox.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }
}
