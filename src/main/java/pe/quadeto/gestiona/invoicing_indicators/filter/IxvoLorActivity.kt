/*
 * Runs the date-range filter screen for invoicing indicators and hands the chosen range back to
 * the caller. A range comes in two ways: from the bundle given to setupView (used only when both
 * ends are positive) or from a CalendarRangeDialogFragment result. Either way it lands in
 * calendarStart and calendarEnd and is shown in the date box. The Filter button packs those two
 * values into a CommonFilter under "BUNDLE_INVOICING_INDICATOR" with RESULT_OK. The shown text and
 * both millisecond values are saved and restored across recreation.
 */
package pe.quadeto.gestiona.invoicing_indicators.filter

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
import app.injection.InjectedSupportActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.InvoicingIndicatorFilterBinding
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

@AndroidEntryPoint
class IxvoLorActivity :
    InjectedSupportActivity<InvoicingIndicatorFilterBinding>(InvoicingIndicatorFilterBinding::inflate, 9) {

    companion object {
        /**
         * Lower bound for saved timestamps: both ends must be strictly greater than this to count
         * as a real range.
         */
        const val INITIAL_INDEX = 0
    }

    private val viewModel: IxvoLorViewModel by viewModels()

    /**
     * Mirrors the date box through textWatcher, so it always holds what is shown and can be saved
     * in onSaveInstanceState.
     */
    var dateText: String = ""

    /**
     * Start of the range in milliseconds; 0 means nothing was picked, and returnFilter still sends
     * it as is.
     */
    var calendarStart: Long = 0

    var calendarEnd: Long = 0

    private var textWatcher: TextWatcher? = null

    /**
     * Most recently opened dialog; a new one replaces it on every tap, and only this one is
     * dismissed on cancel.
     */
    internal var calendarDialog: CalendarRangeDialogFragment? = null

    override val viewContainer: View
        get() = binding.clContainer

    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp

    override fun getIsUserDemo(): Boolean = viewModel.getIsUserDemo()

    /**
     * Logs the tap with the invoice domain first, then opens sign-up without finishing, so back
     * returns to this filter.
     */
    override fun onClickSignUpFree() {
        viewModel.fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
        this.navigateToSignUp(finish = false)
    }

    override fun initView(bundle: Bundle?) {

        binding.cbgDate.edtBox?.lockInput()

        this.backNavigation { finish() }

        binding.ivBack.setOnClickListener { finish() }
        binding.tvSignUp.setOnClickListener { onClickSignUpFree() }
        // Cancel never calls setResult, so the caller gets the default cancelled result and no
        // filter; the dialog is dismissed before the activity closes.
        binding.btnCancel.setOnClickListener {
            calendarDialog?.dismiss()
            finish()
        }
        binding.btnFilter.setOnClickListener { this.returnFilter() }
        binding.cbgDate.edtBox?.setOnClickListener {
            calendarDialog = CalendarRangeDialogFragment()
            calendarDialog?.show(
                supportFragmentManager,
                "IxvoLorActivity"
            )
        }

        // The dialog reports a confirmed range here; both millis are kept for returnFilter and
        // formatted into the date box, which also updates dateText through the watcher.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK", this) { _, result ->
            calendarStart = result.getLong("BUNDLE_CALENDAR_START_MILLISECONDS")
            calendarEnd = result.getLong("BUNDLE_CALENDAR_END_MILLISECONDS")
            binding.cbgDate.formatCbgDate(calendarStart, calendarEnd)
        }

        // Closing the dialog without confirming is acknowledged but leaves the current range
        // untouched.
        supportFragmentManager.setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE", this) { _, _ -> }

        // Keeps the shown date text so it survives recreation.
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                dateText = s?.toString().orEmpty()
            }
        }

        binding.cbgDate.edtBox?.addTextChangedListener(textWatcher)

        this.registerErrorObserver(viewModel)

        this.unauthorizedObserver(viewModel)

        this.forbiddenObserver(viewModel)

        this.noSecureConnectionObserver(viewModel)
    }

    override fun setupView(bundle: Bundle?) {
        // A null bundle leaves the defaults: both ends 0 and an empty date box.
        bundle?.let {

            // The typed getParcelable only exists from API 33 on.
            val filterSaved: CommonFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_INVOICING_INDICATOR", CommonFilter::class.java)
            } else {
                it.getParcelable<Parcelable>("BUNDLE_INVOICING_INDICATOR") as? CommonFilter
            }

            if (filterSaved != null) {
                // Example: start 1700000000000 with end 0 is ignored, so calendarStart and
                // calendarEnd stay 0 and the box stays empty.
                if (filterSaved.timeInMillisStart > INITIAL_INDEX.toLong() && filterSaved.timeInMillisEnd > INITIAL_INDEX.toLong()) {

                    calendarStart = filterSaved.timeInMillisStart
                    calendarEnd = filterSaved.timeInMillisEnd

                    binding.cbgDate.formatCbgDate(filterSaved.timeInMillisStart, filterSaved.timeInMillisEnd)
                }
            }
        }
    }

    /**
     * If no range was ever set this returns CommonFilter(0, 0); the caller must treat zeros as "no
     * range".
     */
    fun returnFilter() {

        val filter = CommonFilter(calendarStart, calendarEnd)

        val bundle = Bundle()

        bundle.putParcelable("BUNDLE_INVOICING_INDICATOR", filter)

        val intent = Intent()

        intent.putExtras(bundle)

        setResult(Activity.RESULT_OK, intent)

        finish()
    }

    override fun onDestroy() {
        // Detaches the watcher before the views go away, so no later text change writes into
        // dateText.
        binding.cbgDate.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroy()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Missing keys fall back to "" and 0; setText fires the watcher, which writes the same
        // text back into dateText.
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        calendarStart = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEnd = savedInstanceState.getLong("BUNDLE_CALENDAR_END")
        binding.cbgDate.setText(dateText)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones read in onRestoreView.
        with(outState) {
            putString("BUNDLE_TXT_DATE", dateText)
            putLong("BUNDLE_CALENDAR_START", calendarStart)
            putLong("BUNDLE_CALENDAR_END", calendarEnd)
        }
    }
}
