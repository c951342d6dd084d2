/*
 * Runs step one of editing a purchase voucher: a grid of document types, a correlative number and
 * an issue date, with a continue button. setupView reads a DataPurchaseEdit from the bundle, fills
 * the header through bindEditData, selects its document type and prefills the fields;
 * onSaveInstanceState and onRestoreView carry the same values across recreation under shared keys.
 * selectedDocumentTypeId is the shared gate: at -1 the number and date boxes stay locked and
 * hasInvalidInput reports nothing. Calendar picks arrive as fragment results, and validateField
 * together with hasInvalidInput keeps the error list and the button state in step.
 */
package dt

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import app.profile.edit.BaseBindingFragment
import app.databinding2.PurchaseEditBinding
import app.extras.BundleExtractors
import results.FragmentResults
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.getListPurchaseDocumentType
import pe.quadeto.gestiona.common.ktx.getListSPurchaseDocumentTypeForEdit
import pe.quadeto.gestiona.common.ktx.getPurchaseDocumentType
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.unlockInputText
import pe.quadeto.gestiona.common.model.DataPurchaseEdit
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class PurchaseEditVoucherFragment : BaseBindingFragment<PurchaseEditBinding>(PurchaseEditBinding::inflate) {

    /**
     * Assigned in initView and removed in onDestroyView, so initView has to run before the view is
     * destroyed.
     */
    lateinit var dateWatcher: StepOneTextWatcher
    private var editData: DataPurchaseEdit? = null
    private var calendarDialog: CalendarPurchaseDialogFragment? = null
    /** editData and calendarDialog under the names the step-one click piece (StepOneClickHandler) reads. */
    internal var mEditData: DataPurchaseEdit?
        get() = editData
        set(value) { editData = value }
    internal var mCalendarDialog: CalendarPurchaseDialogFragment?
        get() = calendarDialog
        set(value) { calendarDialog = value }
    private lateinit var documentTypeAdapter: RvGenericTypeV3Adapter
    /**
     * Null until a date is picked or loaded; onSaveInstanceState writes it only when set.
     */
    internal var calendarMillis: Long? = null
    lateinit var documentNumberWatcher: StepOneTextWatcher
    private var documentTypes: List<Type> = mutableListOf()

    var documentNumber = ""
    var dateText = ""

    /**
     * Set by selectDocumentType and onRestoreView; -1 means no document type is chosen.
     */
    internal var selectedDocumentTypeId = -1
    /**
     * Holds one ErrorBox per failing field id, added and removed by validateField and shown
     * through ErrorBox.showErrors.
     */
    private val errors = ArrayList<ErrorBox>()

    /**
     * With -1 it disables and locks the number and date boxes but leaves selectedDocumentTypeId as
     * it was; any other id is stored, highlighted in the adapter and unlocks the inputs through
     * enableInputs.
     */
    private fun selectDocumentType(documentTypeId: Int) {
        if (documentTypeId == -1) {
            binding.cbgCorrelativeNumber.edtBox?.disable()
            binding.cbgCorrelativeNumber.edtBox.lockInput()
            binding.cbgDate.edtBox?.disable()
            binding.cbgDate.edtBox.lockInput()
        } else {
            selectedDocumentTypeId = documentTypeId
            documentTypeAdapter.updateById(documentTypeId)
            enableInputs()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // Loaded before the adapter exists; it is handed to the adapter only at the end of
        // initView.
        documentTypes = requireContext().getListSPurchaseDocumentTypeForEdit()

        with(binding) {

            with(cbgCode) {
                edtBox?.lockInput()
                edtBox?.disable()
            }

            with(cbgCorrelativeNumber) {
                setMaxLengthAndAllCaps(20)
            }

            with(cbgDate) {
                // Unlike cbgCode, the date box is only locked here, not disabled; its click below
                // opens the calendar.
                edtBox?.lockInput()
            }

            // Close, X and cancel tell the detail the dialog is left (its loading stops) and close
            // it (DismissOnClickListener 0).
            tvClose.setSafeOnClickListener(DismissOnClickListener(this@PurchaseEditVoucherFragment, 0))
            // A plain listener that builds a new DismissOnClickListener on each tap and invokes it
            // with the tapped view.
            ivClose.setOnClickListener { DismissOnClickListener(this@PurchaseEditVoucherFragment, 0)(it) }

            // Validating both fields refreshes the error list and the button state before step one's
            // result is sent and the dialog closes (StepOneClickHandler 0, only with valid input).
            btnContinue.setSafeOnClickListener {
                validateField(cbgCorrelativeNumber)
                validateField(cbgDate)

                StepOneClickHandler(this@PurchaseEditVoucherFragment, binding, 0)(it)
            }

            tvCancel.setSafeOnClickListener(DismissOnClickListener(this@PurchaseEditVoucherFragment, 0))

            with(cbgDate) {
                // Clicking the date box is the only place the typed values are copied into
                // documentNumber and dateText, which onSaveInstanceState writes; it then opens the
                // calendar (StepOneClickHandler 1).
                edtBox?.setSafeOnClickListener {
                    cbgCorrelativeNumber.text?.let {
                        documentNumber = it.trim().toString()
                    }

                    cbgDate.text?.let {
                        dateText = it.trim().toString()
                    }

                    StepOneClickHandler(this@PurchaseEditVoucherFragment, binding, 1)(it)
                }
            }

            with(cbgCorrelativeNumber) {
                // Returning true for IME_ACTION_DONE marks the action as handled, so the editor's
                // default Done behaviour does not run; other actions return false and keep it.
                edtBox?.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        true
                    } else {
                        false
                    }
                }
            }

            // getLong gives 0 if the key is absent, which would be stored and formatted like any
            // other time.
            FragmentResults.fragmentResultListener(
                this@PurchaseEditVoucherFragment,
                "BUNDLE_OPEN_CALENDAR_OK"
            ) { _, bundle ->
                val millis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS")
                calendarMillis = millis
                cbgDate.setText(CalendarUtil.convertMillisecondsToDateV6(millis).ifNullOrBlank { "" })
            }

            // Closing the calendar empties the date box but leaves calendarMillis as it was.
            FragmentResults.fragmentResultListener(
                this@PurchaseEditVoucherFragment,
                "BUNDLE_OPEN_CALENDAR_CLOSE"
            ) { _, _ ->
                cbgDate.resetBox()
            }

            // Kind 0 is attached to the number box and kind 1 to the date box below.
            documentNumberWatcher = StepOneTextWatcher(this@PurchaseEditVoucherFragment, 0)

            dateWatcher = StepOneTextWatcher(this@PurchaseEditVoucherFragment, 1)

            cbgCorrelativeNumber.edtBox?.addTextChangedListener(documentNumberWatcher)
            cbgDate.edtBox?.addTextChangedListener(dateWatcher)

            with(rvGenericTypeV3) {
                // Built with an empty list; the click ignores the position and selects by item id.
                documentTypeAdapter =
                    RvGenericTypeV3Adapter(mutableListOf()) { item, position: Int ->
                        selectDocumentType(item.id)
                    }
                adapter = documentTypeAdapter
                setHasFixedSize(true)
                itemAnimator = null
                layoutManager = GridLayoutManager(requireContext(), 2)
            }

            documentTypeAdapter.update(documentTypes)

        }
    }

    override fun onDestroyView() {
        binding.cbgCorrelativeNumber.edtBox?.removeTextChangedListener(documentNumberWatcher)

        binding.cbgDate.edtBox?.removeTextChangedListener(dateWatcher)
        super.onDestroyView()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // From API 33 the typed extraction in BundleExtractors is used; older versions read a
        // Parcelable and safe-cast it, so a value of another type becomes null.
        editData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleExtractors.extractPurchaseDataEdit(savedInstanceState) as DataPurchaseEdit?
        } else {
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit
        }

        // Missing keys read as 0: calendarMillis becomes 0 rather than null whenever no date was
        // set, since onSaveInstanceState skips that key for null.
        selectedDocumentTypeId =
            savedInstanceState.getInt("BUNDLE_ID_DOCUMENT_TYPE")
        documentNumber = savedInstanceState.getString("BUNDLE_TXT_DOCUMENT_NUMBER", "")
        dateText = savedInstanceState.getString("BUNDLE_TXT_DATE", "")
        calendarMillis = savedInstanceState.getLong("BUNDLE_CALENDAR")

        // The texts are set before selectDocumentType, which with -1 then locks the boxes holding
        // them; the button is recomputed last from the restored values.
        bindEditData()
        binding.cbgCorrelativeNumber.setText(documentNumber)
        binding.cbgDate.setText(dateText)
        selectDocumentType(selectedDocumentTypeId)
        binding.btnContinue.isEnabled = hasInvalidInput().not()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT", editData)
        outState.putInt(
            "BUNDLE_ID_DOCUMENT_TYPE",
            selectedDocumentTypeId
        )
        outState.putString("BUNDLE_TXT_DOCUMENT_NUMBER", documentNumber)
        outState.putString("BUNDLE_TXT_DATE", dateText)
        calendarMillis?.let { outState.putLong("BUNDLE_CALENDAR", it) }
    }

    override fun setupView(bundle: Bundle?) {

        // Without a bundle editData stays null, the header gets a blank name and the ic_sheet
        // icon, and selectDocumentType(-1) locks the inputs.
        this.editData = if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                BundleExtractors.extractPurchaseDataEdit(bundle) as DataPurchaseEdit?
            } else {
                bundle.getParcelable<Parcelable>("BUNDLE_NOTEBOOK_PURCHASE_DATA_EDIT") as? DataPurchaseEdit
            }
        } else {
            null
        }

        bindEditData()
        selectDocumentType(editData?.documentTypeSelectedId ?: -1)
        // A null or blank correlative number leaves the box untouched rather than clearing it.
        editData?.correlativeNumber.ifNullOrBlank { "" }.let { correlativeNumber ->
            if (!correlativeNumber.isBlank()) {
                binding.cbgCorrelativeNumber.setText(correlativeNumber)
            }
        }

        // The date is shown, and calendarMillis taken, only when the conversion yields non-blank
        // text; otherwise both stay as they were.
        editData?.timeInMillis?.let { timeInMillis ->
            val date = CalendarUtil.convertMillisecondsToDateV6(timeInMillis)
            if (date != null && !date.isBlank()) {
                this@PurchaseEditVoucherFragment.calendarMillis = timeInMillis
                binding.cbgDate.setText(date)
            }
        }

        binding.btnContinue.isEnabled = hasInvalidInput().not()
    }

    /**
     * The number box is enabled, unlocked and limited to 20 characters; the date box is only
     * enabled and stays locked for typing.
     */
    internal fun enableInputs() {
        with(binding) {
            with(cbgCorrelativeNumber) {
                edtBox?.enable()
                edtBox?.unlockInputText()
                setMaxLengthAndAllCaps(20)
            }

            with(cbgDate) {
                edtBox?.enable()
            }
        }
    }

    /**
     * Chooses the check by the view's id. The number must be four capital letters or digits, a
     * dash and at least one digit: "F001-123" passes, while "f001-123", "F01-1" and "F001-" fail.
     * The date only has to be non-blank. Any other field has its error removed.
     */
    fun validateField(currentField: ComponentBoxGeneric) {

        when (currentField.id) {
            binding.cbgCorrelativeNumber.id -> {
                if (Regex("^[A-Z0-9]{4}-\\d+$").matches(
                        currentField.text?.toString()?.trim().ifNullOrBlank { "" }
                    ).not()
                ) {
                    ErrorBox.addError(
                        errors,
                        currentField.id,
                        resources.getString(R.string.txt_the_format_has_to_be_xxxx_1234)
                    )
                } else {
                    ErrorBox.removeError(errors, currentField.id)
                }
            }

            binding.cbgDate.id -> {
                if (currentField.text?.toString()?.trim().ifNullOrBlank { "" }.isBlank()) {
                    ErrorBox.addError(
                        errors,
                        currentField.id,
                        resources.getString(R.string.txt_enter_the_issue_date)
                    )
                } else {
                    ErrorBox.removeError(errors, currentField.id)
                }
            }

            else -> {
                ErrorBox.removeError(errors, currentField.id)
            }
        }

        // hasInvalidInput checks the same rules against the current text, independent of the
        // errors list, so the button follows both boxes even when only one was validated.
        ErrorBox.showErrors(errors, rootView) {
            binding.btnContinue.isEnabled = hasInvalidInput().not()
        }
        binding.btnContinue.isEnabled = hasInvalidInput().not()
    }

    /**
     * Re-reads both boxes and applies the same rules as validateField, but only once a type is
     * chosen: with -1 it returns false, so the button is enabled with empty fields. Example: type
     * 3, number "B002-45", empty date gives true.
     */
    fun hasInvalidInput(): Boolean {
        val invoiceNumber = binding.cbgCorrelativeNumber.text?.toString()?.trim().ifNullOrBlank { "" }
        val issueDate = binding.cbgDate.text?.toString()?.trim().ifNullOrBlank { "" }

        return when {
            selectedDocumentTypeId != -1 && Regex("^[A-Z0-9]{4}-\\d+$").matches(invoiceNumber).not() -> true
            selectedDocumentTypeId != -1 && issueDate.isBlank() -> true
            else -> false
        }
    }

    /**
     * editData.type is mapped to an id by getPurchaseDocumentType(...).first and looked up in the
     * activity's list; no match gives a blank name and ic_sheet. A null or blank code is replaced
     * by WithoutCorrelativeLabelProvider's text.
     */
    private fun bindEditData() {
        val documentType = editData?.type?.let { getPurchaseDocumentType(it).first }
            ?.let { documentTypeSelectedId ->
                requireActivity().getListPurchaseDocumentType().firstOrNull { it.id == documentTypeSelectedId }
            }
        with(binding) {
            tvDocumentType.text = documentType?.name.ifNullOrBlank { "" }
            ivDocumentType.setImageResource(documentType?.drawableId ?: R.drawable.ic_sheet)
            cbgCode.setText(editData?.code.ifNullOrBlank(WithoutCorrelativeLabelProvider(this@PurchaseEditVoucherFragment)))
        }
    }
}
