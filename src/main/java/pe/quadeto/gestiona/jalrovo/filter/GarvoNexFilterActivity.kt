/*
 * Lets the user choose a date range for a purchase filter and returns it to the caller as a
 * CommonFilter in the result intent. The chosen range lives in calendarStart and calendarEnd.
 * These are saved and restored with the instance state, together with the shown date text. Option
 * buttons, date box clicks and calendar results are routed to helper listener objects that receive
 * this activity. initView wires those listeners and the error observers. setupView redraws a range
 * found in the saved bundle. returnFilterResult packs the current range, sets RESULT_OK and
 * finishes.
 */
package pe.quadeto.gestiona.jalrovo.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.q_2

import app.dispatch.CallbackDispatcher
import app.dispatch2.SearchTextWatcher
import purchase.filter.ui.FilterClickListener

import dagger.hilt.android.AndroidEntryPoint

import app.extras.InjectedExtrasActivity

import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.dialog.CalendarRangeDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.formatCbgDate
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.model.CommonFilter
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

import app.databinding2.GarvoNexFilterBinding

@AndroidEntryPoint
class GarvoNexFilterActivity : InjectedExtrasActivity<GarvoNexFilterBinding>(
    GarvoNexFilterBinding::inflate, 6
) {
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
     * Holds the date box text. It is saved under BUNDLE_TXT_DATE and written back into the box in
     * onRestoreView.
     */
    var dateText = ""

    private val viewModel: GarvoNexFilterViewModel by viewModels()

    lateinit var calendarDialog: CalendarRangeDialogFragment

    /**
     * Zero means no range is chosen. setupView accepts a saved filter only when both bounds are
     * above zero, while returnFilterResult sends these values as they are.
     */
    var calendarStart = (0).toLong()
    var calendarEnd = (0).toLong()

    private lateinit var textWatcher: SearchTextWatcher

    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }

    public override fun initView(savedInstanceState: Bundle?) {
        binding.dateInput.edtBox?.lockInput()
        backNavigation {
            finish()
        }

        // Each option button gets its own listener tagged with its index: 0 for btnOption0 through
        // 3 for btnOption3. DEFAULT_INDEX names the first of these.
        binding.btnOption0.setOnClickListener(
            FilterClickListener(
                this,
                DEFAULT_INDEX
            )
        )
        binding.btnOption1.setOnClickListener(
            FilterClickListener(
                this,
                1
            )
        )
        binding.btnOption2.setOnClickListener(
            FilterClickListener(
                this,
                2
            )
        )
        binding.btnOption3.setOnClickListener(
            FilterClickListener(
                this,
                3
            )
        )

        binding.dateInput.edtBox?.setSafeOnClickListener(q_2(this, 2))

        // The listener is tied to this activity's lifecycle. It receives results only while the
        // activity is at least started, and it is removed on destroy.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK",
            this,
            CallbackDispatcher(this, 7)
        )

        // Closing the calendar is handled by an empty listener, so the current range and text stay
        // as they were.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE",
            this,
            FragmentResultListener { _: String, _: Bundle ->
            })

        textWatcher = SearchTextWatcher(this, 2)

        binding.dateInput.edtBox?.addTextChangedListener(textWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Only the saved instance state is checked. On a fresh start the bundle is null and
        // nothing is prefilled.
        savedInstanceState?.let {
            // From API 33 the typed getParcelable is used. Older releases use the deprecated
            // untyped call with a safe cast, so a value of another type gives null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_NOTEBOOK_PURCHASE_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_FILTER") as? CommonFilter
            }
        }?.takeIf {
            // Example: a start of 1000 with an end of 0 fails this check, so the date box is not
            // reformatted and the fields keep their values.
            it.timeInMillisStart > 0 && it.timeInMillisEnd > 0
        }?.let {
            calendarStart = it.timeInMillisStart
            calendarEnd = it.timeInMillisEnd

            binding.dateInput.formatCbgDate(it.timeInMillisStart, it.timeInMillisEnd)
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState
            .getString("BUNDLE_TXT_DATE", "")

        // getLong falls back to 0 when the key is absent, which reads as no range.
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")

        binding.dateInput.setText(dateText)
    }

    /**
     * Calls super first so the base state is written, then adds the three keys that onRestoreView
     * reads back.
     */
    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        outState.putString("BUNDLE_TXT_DATE", dateText)

        // Calendar range start
        outState.putLong("BUNDLE_CALENDAR_START", calendarStart)

        // Calendar range end
        outState.putLong("BUNDLE_CALENDAR_END", calendarEnd)
    }

    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)

        navigateToSignUp(false, false, false)
    }

    /**
     * Sends whatever range is held, including 0 and 0 when nothing was chosen. It uses the same
     * key that setupView reads.
     */
    fun returnFilterResult() {
        val bundleFilter = CommonFilter(
            timeInMillisStart = calendarStart,
            timeInMillisEnd = calendarEnd
        )

        Bundle()
            .also {
                it.putParcelable(
                    "BUNDLE_NOTEBOOK_PURCHASE_FILTER",
                    bundleFilter
                )
            }.also {
                val intent = Intent()
                    .putExtras(it)

                setResult(RESULT_OK, intent)

                // Finishing right after setResult delivers the intent to the caller.
                finish()
            }
    }

    override fun onDestroy() {
        // Detaches the watcher added in initView before the base teardown runs.
        binding.dateInput.edtBox?.removeTextChangedListener(textWatcher)

        super.onDestroy()
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }
}
