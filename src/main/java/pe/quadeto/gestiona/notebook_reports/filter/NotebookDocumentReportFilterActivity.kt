/*
 * Lets the user pick a date range in a calendar dialog and returns it to the caller as a
 * CommonFilter. Tapping the date box opens CalendarRangeDialogFragment seeded with calendarStart
 * and calendarEnd, and the dialog's OK result overwrites both and reformats the box. The filter
 * and apply buttons put the two bounds under BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER and finish
 * with RESULT_OK, while back and close finish without a result. The bounds and the box text
 * survive recreation through onSaveInstanceState and onRestoreView.
 */
package pe.quadeto.gestiona.notebook_reports.filter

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

import app.extras.InjectedExtrasActivity

import dagger.hilt.android.AndroidEntryPoint

import databinding.NotebookReportFilterBinding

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
class NotebookDocumentReportFilterActivity :
    InjectedExtrasActivity<NotebookReportFilterBinding>(NotebookReportFilterBinding::inflate, 18) {

    /**
     * Activity-scoped. It logs sign-up taps, answers getIsUserDemo and is passed to the error
     * observers registered at the end of initView.
     */
    private val viewModel by viewModels<NotebookDocumentReportFiltersViewModel>()

    private var calendarDialog: CalendarRangeDialogFragment? = null

    private var textWatcher: TextWatcher? = null

    /**
     * Mirrors the date box text through textWatcher and is saved so onRestoreView can put it back.
     */
    var dateText = ""
    /**
     * Both bounds start at DEFAULT_FLAG, which is 0 and counts as no range, because
     * validateRangeCalendar and setupView need both bounds above zero.
     */
    var calendarStart: Long = Constants.DEFAULT_FLAG.toLong()
    var calendarEnd: Long = Constants.DEFAULT_FLAG.toLong()

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View get() = binding.clContainer
    override val viewGroupSubscription: ViewGroup get() = binding.flSubscription
    override val viewGroupSignUpFree: ViewGroup get() = binding.flFreeSignUp

    override fun initView(savedInstanceState: Bundle?) {
        binding.cbgDate.edtBox?.lockInput()

        // Back finishes without calling setResult, so the caller gets RESULT_CANCELED and the
        // picked range is dropped.
        backNavigation {
            finish()
        }

        binding.btnSignUp.setOnClickListener {
            viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
            navigateToSignUp(finish = false)
        }

        // If either bound is still 0, this tap does nothing and the screen stays open.
        binding.btnFilter.setOnClickListener {
            validateRangeCalendar()
        }

        binding.btnClose.setOnClickListener {
            finish()
        }

        // Returns the current range without the check that btnFilter makes, so the result may
        // carry 0 for both bounds.
        binding.btnApply.setOnClickListener {
            finishWithFilter()
        }

        binding.cbgDate.edtBox?.setSafeOnClickListener {
            openCalendarDialog()
        }

        // The listener is bound to this activity's lifecycle, so results arrive only while the
        // activity is at least started, and the listener is removed on destroy.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK",
            this,
            FragmentResultListener { requestKey, result ->
                when (requestKey) {
                    "BUNDLE_OPEN_CALENDAR_OK" -> {
                        // The dialog sends the range as two longs.
                        val pairLong = Pair(result.getLong("BUNDLE_CALENDAR_START_MILLISECONDS"), result.getLong("BUNDLE_CALENDAR_END_MILLISECONDS"))
                        // Storing the bounds makes the next dialog open on this range and makes
                        // finishWithFilter return it.
                        calendarStart = pairLong.first
                        calendarEnd = pairLong.second
                        binding.cbgDate.formatCbgDate(pairLong.first, pairLong.second)
                    }
                }
            }
        )

        // A no-op, so closing the dialog keeps the previously picked range.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE",
            this,
            FragmentResultListener { _, _ -> }
        )

        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            // dateText follows the text shown in the box, including when it becomes empty.
            override fun afterTextChanged(s: Editable?) {
                val text = s?.toString().orEmpty()
                dateText = text
            }
        }

        binding.cbgDate.edtBox?.addTextChangedListener(textWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp(finish = false)
    }

    /**
     * Removes the same instance that initView added, before the base class tears down.
     */
    override fun onDestroy() {
        binding.cbgDate.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Reads the filter from the intent extras (what GlobalBaseActivity passes here) under the
        // same key finishWithFilter uses. The range is applied only when both bounds are above zero.
        savedInstanceState?.let { bundle ->
            val commonFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Read from the bundle passed in, which is null on a first launch, so nothing is
                // applied then. Below API 33 the cast yields null for any other type.
                bundle.getParcelable("BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER") as? CommonFilter
            }
            // For example, a start of 5000 with an end of 0 is ignored, and both fields are left
            // unchanged.
            if (commonFilter != null && commonFilter.timeInMillisStart > 0 && commonFilter.timeInMillisEnd > 0) {

                calendarStart = commonFilter.timeInMillisStart
                calendarEnd = commonFilter.timeInMillisEnd

                binding.cbgDate.formatCbgDate(
                    commonFilter.timeInMillisStart,
                    commonFilter.timeInMillisEnd
                )
            }
        }
    }

    /**
     * Seeds the dialog with the current bounds, which are 0 each when nothing has been picked.
     */
    private fun openCalendarDialog() {
        // The dialog answers under "BUNDLE_OPEN_CALENDAR_OK" and "BUNDLE_OPEN_CALENDAR_CLOSE".
        calendarDialog = CalendarRangeDialogFragment.newInstance(
            calendarStart,
            calendarEnd
        )

        calendarDialog?.run {
            show(supportFragmentManager, CalendarRangeDialogFragment::class.java.simpleName)
        }
    }

    /**
     * For example, 1000 and 5000 finishes with the filter, while 0 and 5000 leaves the screen
     * open.
     */
    private fun validateRangeCalendar() {
        val isValid = calendarStart > 0 && calendarEnd > 0

        if (isValid) {
            finishWithFilter()
        }
    }

    private fun finishWithFilter() {
        val returnBundle = Bundle()
        val commonFilter = CommonFilter(
            timeInMillisStart = calendarStart,
            timeInMillisEnd = calendarEnd
        )

        returnBundle.apply {
            putParcelable(
                "BUNDLE_NOTEBOOK_DOCUMENT_REPORT_FILTER",
                commonFilter
            )
        }

        val intent = Intent()
        intent.putExtras(returnBundle)

        // Sets RESULT_OK with the filter under the same key that setupView reads.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.apply {
            putString("BUNDLE_TXT_DATE", dateText)
            putLong("BUNDLE_CALENDAR_START", calendarStart)
            putLong("BUNDLE_CALENDAR_END", calendarEnd)
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")

        // getLong gives 0 for a missing key, the same as DEFAULT_FLAG, so an absent bound reads as
        // no range.
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")

        // The box is restored from dateText, not rebuilt from the restored bounds with
        // formatCbgDate.
        binding.cbgDate.setText(dateText)
    }

    /**
     * The companion is named Constants, which is how Constants.DEFAULT_FLAG above refers to this
     * value.
     */
    companion object Constants {
        const val DEFAULT_FLAG = 0
    }
}
