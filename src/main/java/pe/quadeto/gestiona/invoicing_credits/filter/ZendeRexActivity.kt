package pe.quadeto.gestiona.invoicing_credits.filter

import app.extras.InjectedExtrasActivity
import zenderex.BindingInflater
import zenderex.FilterClickListener
import actions.FilterNavigationAction

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels

import app.extras.InjectedExtrasActivity

import dagger.hilt.android.AndroidEntryPoint

import app.binding.ActivityZendeRexBinding

import androidx.fragment.app.FragmentResultListener

import app.dispatch.CallbackDispatcher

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

import app.dispatch2.SearchTextWatcher

@AndroidEntryPoint
class ZendeRexActivity :
    InjectedExtrasActivity<ActivityZendeRexBinding>(BindingInflater, 11) {

    val viewModel: ZendeRexViewModel by viewModels()

    var calendarRangeDialog: CalendarRangeDialogFragment? = null

    var dateText = ""
    /**
     * 0L means no bound was chosen. finishWithFilterResult sends these values as they are, so a
     * cleared range returns 0 for both bounds.
     */
    var calendarStartMillis: Long = 0L
    var calendarEndMillis: Long = 0L

    override fun getIsUserDemo(): Boolean {
        return viewModel.getIsUserDemo()
    }
    override val viewContainer: View
        get() = binding.clContainer
    override val viewGroupSignUpFree: ViewGroup
        get() = binding.flFreeSignUp
    override val viewGroupSubscription: ViewGroup
        get() = binding.flSubscription

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.apply {
            // API 33 and later need the typed getParcelable; older levels only have the deprecated
            // form.
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("BUNDLE_CREDIT_NOTE_FILTER", CommonFilter::class.java)
            } else {
                @Suppress("DEPRECATION")
                getParcelable<CommonFilter>("BUNDLE_CREDIT_NOTE_FILTER")
            }
            if (filter != null) {
                // A range is restored and shown only when both bounds are above 0, since 0 is the
                // unset value.
                if (filter.timeInMillisStart > 0L && filter.timeInMillisEnd > 0L) {
                    calendarStartMillis = filter.timeInMillisStart
                    calendarEndMillis = filter.timeInMillisEnd
                    binding.cbgDate.formatCbgDate(
                        filter.timeInMillisStart,
                        filter.timeInMillisEnd
                    )
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.cbgDate.edtBox?.lockInput()
        backNavigation(FilterNavigationAction(this, 3))
        binding.btnCalendar.setOnClickListener(FilterClickListener(this, 0))
        binding.btnClearDate.setOnClickListener(FilterClickListener(this, 1))
        binding.btnApplyFilter.setOnClickListener(FilterClickListener(this, 2))
        binding.btnClearFilter.setOnClickListener(FilterClickListener(this, 3))
        binding.cbgDate.edtBox?.setOnClickListener(FilterClickListener(this, 4))
        // Each key must match the one the result is set under. Listeners tied to this activity are
        // dropped when it is destroyed.
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_OK",
            this,
            CallbackDispatcher(this, 10)
        )
        supportFragmentManager.setFragmentResultListener(
            "BUNDLE_OPEN_CALENDAR_CLOSE",
            this,
            FragmentResultListener { _: String, _: Bundle -> }
        )
        // The watcher is kept in a field so onDestroy can remove this same instance.
        dateTextWatcher = SearchTextWatcher(this, 3)
        binding.cbgDate.edtBox?.addTextChangedListener(dateTextWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
    }

    /**
     * The result carries only the date range, under the same key that setupView reads. Unset
     * bounds go out as 0.
     */
    fun finishWithFilterResult() {
        val bundle = Bundle()
        bundle.putParcelable(
            "BUNDLE_CREDIT_NOTE_FILTER",
            CommonFilter(
                timeInMillisStart = calendarStartMillis,
                timeInMillisEnd = calendarEndMillis
            )
        )
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    var dateTextWatcher: SearchTextWatcher? = null

    override fun onDestroy() {
        binding.cbgDate.edtBox?.removeTextChangedListener(dateTextWatcher)
        super.onDestroy()
    }

    /**
     * The text and both bounds are saved separately so the field and the range survive recreation
     * together.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_TXT_DATE", dateText)
        outState.putLong("BUNDLE_CALENDAR_START", calendarStartMillis)
        outState.putLong("BUNDLE_CALENDAR_END", calendarEndMillis)
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Missing keys fall back to an empty text and 0 bounds, which is the unset state.
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        calendarStartMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_START")
        calendarEndMillis = savedInstanceState.getLong("BUNDLE_CALENDAR_END")
        binding.cbgDate.setText(dateText)
    }

    override fun onClickSignUpFree() {
        viewModel.run {
            fbaSignUpUserBtnClick(DomainEnum.INVOICE.value)
            navigateToSignUp()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
