/*
 * First dialog of the resend-voucher flow: it shows a support number and how much is left of the
 * three-day window after the voucher's date of issue. Both action buttons post a result under the
 * same key, BUNDLE_RESEND_VOUCHER_STEP_ONE_OK, which only the BUNDLE_OPTION value tells apart, and
 * then dismiss. The date is kept in dateOfIssue and written to the saved state. setupView or
 * onRestoreView reads it back and then calls screenValidated to redraw the notice.
 */
package app.vouchers.dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import app.results.FragmentResults
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentResendVoucherStepOneDialogBinding

class ResendVoucherStepOneFragment : BaseDialogFragment<FragmentResendVoucherStepOneDialogBinding>(StepOneBindingInflater) {

    /**
     * Date of issue as text, in whatever form CalendarUtil.convertDateToMillisecondsV2 parses; a
     * null or blank value hides the notice.
     */
    var dateOfIssue: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnSupport.text = DeviceUtil.getNumberSupport()

        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }

        binding.btnSupport.setSafeOnClickListener {
            val bundle = Bundle().apply {
                putString("BUNDLE_OPTION", "BUNDLE_OPEN_WHATSAPP")
            }
            FragmentResults.sendResult(
                bundle,
                this,
                "BUNDLE_RESEND_VOUCHER_STEP_ONE_OK"
            )
            dismiss()
        }

        binding.btnContinue.setSafeOnClickListener {
            val bundle = Bundle().apply {
                putString("BUNDLE_OPTION", "BUNDLE_RESEND_VOUCHER_STEP_TWO")
            }
            // Same key as the support button; only the option value, which names step two, tells
            // the two results apart.
            FragmentResults.sendResult(
                bundle,
                this,
                "BUNDLE_RESEND_VOUCHER_STEP_ONE_OK"
            )
            dismiss()
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        dateOfIssue = savedInstanceState.getString("BUNDLE_DATE_OF_ISSUE")
        screenValidated()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This key must match the one read in setupView and onRestoreView, or the notice is lost
        // after recreation.
        outState.putString("BUNDLE_DATE_OF_ISSUE", dateOfIssue)
    }

    // Shows the time left of the three-day period counted from the date of issue
    fun screenValidated() {
        // Every exit hides tvImportant, so running this again after the date changes never leaves
        // an older message showing.
        if(dateOfIssue.isNullOrBlank()) {
            binding.tvImportant.gone()
            return
        }
        // An unparseable date becomes 0, which makes the elapsed time far larger than three days,
        // so a later check hides the notice.
        val milliseconds: Long = CalendarUtil.convertDateToMillisecondsV2(dateOfIssue) ?: 0L
        val timeLima: Long = CalendarUtil.getCalendarLimaV2().timeInMillis
        val difference = timeLima - milliseconds
        if(difference <= 0L) {
            binding.tvImportant.gone()
            return
        }
        val maximumMilliseconds = CalendarUtil.convertDaysToMilliseconds(3)
        val differenceMilliseconds = maximumMilliseconds - difference
        // Example: a date of issue 30 hours before the current time leaves 72 − 30 = 42 hours; one
        // 80 hours before gives a negative result and hides the notice.
        if(differenceMilliseconds <= 0L) {
            binding.tvImportant.gone()
            return
        }
        val dateDifference = CalendarUtil.formatDurationV1(CalendarUtil.getDurationV1(differenceMilliseconds))
        if(dateDifference.isBlank()) {
            binding.tvImportant.gone()
            return
        }
        binding.tvImportant.visible()
        val dateDifferenceMessage = getString(
            R.string.txt_important_there_are_some_days_left_to_use_this_option,
            dateDifference
        )
        binding.tvImportant.text = dateDifferenceMessage.getSpannedText()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        dateOfIssue = savedInstanceState?.getString("BUNDLE_DATE_OF_ISSUE")
        screenValidated()
    }
}
