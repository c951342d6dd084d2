/*
 * Dialog that takes an opening amount and asks InvoicingOpenBoxViewModel to open a box with it.
 * The open button sends amountText to the view model. The view model's success and error LiveData
 * then drive the UI: success shows a message, posts the BUNDLE_OPEN_BOX_OK fragment result and
 * dismisses. The title and amount are saved under two bundle keys and read back on restore, where
 * validateAmount checks the amount again.
 */
package app.invoicing.resources

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.invoicing.direct.SearchTextWatcher
import app.injection.InjectedDialogFragment
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.CustomSnackbar
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.invoicing_box.InvoicingOpenBoxViewModel
import pe.quadeto.gestiona.invoicing_box.databinding.FragmentInvoicingOpenBoxDialogBinding

class InvoicingOpenBoxDialogFragment :
        InjectedDialogFragment<FragmentInvoicingOpenBoxDialogBinding>(FragmentInvoicingOpenBoxDialogBinding::inflate)
{
    /**
     * Saved and restored under BUNDLE_OPEN_BOX_TITLE; a null value shows as an empty title.
     */
    private var openBoxTitle: String? = null
    /**
     * This is the value sent when the open button is clicked and saved under BUNDLE_TXT_AMOUNT;
     * validateAmount reads the field's own text instead.
     */
    var amountText: String? = null
    private var textWatcher: SearchTextWatcher? = null

    private val viewModel by viewModels<InvoicingOpenBoxViewModel>()

    override fun setupView( savedInstanceState: Bundle? ) {
        // The title is read only when a saved state exists; with a null bundle the title view is
        // left unchanged.
        savedInstanceState?.let { bundle ->
            openBoxTitle = bundle.getString("BUNDLE_OPEN_BOX_TITLE")
            binding.tvTitle.text = openBoxTitle.orEmpty()
        }
    }

    override fun initView( savedInstanceState: Bundle? )
    {
        binding.cbgAmount.edtBox.numberAndDecimal()
        binding.ivClose.setSafeOnClickListener {
            dismiss()
        }
        // Both view-model calls get the same parsed amount; the outcome comes back later through
        // the two observers below.
        binding.btnOpenBox.setSafeOnClickListener {
            val enteredAmount = amountText.convertToDouble()
            viewModel.fbaOpenBoxBtnClick(enteredAmount)
            viewModel.openBox(enteredAmount)
        }
        textWatcher = SearchTextWatcher(this, 7)
        // Kept in a field so onDestroyView can detach this same instance.
        binding.cbgAmount.edtBox?.addTextChangedListener(textWatcher)
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.infoStatusBoxSuccess.observe(viewLifecycleOwner) {
            showMessageSuccess(resources.getString(R.string.txt_box_opened_correctly))
            // The bundle is empty, so the key is the only information passed back.
            setFragmentResult("BUNDLE_OPEN_BOX_OK", Bundle())
            dismiss()
        }
        viewModel.infoStatusBoxError.observe(viewLifecycleOwner) { infoBox ->
            // Fall back to a generic message when the server sends none
            val msg = if (infoBox.message.isBlank()) resources.getString(R.string.txt_box_opened_not_correctly) else infoBox.message
            CustomSnackbar.makeNegative(binding.ivClose, msg, marginTop = 0).show()
        }
    }

    override fun onRestoreView( savedInstanceState: Bundle ) {
        openBoxTitle = savedInstanceState.getString("BUNDLE_OPEN_BOX_TITLE")
        amountText = savedInstanceState.getString("BUNDLE_TXT_AMOUNT")
        binding.tvTitle.text = openBoxTitle.orEmpty()
        binding.cbgAmount.setText(amountText)
        // Runs validation again so the button state and error message match the restored amount.
        validateAmount()
    }

    override fun onDestroyView() {
        // Detaches the watcher before the view is destroyed so it is not left on the old edit box.
        binding.cbgAmount.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    fun validateAmount()
    {
        // Clears any earlier error first, so a valid amount leaves no old message showing.
        binding.cbgAmount.resetBox()
        val amount = binding.cbgAmount.text
        // The amount is valid when the text passes isNotValidateToString and parses to zero or
        // more: "0" enables the button, while a parse result of -5.0 fails the >= 0 check and
        // shows the error.
        val isValidAmount = (amount.isNotValidateToString().not() && amount.convertToDouble() >= 0)
        if (!isValidAmount) {
            val messageError = resources.getString(R.string.txt_enter_the_opening_amount)
            binding.cbgAmount.setMessageError(messageError)
        }
        binding.btnOpenBox.isEnabled = isValidAmount
    }

    override fun onSaveInstanceState( outState: Bundle ) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_OPEN_BOX_TITLE", openBoxTitle)
        outState.putString( "BUNDLE_TXT_AMOUNT", amountText )
    }

}
