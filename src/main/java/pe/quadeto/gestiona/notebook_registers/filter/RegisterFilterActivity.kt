/*
 * Lets the user pick a date range for filtering registers and returns it to the caller. The range
 * comes either from the launching bundle or from the calendar dialog's fragment result. It is kept
 * in startMillis and endMillis, while a text watcher copies the shown text into dateText. All
 * three are written on save and read back on restore. Apply packs the range into a CommonFilter
 * and finishes with RESULT_OK, and back finishes without setting a result.
 */
package pe.quadeto.gestiona.notebook_registers.filter

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.fragment.app.FragmentResultListener
import app.injection.InjectedSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityRegisterFilterBinding
import pe.quadeto.gestiona.common.DomainEnum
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
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

@AndroidEntryPoint
class RegisterFilterActivity :
    InjectedSupportActivity<ActivityRegisterFilterBinding>(ActivityRegisterFilterBinding::inflate, 8) {
    private val viewModel by viewModels<RegisterFilterViewModel>()

    var calendarRangeDialog: CalendarRangeDialogFragment? = null
    private var dateTextWatcher: TextWatcher? = null
    /**
     * Zero means no date was chosen; both bounds stay zero until a filter or a calendar result
     * sets them.
     */
    var startMillis = 0L
    var endMillis = 0L

    /** startMillis and endMillis under the names the calendar callback reads. */
    var start: Long
        get() = startMillis
        set(value) { startMillis = value }

    var end: Long
        get() = endMillis
        set(value) { endMillis = value }
    var dateText = ""

    override fun initView(bundle: Bundle?) {
        // The date box takes no typed input; each tap on it shows a new
        // CalendarRangeDialogFragment.
        binding.cbgDate.edtBox?.lockInput()
        backNavigation { onBackPressedCallback() }
        binding.btnBack.setOnClickListener { } // Intercept click
        binding.btnClear.setOnClickListener { } // Intercept click
        binding.btnApply.setOnClickListener { returnFilterResult() }
        binding.btnClose.setOnClickListener { } // Intercept click
        binding.cbgDate.edtBox?.setSafeOnClickListener {
            calendarRangeDialog = CalendarRangeDialogFragment()
            calendarRangeDialog?.show(
                supportFragmentManager,
                CalendarRangeDialogFragment::class.java.simpleName
            )
        }

        // Both listeners are tied to this activity's lifecycle, so a result that arrives while it
        // is stopped is delivered once it is started again.
        with(supportFragmentManager) {
            setFragmentResultListener(
                "BUNDLE_OPEN_CALENDAR_OK",
                this@RegisterFilterActivity,
                calendarOkCallback()
            )
            // The close result is consumed and ignored, so the range stays as it was.
            setFragmentResultListener(
                "BUNDLE_OPEN_CALENDAR_CLOSE",
                this@RegisterFilterActivity
            ) { _, _ ->
            }
        }
        // Keeps the shown date text so it survives recreation
        dateTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                dateText = s?.toString().orEmpty()
            }
        }
        binding.cbgDate.edtBox?.addTextChangedListener(dateTextWatcher)
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * Only positive values replace the stored ones, so a result that lacks a bound keeps the
     * earlier bound. With start 1000 and end 2000 stored, a result of start 3000 and end 0 gives
     * 3000 to 2000. A null bundle changes nothing.
     */
    private fun calendarOkCallback() =
        FragmentResultListener { _, bundle: Bundle? ->
            if (bundle != null) {
                val startDate = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                val endDate = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")

                if (startDate > 0) {
                    startMillis = startDate
                }
                if (endDate > 0) {
                    endMillis = endDate
                }
                binding.cbgDate.formatCbgDate(startMillis, endMillis)
            }
        }

    private fun onBackPressedCallback() {
        finish()
    }

    override fun getIsUserDemo() = viewModel.getIsUserDemo()

    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(finish = false)
    }

    override val viewContainer: View get() {
        return binding.clContainer
    }

    override val viewGroupSignUpFree: ViewGroup get() {
        return binding.flFreeSignUp
    }

    override val viewGroupSubscription: ViewGroup get() {
        return binding.flSubscription
    }

    /**
     * A filter is applied only when both its start and end are positive; otherwise the fields stay
     * zero and the box keeps its layout text. API 33 and later use the typed getParcelable. Older
     * versions use the untyped call with a safe cast, which gives null for any other type.
     */
    override fun setupView(bundle: Bundle?) {
        if (bundle != null) {
            val registerFilterFromIntent: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_REGISTER_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("BUNDLE_REGISTER_FILTER") as? CommonFilter
            }
            if (
                registerFilterFromIntent != null &&
                registerFilterFromIntent.timeInMillisStart > 0 &&
                registerFilterFromIntent.timeInMillisEnd > 0
            ) {
                startMillis = registerFilterFromIntent.timeInMillisStart
                endMillis = registerFilterFromIntent.timeInMillisEnd
                binding.cbgDate.formatCbgDate(
                    timeInMillisStart = registerFilterFromIntent.timeInMillisStart,
                    timeInMillisEnd = registerFilterFromIntent.timeInMillisEnd
                )
            }
        }
    }

    /**
     * These three keys must match the ones onRestoreView reads.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_TXT_DATE", dateText)
        outState.putLong("BUNDLE_CALENDAR_START", startMillis)
        outState.putLong("BUNDLE_CALENDAR_END", endMillis)
    }

    /**
     * The saved text is restored as it was, not rebuilt from the millis.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        startMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        endMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_END")
        binding.cbgDate.setText(dateText)
    }

    /**
     * Detaches the watcher that initView added.
     */
    override fun onDestroy() {
        binding.cbgDate.edtBox?.removeTextChangedListener(dateTextWatcher)
        super.onDestroy()
    }

    /**
     * The filter goes under the same key setupView reads, so it can be passed back in to prefill
     * the range. If no date was chosen, both bounds are returned as zero.
     */
    fun returnFilterResult() {
        val commonFilter = CommonFilter(timeInMillisStart = startMillis, timeInMillisEnd = endMillis)
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_REGISTER_FILTER", commonFilter)
        val data = Intent().apply {
            putExtras(bundle)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }
}
