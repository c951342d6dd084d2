/*
 * A dialog that takes an opening amount and asks the view model to open the box with it. The
 * amount field accepts numbers and decimals and is watched by a SearchTextWatcher. The open button
 * converts the `amount` property, not the field text, to a double and passes it to the view model.
 * Two LiveData return the outcome: success shows a message, sends a fragment result and dismisses,
 * while an error shows a negative snackbar. Title and amount survive recreation through the saved
 * state bundle.
 */
package app.notebook.openbox

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dispatch2.SearchTextWatcher
import results.FragmentResults
import dagger.hilt.android.AndroidEntryPoint
import pe.quadeto.gestiona.common.R
import app.injection.InjectedDialogFragment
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
import pe.quadeto.gestiona.notebook_box.NotebookOpenBoxViewModel
import pe.quadeto.gestiona.notebook_box.databinding.FragmentNotebookOpenBoxDialogBinding

@AndroidEntryPoint
class NotebookOpenBoxFragment : InjectedDialogFragment<FragmentNotebookOpenBoxDialogBinding>(
    FragmentNotebookOpenBoxDialogBinding::inflate
) {

    private val viewModel: NotebookOpenBoxViewModel by viewModels()

    private var textWatcher: SearchTextWatcher? = null
    private var title: String? = null
    /**
     * Read by the open button and written to the bundle; within this class only onRestoreView
     * assigns it.
     */
    var amount: String? = null

    override fun setupView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            title = it.getString("BUNDLE_OPEN_BOX_TITLE")
            // orEmpty turns a missing title key into empty text rather than null.
            binding.tvTitle.text = title.orEmpty()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        binding.cbgAmount.edtBox.numberAndDecimal()
        binding.ivClose.setSafeOnClickListener { dismiss() }
        binding.btnOpenBox.setSafeOnClickListener {
            // The same converted value goes to both view model calls, fbaOpenBoxBtnClick first and
            // then openBox.
            val openingAmount = amount.convertToDouble()
            viewModel.fbaOpenBoxBtnClick(openingAmount)
            viewModel.openBox(openingAmount)
        }

        // Kept in a field so onDestroyView can remove the same watcher instance.
        textWatcher = SearchTextWatcher(this, 23)
        binding.cbgAmount.edtBox?.addTextChangedListener(textWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Each success emission shows the message, returns an empty bundle under
        // BUNDLE_OPEN_BOX_OK, and then closes the dialog.
        viewModel.infoStatusBoxSuccess.observe(viewLifecycleOwner) {
            showMessageSuccess(resources.getString(R.string.txt_box_opened_correctly))
            val bundle = Bundle()
            FragmentResults.sendResult(bundle, this, "BUNDLE_OPEN_BOX_OK")
            dismiss()
        }
        viewModel.infoStatusBoxError.observe(viewLifecycleOwner) {
            // A blank error message falls back to the generic not-opened text.
            val message = if(it.message.isBlank()) {
                resources.getString(R.string.txt_box_opened_not_correctly)
            } else it.message
            CustomSnackbar.makeNegative(binding.ivClose, message, duration = 0).show()
        }
    }
    /**
     * Restores both values and reruns validateAmount so the button's enabled state matches the
     * restored text.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        title = savedInstanceState.getString("BUNDLE_OPEN_BOX_TITLE")
        amount = savedInstanceState.getString("BUNDLE_TXT_AMOUNT")

        binding.tvTitle.text = title.orEmpty()
        binding.cbgAmount.setText(amount)

        validateAmount()
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_OPEN_BOX_TITLE", title)
        outState.putString("BUNDLE_TXT_AMOUNT", amount)
    }
    /**
     * Clears any earlier error first. Text that fails isNotValidateToString or converts below zero
     * gets the enter-amount error and disables the button, so "0" is accepted but "-5" is not.
     */
    fun validateAmount() {
        binding.cbgAmount.resetBox()
        val text = binding.cbgAmount.text
        val isValidAmount = !text.isNotValidateToString()
            && text.convertToDouble() >= 0
        if (!isValidAmount) {
            binding.cbgAmount.setMessageError(resources.getString(R.string.txt_enter_the_opening_amount))
        }
        binding.btnOpenBox.isEnabled = isValidAmount
    }
    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }
    override fun onDestroyView() {
        // Detaches the watcher before super.onDestroyView so it no longer references this fragment
        // once the view is gone.
        binding.cbgAmount.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }
}
