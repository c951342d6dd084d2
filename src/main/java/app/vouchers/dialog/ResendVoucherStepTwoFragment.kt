/*
 * Second dialog of the resend-voucher flow, offering either a resend of the voucher or the
 * creation of a new one. updateOptions uses statusSunat and dateOfIssue to decide which options
 * appear, and it renumbers the option texts to match. It runs from setupView and onRestoreView
 * after both fields are read from the saved state that onSaveInstanceState fills. Each button
 * posts its choice as the BUNDLE_OPTION value under the shared key
 * BUNDLE_RESEND_VOUCHER_STEP_TWO_OK and then dismisses.
 */
package app.vouchers.dialog

import android.os.Bundle
import app.base.BaseDialogFragment
import app.results.FragmentResults
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.StatusSunatEnum
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.getSpannedText
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentResendVoucherStepTwoDialogBinding

class ResendVoucherStepTwoFragment :  BaseDialogFragment<FragmentResendVoucherStepTwoDialogBinding>(StepTwoBindingInflater) {

    var dateOfIssue: String? = null
    /**
     * Status text that is compared against StatusSunatEnum.REFUSED; a null value never counts as
     * refused.
     */
    var statusSunat: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }

        binding.btnResendVoucher.setSafeOnClickListener {
            val bundle = Bundle().apply {
                putString("BUNDLE_OPTION", "BUNDLE_RESEND_VOUCHER")
            }
            FragmentResults.sendResult(
                bundle,
                this,
                "BUNDLE_RESEND_VOUCHER_STEP_TWO_OK"
            )
            dismiss()
        }

        binding.btnCreateVoucher.setSafeOnClickListener {
            val bundle = Bundle().apply {
                // Unlike the resend button, this option names step three rather than an action.
                putString("BUNDLE_OPTION", "BUNDLE_RESEND_VOUCHER_STEP_THREE")
            }
            FragmentResults.sendResult(
                bundle,
                this,
                "BUNDLE_RESEND_VOUCHER_STEP_TWO_OK"
            )
            dismiss()
        }
    }

    /**
     * Hides the resend text and button and numbers the create option as 1, since it is then the
     * only choice; only the last path of updateOptions shows them again.
     */
    fun showCreateOptionOnly() {
        binding.tvResendVoucher.gone()
        binding.btnResendVoucher.gone()
        val createVoucherMessage = getString(
            R.string.txt_option_two_create_new_voucher,
            "1"
        )
        binding.tvCreateVoucher.text = createVoucherMessage.getSpannedText()
    }

    // Resending is offered only for vouchers not refused and within three days of their date of issue
    fun updateOptions() {

        // Both sides pass through formatV1 before the comparison, so the match depends on that
        // normalisation. A null status yields null here and falls through to the date checks.
        if(statusSunat?.formatV1() == StatusSunatEnum.REFUSED.value.formatV1()) {
            showCreateOptionOnly()
            return
        }

        if(dateOfIssue.isNullOrBlank()) {
            showCreateOptionOnly()
            return
        }
        // An unparseable date becomes 0, so the elapsed time spans far more than three days and
        // only the create option remains.
        val milliseconds: Long = CalendarUtil.convertDateToMillisecondsV2(dateOfIssue) ?: 0L
        val timeLima: Long = CalendarUtil.getCalendarLimaV2().timeInMillis
        val difference = timeLima - milliseconds
        if(difference <= 0L) {
            showCreateOptionOnly()
            return
        }
        val maximumMilliseconds = CalendarUtil.convertDaysToMilliseconds(3)
        // Example: a voucher issued 30 hours ago leaves 72 − 30 = 42 hours and both options show;
        // one issued 80 hours ago gives −8 hours and only the create option remains.
        val differenceMilliseconds = maximumMilliseconds - difference
        if(differenceMilliseconds <= 0L) {
            showCreateOptionOnly()
            return
        }
        val dateDifference = CalendarUtil.formatDurationV1(CalendarUtil.getDurationV1(differenceMilliseconds))
        if(dateDifference.isBlank()) {
            showCreateOptionOnly()
            return
        }
        // Views hidden by an earlier showCreateOptionOnly call are made visible again here, then
        // numbered with resend as 1 and create as 2.
        binding.tvResendVoucher.visible()
        binding.btnResendVoucher.visible()
        val resendVoucherMessage = getString(
            R.string.txt_option_one_resend_voucher,
            "1"
        )

        val createVoucherMessage = getString(
            R.string.txt_option_two_create_new_voucher,
            "2"
        )

        binding.tvResendVoucher.text = resendVoucherMessage.getSpannedText()
        binding.tvCreateVoucher.text = createVoucherMessage.getSpannedText()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        dateOfIssue = savedInstanceState.getString("BUNDLE_DATE_OF_ISSUE")
        statusSunat = savedInstanceState.getString("BUNDLE_STATUS_SUNAT")
        updateOptions()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_DATE_OF_ISSUE", dateOfIssue)
        outState.putString("BUNDLE_STATUS_SUNAT", statusSunat)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        dateOfIssue = savedInstanceState?.getString("BUNDLE_DATE_OF_ISSUE")
        statusSunat = savedInstanceState?.getString("BUNDLE_STATUS_SUNAT")
        updateOptions()
    }
}
