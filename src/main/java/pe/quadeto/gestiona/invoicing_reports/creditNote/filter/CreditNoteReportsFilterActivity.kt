/*
 * Lets the user pick a date range and hands it back to the calling screen as a CommonFilter in the
 * result intent. Tapping the date box opens CalendarRangeDialogFragment with the current bounds.
 * The dialog replies through a fragment result, which updates calendarStart and calendarEnd and
 * reformats the box. A text watcher mirrors the box text into dateText. The text and both bounds
 * are saved and restored when the activity is recreated, and Apply packs the bounds into the
 * result and finishes.
 */
package pe.quadeto.gestiona.invoicing_reports.creditNote.filter

import android.app.Activity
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
import databinding.CreditNoteReportsFilterBinding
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

@AndroidEntryPoint
class CreditNoteReportsFilterActivity : CreationBaseActivity<CreditNoteReportsFilterBinding>(
    CreditNoteReportsFilterBinding::inflate, 15
) {

    override fun initView(savedInstanceState: Bundle?) {
        binding.cbg.edtBox?.lockInput()
        backNavigation { finish() }
        binding.ivBack.setOnClickListener { finish() }
        binding.ivClose.setOnClickListener { finish() }
        binding.btnApply.setOnClickListener { returnFilterResult() }
        // Resets both bounds to 0, the value setupView and the dialog arguments use for "no range
        // chosen".
        binding.tvClean.setOnClickListener {
            calendarEnd = 0
            calendarStart = 0
            binding.cbg.setText("")
        }

        // Passes the current bounds as arguments, which are 0 when nothing is chosen, and keeps a
        // reference to the dialog in calendarDialog.
        binding.cbg.edtBox?.setSafeOnClickListener {
            CalendarRangeDialogFragment().apply {
                arguments = Bundle().apply {
                    putLong("BUNDLE_CALENDAR_START", calendarStart)
                    putLong("BUNDLE_CALENDAR_END", calendarEnd)
                }
            }.also { calendarDialog = it }.show(supportFragmentManager, CalendarRangeDialogFragment::class.java.simpleName)
        }

        // The listener is tied to this activity's lifecycle. The reply uses millisecond keys that
        // differ from the argument keys sent to the dialog.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK", this) { _, result ->
            calendarStart = result.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            calendarEnd = result.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
            binding.cbg.formatCbgDate(calendarStart, calendarEnd)
        }
        // Closing the dialog is handled with an empty listener, so the range picked earlier stays
        // as it was.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE", this) { _, _ ->
        }
        // Keeps dateText equal to the box text so onSaveInstanceState can save it. The watcher is
        // stored so onDestroy can detach it.
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                dateText = s?.toString().orEmpty()
            }
        }
        textWatcher = watcher
        binding.cbg.edtBox?.addTextChangedListener(watcher)

        // Connects the view model's error, unauthorized, forbidden and no-secure-connection events
        // to the shared observers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Nothing is validated here. If the range is unset, the caller gets a CommonFilter with 0 and
     * 0 under KEY_CREDIT_NOTE_REPORT.
     */
    fun returnFilterResult() {
        val filter = CommonFilter(
            calendarStart,
            calendarEnd,
        )
        val result = Intent()
        val bundle = Bundle()
        bundle.putParcelable(KEY_CREDIT_NOTE_REPORT, filter)
        result.putExtras(bundle)

        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Logs the click under the invoice domain and opens sign-up without finishing, so going back
     * returns here.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * The delegate creates the view model lazily, so initView can use it even though it is
     * declared further down.
     */
    private val viewModel: CreditNoteReportFiltersViewModel by viewModels()

    private var textWatcher: TextWatcher? = null
    var dateText = ""
    /**
     * Both bounds are epoch milliseconds, and 0 means no bound is set.
     */
    var calendarStart : Long = 0
    var calendarEnd : Long = 0
    private var calendarDialog: CalendarRangeDialogFragment? = null


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_TXT_DATE", dateText)
        outState.putLong("BUNDLE_CALENDAR_START", calendarStart)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEnd)
    }

    /**
     * Restores the saved text and bounds, then writes the text back into the date box.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE",
            ""
        )
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")
        binding.cbg.setText(dateText)
    }

    /**
     * On API 33 and above this uses the type-safe getParcelable. Older versions use a cast that
     * yields null for any other type. The filter is applied only when both bounds are positive, so
     * a filter with start 0 leaves the current values unchanged.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_CREDIT_NOTE_REPORT, CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(KEY_CREDIT_NOTE_REPORT) as? CommonFilter
            }
            if (filter != null && filter.timeInMillisStart > 0L && filter.timeInMillisEnd > 0L) {
                calendarStart = filter.timeInMillisStart
                calendarEnd = filter.timeInMillisEnd
                binding.cbg.formatCbgDate(filter.timeInMillisStart, filter.timeInMillisEnd)
            }
        }
    }

    override fun onDestroy() {
        // Detaches the watcher before super.onDestroy, while the binding is still usable.
        textWatcher?.let { binding.cbg.edtBox?.removeTextChangedListener(it) }
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        private const val KEY_CREDIT_NOTE_REPORT = "BUNDLE_CREDIT_NOTE_REPORT_FILTER"
    }

    /**
     * The demo check is delegated to the view model so the base class can decide which views to
     * show.
     */
    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    /**
     * These properties give the base class its container and the slots for the subscription and
     * free sign-up views.
     */
    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

}
