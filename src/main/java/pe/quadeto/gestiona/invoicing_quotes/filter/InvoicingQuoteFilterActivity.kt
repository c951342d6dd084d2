/*
 * Screen where the user picks a date range for the quote list and hands it back to the caller as a
 * CommonFilter in the activity result. The range lives in startDate and endDate, with 0 meaning no
 * range. setupView seeds it from the launch bundle, and the calendar dialog's fragment result or
 * the clear and reset buttons change it. returnFilterResult sends it back under the same bundle
 * key it was read from. onSaveInstanceState and onRestoreView carry the range and the shown text
 * across recreation, and the view model supplies the demo-user flag and sign-up tracking.
 */
package pe.quadeto.gestiona.invoicing_quotes.filter

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import app.extras.InjectedExtrasActivity
import dagger.hilt.android.AndroidEntryPoint
import binding.InvoicingQuoteFilterBinding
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
class InvoicingQuoteFilterActivity : InjectedExtrasActivity<InvoicingQuoteFilterBinding>(
    InvoicingQuoteFilterBinding::inflate, 22
) {
    companion object {
        /**
         * Marks an unset range bound; setupView only accepts bounds above it.
         */
        private const val DEFAULT_VALUE = 0
    }

    private val viewModel: InvoicingQuoteFilterViewModel by viewModels()

    /**
     * Copy of the date field's text, kept current by the TextWatcher so it can be saved in
     * onSaveInstanceState and put back in onRestoreView.
     */
    var dateText = ""

    /**
     * Range bounds as millisecond values, read from and written to bundles; both are 0 when no
     * range is chosen.
     */
    var startDate = DEFAULT_VALUE.toLong()
    var endDate = DEFAULT_VALUE.toLong()

    // The same fields under the names the filter's click listener (ui.invoicing_quotes.filter) uses.
    internal var dateRangeText: String get() = dateText; set(value) { dateText = value }
    internal var calendarStart: Long get() = startDate; set(value) { startDate = value }
    internal var calendarEnd: Long get() = endDate; set(value) { endDate = value }
    /**
     * Last dialog shown from the date field; the chosen range reaches this activity through the
     * fragment result listener in initView, not through this reference.
     */
    private var calendarRangeDialog: CalendarRangeDialogFragment? = null
    private var textWatcher: TextWatcher? = null

    override fun setupView(bundle: Bundle?) {
        bundle?.let {
            // From API 33 the typed getParcelable is used; older versions use the deprecated
            // untyped call with a safe cast, so a value of another type reads as null and no range
            // is preset.
            val invoicingQuoteFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_INVOICING_QUOTE_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_INVOICING_QUOTE_FILTER") as? CommonFilter
            }
            invoicingQuoteFilter?.let {
                // The bounds are applied only if both are positive; e.g. start 5000 with end 0 is
                // ignored, leaving the range at 0 and the date field empty.
                if (invoicingQuoteFilter.timeInMillisStart > DEFAULT_VALUE && invoicingQuoteFilter.timeInMillisEnd > DEFAULT_VALUE) {
                    startDate = invoicingQuoteFilter.timeInMillisStart
                    endDate = invoicingQuoteFilter.timeInMillisEnd

                    binding.dateInput.formatCbgDate(
                        invoicingQuoteFilter.timeInMillisStart,
                        invoicingQuoteFilter.timeInMillisEnd
                    )
                }
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        // In this class the field's text changes only through formatCbgDate, the clear and reset
        // buttons and onRestoreView; tapping it opens the calendar below.
        binding.dateInput.edtBox?.lockInput()

        backNavigation { finish() }

        // Reset zeroes the range and returns it at once, so the caller receives CommonFilter(0, 0)
        // and the screen closes; the clear button below zeroes the range but keeps the screen
        // open.
        binding.btnResetFilter.setOnClickListener {
            startDate = 0
            endDate = 0

            binding.dateInput.setText("")

            returnFilterResult()

        }

        // Apply returns whatever range is current, including 0 and 0 if none was picked.
        binding.btnApplyFilter.setOnClickListener { returnFilterResult() }

        // Close and back finish without calling setResult, so the result stays RESULT_CANCELED and
        // the caller gets no filter.
        binding.btnClose.setOnClickListener { finish() }

        binding.btnClearDate.setOnClickListener {
            startDate = 0
            endDate = 0

            binding.dateInput.setText("")
        }

        // Each tap creates a new dialog seeded with the current bounds, which may be 0 and 0.
        binding.dateInput.edtBox?.setSafeOnClickListener {
            calendarRangeDialog =
                CalendarRangeDialogFragment.newInstance(startDate, endDate).apply {
                    show(supportFragmentManager, tag)
                }
        }

        // Registered with this activity as lifecycle owner, so results arrive while it is started
        // and the listener is dropped on destroy; a missing key reads as 0 through getLong.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK",
            this
        ) { _, bundle ->
            run {
                startDate = bundle.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
                endDate = bundle.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")

                binding.dateInput.formatCbgDate(startDate, endDate)
            }
        }

        // Closing the calendar needs no action here
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE",
            this
        ) { _, _ ->
        }

        // Copies every text change into dateText; onSaveInstanceState saves that copy rather than
        // reading the field.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                dateText = s?.toString().orEmpty()
            }
        }

        binding.dateInput.edtBox?.addTextChangedListener(textWatcher)

        // Hooks the shared error, unauthorized, forbidden and insecure-connection observers to
        // this screen's view model.
        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)
    }

    /**
     * Packs the current bounds into a CommonFilter under the same key setupView reads, sets
     * RESULT_OK and finishes.
     */
    internal fun returnFilterResult() {
        val invoicingQuoteFilter = CommonFilter(startDate, endDate)
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_INVOICING_QUOTE_FILTER", invoicingQuoteFilter)
        val output = Intent()
        output.putExtras(bundle)
        setResult(RESULT_OK, output)
        finish()
    }

    override fun onDestroy() {
        // Detaches the watcher added in initView before the view goes away.
        binding.dateInput.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saved under keys separate from the launch bundle key, so a restore does not pass through
        // setupView's positive-bounds check.
        outState.putString("BUNDLE_TXT_DATE", dateText)
        outState.putLong("BUNDLE_CALENDAR_START", startDate)
        outState.putLong("BUNDLE_CALENDAR_END", endDate)
    }

    /**
     * Puts the saved text straight into the field instead of formatting it again from the bounds.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        startDate = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        endDate = savedInstanceState.getLong("BUNDLE_CALENDAR_END")

        binding.dateInput.setText(dateText)
    }

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    /**
     * Logs the sign-up tap with the invoice domain value before navigating to sign-up.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        navigateToSignUp()
    }
}
