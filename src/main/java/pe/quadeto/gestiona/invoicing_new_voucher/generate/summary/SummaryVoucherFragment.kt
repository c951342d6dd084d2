/*
 * Shows the voucher summary and ends its Activity with the outcome. The list and the loader follow
 * SummaryVoucherViewModel LiveData. The confirm button asks for the user status while attempts
 * remain; otherwise it shows the limit dialog, whose result listener makes the same call. Issued
 * vouchers leave through finishWithResult, which returns RESULT_OK with the message and its
 * MessageTypeEnum value as Intent extras. Payment failures leave through a dialog that finishes
 * the Activity. Box opening and closing, unassigned series and vouchers that cannot be created are
 * handled by observers built for the ViewModel.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.invoicing.resources.InvoicingOpenBoxDialogFragment
import app.invoicing.summary2.IssuanceResultHandler
import app.invoicing.summary2.VoucherTypeErrorCallback

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import databinding.FragmentSummaryVoucherBinding

import app.hilt.fragment.HiltBaseFragment

import pe.quadeto.gestiona.R
import pe.quadeto.gestiona.common.MessageTypeEnum
import pe.quadeto.gestiona.common.adapter.invoicing.RvSummaryLocalVoucherAdapter
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.SummaryLocalVoucher
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class SummaryVoucherFragment : HiltBaseFragment<FragmentSummaryVoucherBinding>(7) {

    val viewModel: SummaryVoucherViewModel by viewModels()
    // The open-box prompt shown when the box is closed.
    var photoSourceDialog: InvoicingOpenBoxDialogFragment? = null
    private lateinit var rvAdapter: RvSummaryLocalVoucherAdapter

    /** Inits **/
    override fun initView(savedInstanceState: Bundle?) {
        // The adapter starts empty and receives rows from dbListSummary through addItems.
        rvAdapter = RvSummaryLocalVoucherAdapter(mutableListOf<SummaryLocalVoucher>())
        binding.recyclerView.adapter = rvAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())

        //region ::Listeners
        binding.confirmButton.setSafeOnClickListener {
            // With attempts left the status check goes ahead. Otherwise the limit dialog opens,
            // and its BUNDLE_LIMIT_ATTEMPTS_OK result below runs the same check.
            if (viewModel.isThereAreNotLimits()) viewModel.getUserStatus() else showLimitAttemptsDialog()
        }
        backNavigation {
        }
        binding.backButton.setSafeOnClickListener {
            findNavController().popBackStack()
        }
        // This listener fires when the limit dialog answers with this key, and it carries on from
        // where the confirm button stopped.
        setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
            viewModel.getUserStatus()
        }
        //endregion

        //region ::Observers
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Toggles the loader overlay inside the layout, not an AlertDialog.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            showDialog(isLoading, R.string.message_loading)
        }
        viewModel.dbListSummary.observe(viewLifecycleOwner) {
            rvAdapter.addItems(it)
        }
        viewModel.voucher.observe(viewLifecycleOwner) {
            // A null message becomes an empty string, and a success that is false or null counts
            // as ERROR.
            finishWithResult(
                this, it.message ?: "", when (it.success) {
                    true -> MessageTypeEnum.SUCCESS
                    else -> MessageTypeEnum.ERROR
                }
            )
        }
        viewModel.openBox.observe(viewLifecycleOwner, openNewBoxObserver(viewModel))
        viewModel.closedBox.observe(viewLifecycleOwner, closeBoxObserver(viewModel))
        viewModel.userSeriesNotAssigned.observe(viewLifecycleOwner, userSeriesNotAssignedObserver())
        viewModel.voucherCannotBeCreated.observe(viewLifecycleOwner, voucherCannotBeCreatedObserver())
        // The emitted value is ignored. Any emission saves the attempt count as 1 before the box
        // is force-closed.
        viewModel.isForceToClose.observe(viewLifecycleOwner) {
            viewModel.saveNumberAttempts(1)
            viewModel.forceCloseBox("")
        }
        // Products with characters the voucher does not allow end the screen with an error that
        // names the voucher type (VoucherTypeErrorCallback).
        viewModel.forceToCloseByRegexInvalid.observe(viewLifecycleOwner, VoucherTypeErrorCallback(this)::invoke)
        // The service's answer ends the screen: a message means the voucher could not be
        // generated, none means it was issued (IssuanceResultHandler).
        viewModel.forceToCloseWithServiceMessage.observe(viewLifecycleOwner, IssuanceResultHandler(this)::invoke)
        // The dialog cannot be cancelled and has no dismiss button, so Accept, which finishes the
        // Activity, is the only way out. A null message falls back to the title text.
        viewModel.forceToCloseByPayment.observe(viewLifecycleOwner) { message ->
            showDialog(
                source = message ?: getString(R.string.message_error_summary),
                title = R.string.message_error_summary,
                cancelable = false, dismissButton = null,
                acceptAction = { requireActivity().finish() }
            )
        }
        //endregion
    }

    // The loader shown while the voucher is generated, with its message.
    private fun showDialog(isShowed: Boolean, @StringRes message: Int) {
        // Only the message text and the visibility change; the flag picks VISIBLE or GONE.
        binding.tvLoadingMessage.setText(message)
        binding.clLoading.visibility = if (isShowed) View.VISIBLE else View.GONE
    }

    /**
     * A message dialog. Accept runs acceptAction; the dismiss button, shown only when given, just
     * closes it.
     */
    private fun showDialog(
        source: String?,
        @StringRes title: Int,
        cancelable: Boolean,
        @StringRes dismissButton: Int? = R.string.message_cancel,
        @ColorRes dismissColorButton: Int? = null,
        @StringRes acceptButtonText: Int = R.string.txt_accept,
        acceptAction: () -> Unit
    ) {
        // show() returns the dialog, which is kept for the button colour change below.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(source)
            .setCancelable(cancelable)
            .setPositiveButton(acceptButtonText) { _, _ -> acceptAction() }
            .apply { if (dismissButton != null) setNegativeButton(dismissButton, null) }
            .show()
        // getButton is called after show() because the dialog creates its buttons when it is
        // shown. With no dismiss button, the safe call skips the colour.
        if (dismissColorButton != null) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                ?.setTextColor(ContextCompat.getColor(requireContext(), dismissColorButton))
        }
    }

    /** Navigation **/
    private fun finishWithResult(
        self: SummaryVoucherFragment,
        message: String,
        messageTypeEnum: MessageTypeEnum
    ) {
        // The result is set only while the Fragment is attached to an Activity, and finish is
        // guarded the same way.
        Intent().apply {
            putExtra("BUNDLE_MESSAGE_VALUE", message)
            putExtra("BUNDLE_MESSAGE_TYPE", messageTypeEnum.value)
            self.activity?.setResult(Activity.RESULT_OK, this)
        }
        self.activity?.finish()
    }

    /** The same result, under the form the summary's handlers call it. */
    fun finishWithResult(message: String, messageTypeEnum: MessageTypeEnum) = finishWithResult(this, message, messageTypeEnum)

    /**
     * Lets code that holds the Fragment reach the same result path; it forwards to the member
     * form.
     */
    companion object {
        fun finishWithResult(self: SummaryVoucherFragment, message: String, messageTypeEnum: MessageTypeEnum) =
            self.finishWithResult(message, messageTypeEnum)
    }
}
