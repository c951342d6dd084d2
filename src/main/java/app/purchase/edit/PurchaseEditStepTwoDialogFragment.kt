/*
 * Runs the second step of editing a purchase as a dialog, with three boxes for RUC, company name
 * and purchase amount that are filled from a DataPurchaseEdit read from the saved-state bundle.
 * Text watchers copy each box's text into the saved fields. Once a one-second coroutine has set
 * delayElapsed, they also call validateComponent, which updates the shared errors list and enables
 * submit using the same rules hasInvalidFields applies. Submit writes the boxes into purchaseEdit
 * and passes it to the view model's editGarvoNex. Back copies them into a new object, sets it as a
 * fragment result and dismisses. View model LiveData is routed to DialogEventHandler instances,
 * and the watchers are detached in onDestroyView.
 */
package app.purchase.edit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.injection.InjectedDialogFragment
import meltavia.DelegatingObserver
import extensions.getTrimmedText
import app.databinding2.FragmentGarvoNexEditOtherStepTwoDialogBinding
import androidx.fragment.app.setFragmentResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV2
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.multiplyDefault
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.UnitPrecision
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.jalrovo.info.edit.steptwo.GarvoNexEditGenericStepTwoViewModel

class PurchaseEditStepTwoDialogFragment :
    InjectedDialogFragment<FragmentGarvoNexEditOtherStepTwoDialogBinding>(
        FragmentGarvoNexEditOtherStepTwoDialogBinding::inflate
    ) {

    /**
     * Purchase being edited, read from the saved-state bundle in setupView and onRestoreView and
     * changed in place by the clear and submit buttons; while it is null the safe calls skip every
     * write to it.
     */
    private var purchaseEdit: DataPurchaseEdit? = null

    /**
     * Last text each watcher saw; onSaveInstanceState stores these and onRestoreView puts them
     * back into the boxes, so they follow the boxes rather than purchaseEdit.
     */
    private var savedRuc = ""
    internal var savedCompanyName = ""
    internal var savedPurchaseAmount = ""
    /**
     * False until the coroutine launched in initView finishes; while false, the watchers record
     * text but skip validation.
     */
    private var delayElapsed = false

    private var rucWatcher: TextWatcher? = null
    private var companyNameWatcher: TextWatcher? = null
    private var purchaseAmountWatcher: TextWatcher? = null

    /**
     * Shared error list passed to ErrorBox; each validateComponent call adds or removes only the
     * entry for the checked view's id, then shows the whole list.
     */
    private val errors = ArrayList<ErrorBox>()

    private val viewModel by viewModels<GarvoNexEditGenericStepTwoViewModel>()

    /**
     * Configures the boxes, wires the buttons, then attaches watchers and observers; the watchers
     * are kept in fields so onDestroyView can remove the same instances.
     */
    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            ruc.apply {
                // Digits only, at most 11, the same length that validateComponent and
                // hasInvalidFields require of a non-blank RUC.
                edtBox.number()
                setMaxLength(11)
            }

            purchaseAmount.apply {
                setIntegerAndDecimal(15, 4)
                edtBox.numberAndDecimal()
            }

            documentTypeButton.setSafeOnClickListener {
                // Navigates only while this dialog is still the current destination, so a tap that
                // comes after navigation has already moved does not call navigate from another
                // destination.
                if (findNavController().currentDestination?.id == R.id.garvoNexEditOtherStepTwoDialogFragment) {
                    findNavController().navigate(
                        GarvoNexEditOtherStepTwoDialogFragmentDirections.actionGarvoNexEditOtherStepTwoDialogFragmentToGarvoNexEditOtherBottomSheetFragment()
                    )
                }
            }

            // Sets -1, the value the submit handler treats as no document type, then passes the
            // now null RUC and company name to the boxes.
            clearDocumentButton.setOnClickListener {
                purchaseEdit?.documentTypeSelectedId = -1
                purchaseEdit?.correlativeNumber = null
                purchaseEdit?.ruc = null
                purchaseEdit?.companyName = null
                ruc.setText(purchaseEdit?.ruc)
                companyName.setText(purchaseEdit?.companyName)
            }

            submitButton.setSafeOnClickListener {
                // Checks the boxes again here instead of relying on the button's enabled state.
                val canSubmit = !hasInvalidFields()

                if (canSubmit) {
                    // Without a selected document type the date and correlative number are cleared
                    if ((purchaseEdit?.documentTypeSelectedId ?: -1) == -1) {
                        purchaseEdit?.documentTypeSelectedId = -1
                        purchaseEdit?.timeInMillis = null
                        purchaseEdit?.correlativeNumber = null
                    }

                    val ruc = ruc.getTrimmedText()
                    val companyName = companyName.getTrimmedText()
                    // The amount is stored through multiplyDefault inside a UnitPrecision;
                    // setupView reads the old amount back with divideUnitPrecision.
                    val purchaseAmount = purchaseAmount.text.convertToDouble()

                    purchaseEdit?.ruc = ruc
                    purchaseEdit?.companyName = companyName
                    purchaseEdit?.newPurchaseAmount = UnitPrecision(value = purchaseAmount.multiplyDefault())

                    // The outcome arrives through garvoNexSuccess, observed below; this handler
                    // does not dismiss the dialog.
                    viewModel.editGarvoNex(purchaseEdit)
                }
            }

            backButton.setSafeOnClickListener {
                val ruc = ruc.getTrimmedText()
                val companyName = companyName.getTrimmedText()
                val purchaseAmount = purchaseAmount.text.convertToDouble()

                // Builds a copy instead of changing purchaseEdit, with the box values and
                // oldPurchaseAmount cleared; when purchaseEdit is null, data is null and a null
                // parcelable is put in the bundle.
                val data = purchaseEdit?.copy(
                    ruc = ruc,
                    companyName = companyName,
                    newPurchaseAmount = UnitPrecision(value = purchaseAmount.multiplyDefault()),
                    oldPurchaseAmount = null,
                )

                // A listener registered for this request key receives the copy under the data key.
                setFragmentResult(
                    result = Bundle().apply {
                        putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", data)
                    },
                    requestKey = "BUNDLE_EDIT_NOTEBOOK_BACK_TO_STEP_ONE_OK",
                )

                dismiss()
            }

            purchaseAmount.edtBox?.apply {
                // Done on the amount keyboard moves focus to the root view and consumes the
                // action; any other action returns false so the default handling runs.
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        rootView.requestFocus()
                        return@setOnEditorActionListener true
                    }
                    return@setOnEditorActionListener false
                }
            }

            rucWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // The text is saved even before the delay ends, so state saved early still holds
                // what was set or typed.
                override fun afterTextChanged(s: Editable?) {
                    savedRuc = s?.toString().orEmpty()
                    if (delayElapsed) {
                        validateComponent(ruc)
                    }
                }
            }

            companyNameWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    savedCompanyName = s?.toString().orEmpty()
                    if (delayElapsed) {
                        validateComponent(companyName)
                    }
                }
            }

            purchaseAmountWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    savedPurchaseAmount = s?.toString().orEmpty()
                    if (delayElapsed) {
                        validateComponent(purchaseAmount)
                    }
                }
            }

            ruc.edtBox?.addTextChangedListener(rucWatcher)
            companyName.edtBox?.addTextChangedListener(companyNameWatcher)
            purchaseAmount.edtBox?.addTextChangedListener(purchaseAmountWatcher)

            // Gives the initial values time to be set before the fields are validated
            lifecycleScope.launch {
                delay(1000)
                delayElapsed = true
            }

            viewModel.apply {
                // Generic error, unauthorized, forbidden and no-secure-connection events are
                // handled by shared extensions that receive this view model.
                registerErrorObserver(viewModel)
                unauthorizedObserver(viewModel)
                forbiddenObserver(viewModel)
                noSecureConnectionObserver(viewModel)

                // The dialog's events (DialogEventHandler): loading, error, RUC lookup, client
                // found, and the saved edit published to the detail before the dismiss.
                isLoading.observe(viewLifecycleOwner, DelegatingObserver(5, DialogEventHandler(this@PurchaseEditStepTwoDialogFragment, 0)))
                onTotalErrorMessage.observe(viewLifecycleOwner, DelegatingObserver(5, DialogEventHandler(this@PurchaseEditStepTwoDialogFragment, 1)))
                isDocumentLoading.observe(viewLifecycleOwner, DelegatingObserver(5, DialogEventHandler(this@PurchaseEditStepTwoDialogFragment, 2)))
                client.observe(viewLifecycleOwner, DelegatingObserver(5, DialogEventHandler(this@PurchaseEditStepTwoDialogFragment, 3)))
                garvoNexSuccess.observe(viewLifecycleOwner, DelegatingObserver(5, DialogEventHandler(this@PurchaseEditStepTwoDialogFragment, 4)))
            }
        }
    }

    /**
     * Picks the rule by comparing the view's id with the three bound boxes, updates that id's
     * entry in errors, shows all errors with a callback that resets the three boxes, and enables
     * submit only when hasInvalidFields is false. A blank RUC or company name is accepted, but a
     * blank amount is an error.
     */
    internal fun validateComponent(view: ComponentBoxGeneric) = with(binding) {
        when {
            view.id == ruc.id -> {
                val text = view.text?.toString()?.trim().ifNullOrBlank { "" }
                if (text.isBlank()) {
                    ErrorBox.removeError(errors, view.id)
                } else {
                    // Example: "2012345678" has 10 characters and adds the invalid document error;
                    // "20123456789" has 11 and removes it.
                    if (text.length != 11) {
                        ErrorBox.addError(errors, view.id, resources.getString(R.string.txt_invalid_document))
                    } else {
                        ErrorBox.removeError(errors, view.id)
                    }
                }
            }

            view.id == companyName.id -> {
                val text = view.text?.toString()?.trim().ifNullOrBlank { "" }
                if (text.isBlank()) {
                    ErrorBox.removeError(errors, view.id)
                } else {
                    // U+FFFD stands for characters that could not be decoded
                    if (text.contains("\ufffd")) {
                        ErrorBox.addError(errors, view.id, resources.getString(R.string.txt_replace_wrong_character_in_name))
                    } else {
                        ErrorBox.removeError(errors, view.id)
                    }
                }
            }

            view.id == purchaseAmount.id -> {
                val text = view.text?.toString()?.trim().ifNullOrBlank { "" }

                // The amount is the only required box: blank text or text for which
                // isNotValidateToString is true adds the error.
                if (text.isBlank() || text.isNotValidateToString()) {
                    ErrorBox.addError(errors, view.id, resources.getString(R.string.txt_enter_purchase_amount))
                } else {
                    ErrorBox.removeError(errors, view.id)
                }
            }

            else -> {
                // Any other view only has its entry removed.
                ErrorBox.removeError(errors, view.id)
            }
        }

        ErrorBox.showErrors(errors, rootView) {
            ruc.resetBox()
            companyName.resetBox()
            purchaseAmount.resetBox()
        }

        submitButton.isEnabled = !hasInvalidFields()
    }

    /**
     * Applies the three rules of validateComponent straight to the box text without reading
     * errors, so it answers correctly even before the delay has allowed any validation. Example:
     * blank RUC, a name without U+FFFD and a blank amount give true, because only the amount is
     * required.
     */
    internal fun hasInvalidFields(): Boolean {
        val ruc = binding.ruc.text?.toString()?.trim().ifNullOrBlank { "" }
        val companyName = binding.companyName.text?.toString()?.trim().ifNullOrBlank { "" }
        val purchaseAmount = binding.purchaseAmount.text?.toString()?.trim().ifNullOrBlank { "" }

        return (ruc.isNotBlank() && ruc.length != 11) ||
            (companyName.isNotBlank() && companyName.contains("\ufffd")) ||
            (purchaseAmount.isBlank() || purchaseAmount.isNotValidateToString())
    }

    /**
     * Reads purchaseEdit only from savedInstanceState, using the typed getParcelable on API 33 and
     * later and the deprecated untyped call with a safe cast below that; each box is then filled
     * only when its stored value is present.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        purchaseEdit = if (savedInstanceState != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", DataPurchaseEdit::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit
            }
        } else {
            null
        }

        binding.wayPayText.text = purchaseEdit?.wayPay.ifNullOrBlank { "" }

        val repairedRuc = purchaseEdit?.ruc.ifNullOrBlank { "" }

        // Blank values are skipped, so the box keeps its existing text.
        if (!repairedRuc.isBlank()) {
            binding.ruc.setText(repairedRuc)
        }

        val repairedCompanyName = purchaseEdit?.companyName.ifNullOrBlank { "" }

        if (!repairedCompanyName.isBlank()) {
            binding.companyName.setText(repairedCompanyName)
        }

        // Uses the old amount, not the new one; only results above 0.0 are written, so otherwise
        // the box stays empty and the required-amount rule applies.
        val repairedAmount = purchaseEdit?.oldPurchaseAmount.divideUnitPrecision()

        if (repairedAmount > 0.0) {
            binding.purchaseAmount.setText(repairedAmount.formatToTwoDecimalsV2())
        }
    }

    /**
     * Unlike setupView, fills the boxes from the saved strings, which are written even when empty,
     * so the user's unsaved edits take precedence over the values in purchaseEdit.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        purchaseEdit = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", DataPurchaseEdit::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit
        }
        savedRuc = savedInstanceState.getString("BUNDLE_TXT_RUC", "")
        savedCompanyName = savedInstanceState.getString("BUNDLE_TXT_COMPANY_NAME", "")
        savedPurchaseAmount = savedInstanceState.getString("BUNDLE_TXT_PURCHASE_AMOUNT", "")

        binding.wayPayText.text = purchaseEdit?.wayPay.ifNullOrBlank { "" }

        binding.ruc.setText(savedRuc)
        binding.companyName.setText(savedCompanyName)
        binding.purchaseAmount.setText(savedPurchaseAmount)
    }

    /**
     * Writes purchaseEdit and the three texts under the same keys that setupView and onRestoreView
     * read.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", purchaseEdit)
        outState.putString("BUNDLE_TXT_RUC", savedRuc)
        outState.putString("BUNDLE_TXT_COMPANY_NAME", savedCompanyName)
        outState.putString("BUNDLE_TXT_PURCHASE_AMOUNT", savedPurchaseAmount)
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume, not only once.
        applyCustomBackground(isFullScreen = false)
    }

    /**
     * Removes the watchers while binding is still available and before the superclass tears down
     * the view, using the instances stored in initView.
     */
    override fun onDestroyView() {
        with(binding) {
            ruc.edtBox?.removeTextChangedListener(rucWatcher)
            companyName.edtBox?.removeTextChangedListener(companyNameWatcher)
            purchaseAmount.edtBox?.removeTextChangedListener(purchaseAmountWatcher)
        }

        super.onDestroyView()
    }
}
