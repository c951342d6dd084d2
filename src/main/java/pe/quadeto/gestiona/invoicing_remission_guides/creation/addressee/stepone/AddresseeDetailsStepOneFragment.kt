/*
 * Collects the addressee of a cart (name, document type and number, fiscal address, phone), checks
 * it and saves it through the view model under the cart id. The boxes and spinner report focus and
 * selection back to this fragment, and the view model's LiveData fill the fields and boxes. The
 * string fields hold the values that buildAddressee sends, while errorBoxes holds the pending
 * messages. validate, putError, removeError and the companion's onBoxFocusChange change
 * errorBoxes, and refreshErrors and updateSpinnerLayout draw from it. Fields and listeners are set
 * in initView and released in onDestroyView.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepone

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Spinner
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.addressee.AddresseeTextWatcher
import app.hilt.base.HiltFragment
import databinding.AddresseeStepOneFormBinding
import extensions.getTrimmedText
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListDocumentType
import pe.quadeto.gestiona.common.ktx.getPositionByIdSelected
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.model.Addressee
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.common.R as GuidesR
import app.addressee.AddresseeStepOneFragmentAction
import app.addressee.AddresseeStepOneObserver
import androidx.lifecycle.Observer

/**
 * Registers itself as the focus listener of the four boxes and as the focus and selection listener
 * of the spinner, so one object handles every form event.
 */
class AddresseeDetailsStepOneFragment :
    HiltFragment<AddresseeStepOneFormBinding>(10),
    ComponentBoxGeneric.OnFocusChangeBoxListener,
    ComponentSpinner.OnFocusChangeSpinnerListener,
    ComponentSpinner.OnItemSelectedSpinnerListener {

    val viewModel: AddresseeDetailsStepOneViewModel by viewModels()
    /**
     * Empty until initView loads it; validate and onBoxFocusChange find the selected entry in it
     * by documentTypeId.
     */
    var documentTypes: List<SpinnerType> = mutableListOf()
    /**
     * Stays null until setupView or onRestoreView reads it from the view model; while null, the
     * save button and the addressee load do nothing.
     */
    var solsaRexCartId: String? = null
    /** The cart id and view model under the names the step-one pieces read. */
    val solsaRexId: String? get() = solsaRexCartId
    fun requireViewModel(): AddresseeDetailsStepOneViewModel = viewModel
    var documentTypeSpinner: ComponentSpinner<SpinnerType>? = null
    var nameWatcher: AddresseeTextWatcher? = null
    var documentWatcher: AddresseeTextWatcher? = null
    var addressWatcher: AddresseeTextWatcher? = null
    var phoneWatcher: AddresseeTextWatcher? = null

    /**
     * buildAddressee reads these fields rather than the boxes, so a box's text reaches the save
     * only once it has been copied here.
     */
    var clientName = ""
    var numberDocument = ""
    var address = ""
    var phone = ""
    /**
     * Stays -1 until the spinner reports a selection; a lookup that finds no matching type skips
     * the length check in validate.
     */
    var documentTypeId = -1
    var savedIndex = -1
    /** Edits of the document box so far; AddresseeTextWatcher counts them before a lookup. */
    @JvmField
    var documentInputCount = 0
    /**
     * Holds at most one entry per box id, because putError overwrites the message of an existing
     * entry.
     */
    val errorBoxes = arrayListOf<ErrorBox>()

    override fun initView(bundle: Bundle?) {
        documentTypes = getListDocumentType()
        documentTypeSpinner = view?.findViewById(GuidesR.id.sADocumentType)
        documentTypeSpinner?.loadItems(documentTypes)

        // Preselects RUC; the resulting selection callback sets documentTypeId and the document
        // box's length cap.
        documentTypeSpinner?.let { it.setSelection(it.getIndexItem(DocumentNumberEnum.RUC.id)) }

        // Document and phone boxes take digits; the phone is capped at 9, the same length the
        // phone checks require.
        binding.boxView3.edtBox.number()
        binding.boxView2.setMaxLength(100)
        binding.boxView.setMaxLength(100)
        binding.boxView4.edtBox.number()
        binding.boxView4.setMaxLength(9)

        // Empties all four boxes, resets their text colour and the spinner background, and logs
        // the click. errorBoxes and the string fields are left as they were.
        binding.icon.setSafeOnClickListener {
            binding.boxView3.setText("")
            binding.boxView3.edtBox?.setTextColor(resources.getColor(R.color.black_one))
            binding.boxView2.setText("")
            binding.boxView2.edtBox?.setTextColor(resources.getColor(R.color.black_one))
            binding.boxView.setText("")
            binding.boxView.edtBox?.setTextColor(resources.getColor(R.color.black_one))
            binding.boxView4.setText("")
            binding.boxView4.edtBox?.setTextColor(resources.getColor(R.color.black_one))
            binding.spinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
            viewModel.fbaSaveAddresDataClearBtnClick("Limpiar")
        }

        // Back saves the addressee typed so far under the cart id; isBack then finishes.
        backNavigation {
            AddresseeStepOneFragmentAction(this, 1).invoke()
        }

        // validate returns true when something is wrong; errors are then drawn and nothing is
        // saved.
        binding.button.setOnClickListener {
            if (validate()) {
                refreshErrors()
                return@setOnClickListener
            }

            // With no cart id the click is silently ignored even though the form passed.
            solsaRexCartId?.let { viewModel.saveAddresseeBySolsaRexCartId(it, buildAddressee()) }
        }

        // Tapping the background hides the soft keyboard.
        binding.layout.setSafeOnClickListener {
            val inputMethodManager = requireContext().getSystemService(InputMethodManager::class.java)
            inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
        }

        binding.spinner.setOnFocusChangeSpinnerListener(this)
        binding.spinner.setOnItemSelectedSpinnerListener(this)

        binding.boxView2.setOnFocusChangeBoxListener(this)
        binding.boxView3.setOnFocusChangeBoxListener(this)
        binding.boxView.setOnFocusChangeBoxListener(this)
        binding.boxView4.setOnFocusChangeBoxListener(this)

        // The index passed to each watcher matches the box it is attached to below: 0 name, 1
        // document, 2 address, 3 phone.
        nameWatcher = AddresseeTextWatcher(this, 0)
        documentWatcher = AddresseeTextWatcher(this, 1)
        addressWatcher = AddresseeTextWatcher(this, 2)
        phoneWatcher = AddresseeTextWatcher(this, 3)

        binding.boxView2.edtBox?.addTextChangedListener(nameWatcher)
        binding.boxView3.edtBox?.addTextChangedListener(documentWatcher)
        binding.boxView.edtBox?.addTextChangedListener(addressWatcher)
        binding.boxView4.edtBox?.addTextChangedListener(phoneWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Fields are filled before the boxes. updateSpinnerLayout runs after the document box gets
        // its text, so the spinner position reflects the loaded number.
        viewModel.addressee.observe(viewLifecycleOwner) { addressee ->
            if (addressee == null) return@observe
            clientName = addressee.name.orEmpty()
            address = addressee.address.orEmpty()
            numberDocument = addressee.documentNumber.orEmpty()
            phone = addressee.phone.orEmpty()
            binding.boxView2.setText(clientName)
            binding.boxView3.setText(numberDocument)
            binding.boxView.setText(address)
            updateSpinnerLayout()
            binding.boxView4.setText(phone)
        }

        // A saved addressee goes on to step two with the cart id (the initial false does nothing).
        viewModel.isContinue.observe(viewLifecycleOwner, Observer(AddresseeStepOneObserver(this, 0)))

        // The addressee saved on back finishes the screen (the initial false does nothing).
        viewModel.isBack.observe(viewLifecycleOwner, Observer(AddresseeStepOneObserver(this, 1)))

        // The save button is disabled only while the value is true; false or null leaves it
        // enabled.
        viewModel.isDocumentLoading.observe(viewLifecycleOwner) {
            binding.button.isEnabled = it != true
        }

        // A client result fills name, document and address but keeps the phone; a null result only
        // shows a toast.
        viewModel.client.observe(viewLifecycleOwner) { client ->
            if (client != null) {
                clientName = client.name.orEmpty()
                numberDocument = client.documentNumber.orEmpty()
                address = client.address.orEmpty()
                binding.boxView2.setText(clientName)
                binding.boxView3.setText(numberDocument)
                binding.boxView.setText(address)
            } else
                Toast.makeText(requireContext(), R.string.empty_record_sunat_text, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Detaches every listener and watcher initView attached, one for one, before the base class
     * handles the view's destruction.
     */
    override fun onDestroyView() {
        binding.spinner.setOnFocusChangeSpinnerListener(null)
        binding.spinner.setOnItemSelectedSpinnerListener(null)
        binding.boxView2.setOnFocusChangeBoxListener(null)
        binding.boxView3.setOnFocusChangeBoxListener(null)
        binding.boxView.setOnFocusChangeBoxListener(null)
        binding.boxView4.setOnFocusChangeBoxListener(null)
        binding.boxView2.edtBox?.removeTextChangedListener(nameWatcher)
        binding.boxView3.edtBox?.removeTextChangedListener(documentWatcher)
        binding.boxView.edtBox?.removeTextChangedListener(addressWatcher)
        binding.boxView4.edtBox?.removeTextChangedListener(phoneWatcher)
        super.onDestroyView()
    }

    /**
     * Any box gaining focus resets the spinner background. Every focus change, gained or lost,
     * moves the spinner to match the document box's state.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        if (hasFocus) {
            binding.spinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
        }
        updateSpinnerLayout()
    }

    /**
     * When the spinner takes focus, all four boxes lose theirs, so only one control looks active.
     */
    override fun onFocusChangeSpinnerListener(hasFocus: Boolean, view: Spinner) {
        if (hasFocus) {
            binding.apply {
                spinner.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                boxView2.edtBox?.clearFocus()
                boxView3.edtBox?.clearFocus()
                boxView.edtBox?.clearFocus()
                boxView4.edtBox?.clearFocus()
            }
        }
    }

    /**
     * Stores the chosen type's id locally and in the view model, and caps the document box at that
     * type's dim. For a type with dim 8, a ninth digit cannot be typed.
     */
    override fun onItemSelectedSpinnerListener(hasSelected: Boolean, position: Int, view: Spinner) {
        val type = documentTypeSpinner?.getItemAtPosition(position) as SpinnerType
        documentTypeId = type.id
        viewModel.saveIdDocumentType(documentTypeId)
        binding.boxView3.setMaxLength(type.dim)
    }

    override fun onPause() {
        super.onPause()
        // Ends the tracking started in onResume, so each resume/pause pair brackets one visit.
        viewModel.fbaEndSaveAddresseeData()
    }

    /**
     * Rebuilds the form from the values kept in the view model. The spinner is set by the saved
     * type id, which triggers the selection callback and its length cap.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        savedIndex = -1
        solsaRexCartId = viewModel.solsaRexCartId
        clientName = viewModel.clientNameSaved
        numberDocument = viewModel.numberDocumentSaved
        address = viewModel.addressSaved
        phone = viewModel.phoneSaved
        val idDocumentTypeSaved = viewModel.idDocumentTypeSaved
        documentTypeSpinner?.let { it.setSelection(it.getIndexItem(idDocumentTypeSaved)) }
        binding.boxView2.setText(clientName)
        binding.boxView3.setText(numberDocument)
        binding.boxView.setText(address)
        binding.boxView4.setText(phone)
    }

    override fun onResume() {
        super.onResume()
        viewModel.fbaStartSaveAddresseeData(AddresseeDetailsStepOneFragment::class.simpleName.toString())
    }

    /**
     * Only when a bundle exists is the cart id read back from the view model, stored again and
     * used to fetch the saved addressee.
     */
    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        if (bundle != null) {
            solsaRexCartId = viewModel.solsaRexCartId
            viewModel.saveSolsaRexCartId(solsaRexCartId)
            solsaRexCartId?.let { viewModel.getAddresseeBySolsaRexCartId(it) }
        }
    }

    // Returns true when any field has an error.
    fun validate(): Boolean {
        var hasErrors = false

        // Clearing first drops messages from earlier checks. updateSpinnerLayout and resetBoxes
        // then draw the form as error-free before the checks run.
        errorBoxes.clear()
        updateSpinnerLayout()
        resetBoxes()

        val businessName = binding.boxView2.text?.toString()?.trim()
        val number = binding.boxView3.text?.toString()?.trim()
        val fiscalAddress = binding.boxView.text?.toString()?.trim()
        val phone = binding.boxView4.text?.toString()?.trim()

        if (businessName.isNullOrBlank()) {
            putError(binding.boxView2.id, resources.getString(R.string.txt_business_name_empty))
            hasErrors = true
        }

        // When filled, the number's length must equal the selected type's dim. For example, dim 11
        // with "1234567890" (10 characters) adds an error naming the type.
        if (number.isNullOrBlank()) {
            putError(binding.boxView3.id, resources.getString(R.string.txt_addressee_document_empty_error))
            hasErrors = true
        } else {
            val position = documentTypes.getPositionByIdSelected(documentTypeId)
            if (position != null) {
                val item = documentTypes[position]
                if (item.dim != number.length) {
                    putError(binding.boxView3.id, resources.getString(R.string.txt_invalid_document_string, item.name))
                    hasErrors = true
                }
            }
        }

        if (fiscalAddress.isNullOrBlank()) {
            putError(binding.boxView.id, resources.getString(R.string.txt_error_fiscal_domicile))
            hasErrors = true
        }

        // The blank case is handled first, so the second branch only sees lengths of 1 or more.
        // With the 9-digit cap, only exactly 9 digits pass: "98765432" (8) fails.
        if (phone.isNullOrBlank()) {
            putError(binding.boxView4.id, resources.getString(R.string.txt_addressee_phone_empty_error))
            hasErrors = true
        } else if (phone.length in 1..8) {
            putError(binding.boxView4.id, resources.getString(R.string.txt_number_phone_obligatory))
            hasErrors = true
        }

        return hasErrors
    }

    /**
     * Adds or updates the message for a box id without drawing it; refreshErrors draws it.
     */
    fun putError(resId: Int, message: String) {
        val errorBox = errorBoxes.find { errorBox -> errorBox.id == resId }
        if (errorBox != null) {
            errorBox.message = message
            return
        }

        errorBoxes.add(ErrorBox(resId, message))
    }

    /**
     * Removing an id that has no entry does nothing.
     */
    fun removeError(resId: Int) {
        val errorBox = errorBoxes.find { errorBox -> errorBox.id == resId }
        if (errorBox != null) errorBoxes.remove(errorBox)
    }

    fun resetBoxes() {
        binding.boxView3.resetBox()
        binding.boxView2.resetBox()
        binding.boxView.resetBox()
        binding.boxView4.resetBox()
    }

    /**
     * Clears every box, then draws each stored message on the view with that id, then moves the
     * spinner. The reset first lets removed errors disappear.
     */
    fun refreshErrors() {
        resetBoxes()
        errorBoxes.forEach { current -> view?.findViewById<ComponentBoxGeneric>(current.id)?.setMessageError(current.message) }
        updateSpinnerLayout()
    }

    /**
     * Sets the spinner's horizontal bias from focus, text and error of the document box. Focused,
     * empty, no error gives 1. Unfocused, empty, with error gives 0. Any text with an error gives
     * 0.5, and text without an error gives 1. The remaining cases give 0.5: focused and empty with
     * an error, or unfocused and empty without one.
     */
    fun updateSpinnerLayout() {
        val hasError = errorBoxes.find { error -> error.id == binding.boxView3.id } != null
        val layoutParams = binding.spinner.layoutParams as ConstraintLayout.LayoutParams
        val hasFocus = binding.boxView3.hasFocus()
        val text = getTrimmedText(binding.boxView3)
        if (hasFocus && text.isBlank() && !hasError) {
            layoutParams.horizontalBias = 1f
        } else if (!hasFocus && text.isBlank() && hasError) {
            layoutParams.horizontalBias = 0f
        } else if (!text.isBlank() && hasError) {
            layoutParams.horizontalBias = 0.5f
        } else if (!text.isBlank() && !hasError) {
            layoutParams.horizontalBias = 1f
        } else {
            layoutParams.horizontalBias = 0.5f
        }
        // Reassigning the params is what applies the changed bias to the view.
        binding.spinner.layoutParams = layoutParams
    }

    /** The continue's check and its refusal as AddresseeStepOneObserver reads them: the boxes' errors, shown. */
    fun isSaveBlocked(): Boolean = validate()

    fun onSaveBlocked() = refreshErrors()

    /**
     * Any type other than DNI is sent as the RUC alias. Each call also logs a save event with the
     * values, so calling it only when saving keeps the logs exact.
     */
    fun buildAddressee(): Addressee {
        val addrType = if (documentTypeId == DocumentNumberEnum.DNI.id) DocumentNumberEnum.DNI.alias else DocumentNumberEnum.RUC.alias
        viewModel.fbaSaveAddresseeDataBtnClick(addrType,numberDocument,clientName,address,phone)
        return Addressee(
            documentType = addrType,
            documentNumber = numberDocument,
            name = clientName,
            address = address,
            phone = phone,
        )
    }

    companion object {
        /**
         * Updates a single box's entry in errorBoxes according to which box it is and whether it
         * has focus, then redraws all errors.
         */
        fun onBoxFocusChange(fragment: AddresseeDetailsStepOneFragment, boxGeneric: ComponentBoxGeneric) {
            val text = boxGeneric.text.toString().trim()
            val hasFocus = boxGeneric.hasFocus()
            if (boxGeneric.id == GuidesR.id.cbgANumberDocument && hasFocus) {
                // The length compared is that of fragment.numberDocument, not this box's current
                // text; an empty box clears its error.
                if (!text.isBlank()) {
                    val position = fragment.documentTypes.getPositionByIdSelected(fragment.documentTypeId)
                    if (position != null) {
                        val item = fragment.documentTypes[position]
                        if (item.dim != fragment.numberDocument.length) {
                            val message: String =
                                fragment.resources.getString(R.string.txt_invalid_document_string, item.name)
                            fragment.putError(boxGeneric.id, message)
                        } else {
                            fragment.removeError(boxGeneric.id)
                        }
                    }
                } else {
                    fragment.removeError(boxGeneric.id)
                }
            } else if (boxGeneric.id == GuidesR.id.cbgAPhone && hasFocus) {
                // Same 1-to-8 rule as validate: for example, 5 digits adds the message, and 0 or 9
                // removes it.
                if (1 <= text.length && text.length < 9) {
                    val message: String = fragment.resources.getString(R.string.txt_number_phone_obligatory)
                    fragment.putError(boxGeneric.id, message)
                } else {
                    fragment.removeError(boxGeneric.id)
                }
            } else {
                fragment.removeError(boxGeneric.id)
            }
            fragment.refreshErrors()
        }

    }

}
