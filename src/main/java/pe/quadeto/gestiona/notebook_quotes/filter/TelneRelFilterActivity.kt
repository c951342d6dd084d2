/*
 * Lets the user pick a date range for filtering notebook quotes and hands it back to the calling
 * screen as a CommonFilter parcel. The range is held in calendarStart and calendarEnd, where zero
 * means no bound, and dateText holds the label shown in the box. A calendar dialog opens from the
 * read-only date box and reports the chosen range through a fragment result, which updates the
 * fields and the box. Apply and back both end the screen through returnFilterResult. The fields
 * survive recreation through onSaveInstanceState and onRestoreView, whose keys must match.
 */
package pe.quadeto.gestiona.notebook_quotes.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import base.CreationBaseActivity
import app.dispatch2.SearchTextWatcher
import app.ui.screens.ActivityTelneRelFilterBinding
import dagger.hilt.android.AndroidEntryPoint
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
class TelneRelFilterActivity : CreationBaseActivity<ActivityTelneRelFilterBinding>(
    ActivityTelneRelFilterBinding::inflate, 7
) {
    private val viewModel: TelneRelFilterViewModel by viewModels()
    /**
     * Label shown in the date box; it is saved and restored with the range so the box text comes
     * back after recreation.
     */
    var dateText = ""
    private var calendarRangeDialog: CalendarRangeDialogFragment? = null
    /**
     * Start and end of the range in milliseconds. Both stay 0 (NO_VALUE) until a range is picked
     * or read in, and 0 is also what the caller receives for no range.
     */
    var calendarStart: Long = 0
    var calendarEnd: Long = 0
    /**
     * Kept in a field so onDestroy can remove the same instance that initView added.
     */
    private var textWatcher: SearchTextWatcher? = null

    companion object {
        /**
         * Marker for an unset range bound; it is converted to Long wherever it is stored.
         */
        const val NO_VALUE = 0
    }


    override fun initView(bundle: Bundle?) {
        // Typing is locked so the range can only be set through the calendar dialog that a click
        // on this box opens.
        binding.cbgDate.edtBox?.lockInput()
        // Leaving by back still delivers the current range as an OK result instead of cancelling.
        backNavigation {
            returnFilterResult()
        }
        binding.btnApply.setOnClickListener {
            returnFilterResult()
        }
        binding.btnClear.setOnClickListener {
            // Clear only empties the range and the box; the screen stays open until Apply or back.
            calendarStart = NO_VALUE.toLong()
            calendarEnd = NO_VALUE.toLong()
            dateText = ""
            binding.cbgDate.setText(dateText)
        }
        binding.btnReset.setOnClickListener {
            // Reset empties the range and returns at once, so the caller gets a filter with both
            // bounds 0.
            calendarStart = NO_VALUE.toLong()
            calendarEnd = NO_VALUE.toLong()
            dateText = ""
            binding.cbgDate.setText(dateText)
            returnFilterResult()
        }
        binding.btnClose.setOnClickListener {
            // Closes without calling setResult, so the caller gets the default cancelled result
            // and no filter.
            finish()
        }
        binding.cbgDate.edtBox?.setSafeOnClickListener {
            // The fragment manager throws if a dialog is shown after state has been saved, so
            // clicks in that window are ignored.
            if (supportFragmentManager.isStateSaved) return@setSafeOnClickListener
            // A new dialog is built on each click from the current bounds, replacing the previous
            // reference.
            calendarRangeDialog = CalendarRangeDialogFragment.newInstance(calendarStart, calendarEnd)
            calendarRangeDialog?.show(supportFragmentManager, "")
        }
        // Registered with this activity as the lifecycle owner, so a result arrives only while the
        // activity is at least started, and the listener is dropped on destroy.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK",
            this,
        ) { _, bundle ->
            dateText = bundle.getString("BUNDLE_TXT_DATE", "")
            // A missing key reads as 0, which leaves that bound unset.
            calendarStart = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            calendarEnd = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")

            // The dialog sends no text: the box shows the range, and its watcher sets dateText.
            binding.cbgDate.formatCbgDate(calendarStart, calendarEnd)
        }
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE",
            this,
        ) { _, _ ->

        }
        textWatcher = SearchTextWatcher(this, 20)
        binding.cbgDate.edtBox?.addTextChangedListener(textWatcher)
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    fun returnFilterResult() {
        // Both bounds are sent as they are, so 0 in either means that bound was never chosen or
        // was cleared; after Reset, for example, the caller gets CommonFilter(0, 0).
        val result = CommonFilter(
            timeInMillisStart = calendarStart,
            timeInMillisEnd = calendarEnd
        )
        val bundle = Bundle().apply {
            // The caller must read the extra under this same key.
            putParcelable("BUNDLE_NOTEBOOK_QUOTE_FILTER", result)
        }
        val intent = Intent().apply {
            putExtras(bundle)
        }
        // setResult has to come before finish for the result to reach the caller.
        setResult(RESULT_OK, intent)
        finish()
    }


    /**
     * The three view overrides give the base activity this layout's container and its sign-up and
     * subscription holders.
     */
    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()


    override fun onRestoreView(savedInstanceState: Bundle) {
        // Keys here must match those written in onSaveInstanceState; a missing long reads as 0,
        // meaning no bound.
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")
        // Only the saved text goes back into the box; the range is not reformatted here.
        binding.cbgDate.setText(dateText)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Looks in the bundle passed in for a filter, under the same key that returnFilterResult
        // writes.
        savedInstanceState?.let { bundle ->
            // The typed getParcelable overload only exists from API 33 on
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("BUNDLE_NOTEBOOK_QUOTE_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_QUOTE_FILTER") as? CommonFilter
            }
            // A filter is applied only when both bounds are positive. For example, start 0 with
            // end 1700000000000 leaves the current range and box untouched.
            if (filter != null && filter.timeInMillisStart > 0L && filter.timeInMillisEnd > 0L) {
                calendarStart = filter.timeInMillisStart
                calendarEnd = filter.timeInMillisEnd
                binding.cbgDate.formatCbgDate(filter.timeInMillisStart, filter.timeInMillisEnd)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putString("BUNDLE_TXT_DATE", dateText)
            // Keys mirror those read in onRestoreView.
            putLong("BUNDLE_CALENDAR_START", calendarStart)
            putLong("BUNDLE_CALENDAR_END", calendarEnd)
        }
    }


    override fun onDestroy() {
        // Removed before super, while the binding is still usable, matching the add in initView.
        binding.cbgDate.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun onClickSignUpFree() {
        // Logs the click for the notebook domain before going to sign-up.
        viewModel.fbaSignUpUserBtnClick(DomainEnum.NOTEBOOK.value)
        navigateToSignUp(false, false, false)
    }
}
