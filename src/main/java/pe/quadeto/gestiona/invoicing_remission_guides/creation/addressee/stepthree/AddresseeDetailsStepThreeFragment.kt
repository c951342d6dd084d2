/*
 * Collects the transport data for the third step of the remission-guide addressee flow: transfer
 * modality, carrier document and name, driver license, vehicle plate and maximum load, plus MTC
 * registration and transfer authorization data when the private-shipper switch is on. initView
 * wires the focus, selection and text listeners and the view-model observers, and onDestroyView
 * detaches them and cancels the collecting job. A change of modality rebuilds the document-type
 * list and the carrier layout and then revalidates. validateBox, validateAllFields and
 * isFormInvalid share the errorBoxes list and the modality and optional flags, and each ends by
 * setting whether continue is enabled. buildTransportData reads the boxes into a TransportData,
 * and saveTransportDataForBack hands that to the view model together with the cart id.
 */
package pe.quadeto.gestiona.invoicing_remission_guides.creation.addressee.stepthree

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.hilt.base.HiltFragment
import callbacks.ActivityResultHandler
import app.binding2.AddresseeDetailsStepThreeBinding
import app.support2.CommonHelpers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.ui.listeners.CheckedChangeDispatcher
import pe.quadeto.gestiona.common.CarrierEnum
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.UnitProductEnum
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentGenericDropdown
import pe.quadeto.gestiona.common.ktx.*
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.TransportData
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.extras.LiveDataObserverWrapper
import app.remission.AddresseeStepThreeClickListener
import app.remission.AddresseeTextWatcher
import app.remission.CartLoadedHandler
import app.remission.DelayedFlagSetter
import app.remission.DriverLoadedHandler
import app.remission.FragmentActionLambda
import app.remission.StepThreeEventHandler

/**
 * The fragment implements the box-focus, dropdown-selection and dropdown-focus callbacks itself.
 * initView registers `this` on every box and on both dropdowns, and onDestroyView passes null to
 * the same setters to undo that.
 */
class AddresseeDetailsStepThreeFragment : HiltFragment<AddresseeDetailsStepThreeBinding>(17), ComponentBoxGeneric.OnFocusChangeBoxListener,
    ComponentGenericDropdown.OnDropdownSelectedListener,
    ComponentGenericDropdown.OnFocusChangeBoxListener
{
    // region delegates
    val viewModel: AddresseeDetailsStepThreeViewModel by viewModels()

    // Cart id copied from the view model in setupView or onRestoreView. While it is null, no
    // transport data is requested and saveTransportDataForBack saves nothing.
    var solsaRexCartId: String? = null

    // Of these driver fields, this file reads only driverDocumentNumber (through documentNumber)
    // and driverLicenseNumber.
    var driverDocumentType: String = ""
    var driverDocumentNumber: String = ""
    // The license checks in validateBox and isFormInvalid read this field, not the box text, when
    // the modality is public or optional-private. In that case a blank value passes.
    @JvmField
    var driverLicenseNumber: String = ""
    var driverFirstName: String = ""
    var driverLastName: String = ""
    var driverVehiclePlate: String = ""
    var driverMtcRegistrationNumber: String = ""
    var driverTransferAuthorizationNumber: String = ""

    var isDriverLoaded: Boolean = false
    // The transport fields under the names the step's helpers use: CartLoadedHandler restores them
    // from the loaded cart and AddresseeTextWatcher (Java, hence the fields) keeps them as typed
    // (the document number through documentNumber): providerName the carrier name, transferNote
    // the vehicle plate, carrierNote the maximum load, observationNote the MTC registration,
    // reference and secondaryReference the transfer authorization number and code.
    @JvmField var providerName: String = ""
    @JvmField var transferNote: String = ""
    @JvmField var carrierNote: String = ""
    @JvmField var observationNote: String = ""
    @JvmField var reference: String = ""
    @JvmField var secondaryReference: String = ""
    var isPendingRestore: Boolean = false
    // Alias for isNSAction: reads and writes go to the same backing field, which onDestroyView
    // resets to false.
    var isNavigating: Boolean
        get() = isNSAction
        set(value) { isNSAction = value }
    // Alias for maximumTransportLoad. Validation treats that value as a floor: a typed load below
    // it gets the minimum-load error.
    var minimumTransportLoad: Double?
        get() = maximumTransportLoad
        set(value) { maximumTransportLoad = value }
    // Reads and writes driverDocumentNumber only. It never touches the text of boxDocumentNumber.
    var documentNumber: String
        get() = driverDocumentNumber
        set(value) { driverDocumentNumber = value }
    // Public way to refill the modality dropdown. The id goes unchanged to
    // Type.getListTransferModality, and initView passes -1.
    fun setTransferModalityItems(transferModalityId: Int) = updateTransferModalityItems(transferModalityId)
    // Bound for the maximum-load box, quoted in the error text as tons. While it is null, every
    // load fails: a non-blank entry gets the zero-weight error and isMaximumLoadValid returns
    // false.
    var maximumTransportLoad: Double? = null
    // Combined with the private modality, this makes the carrier data optional (isPrivateValid /
    // isOptionalItem). The public and other-modality branches and onDestroyView set it to false,
    // and the private branch leaves it unchanged.
    var isCarrierDetailsOptional: Boolean = false
    // Backing field for isNavigating. onDestroyView resets it so a recreated view starts from
    // false.
    var isNSAction: Boolean = false
    // Handle to the coroutine started by startCollectingUiState. Keeping it lets a restart cancel
    // the previous collector and lets onDestroyView stop it.
    var collectJob: Job? = null

    // Current per-box errors, keyed by view id. addError and removeError change the list,
    // showErrors renders it, and updateFloatingLabelPosition checks it for an entry on the
    // document-number box.
    val errorBoxes = ArrayList<ErrorBox>()

    // A property initializer registers the launcher while the fragment is still being constructed,
    // which is the point the activity-result API requires.
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler(this, 24))

    // The watchers are kept as fields so onDestroyView removes the same instances that initView
    // added. A new instance would not match and removing it would do nothing.
    var documentNumberWatcher: AddresseeTextWatcher? = null
    var nameWatcher: AddresseeTextWatcher? = null
    var driverLicenseWatcher: AddresseeTextWatcher? = null
    var vehiclePlateWatcher: AddresseeTextWatcher? = null
    var maximumLoadWatcher: AddresseeTextWatcher? = null
    var mtcRegistrationWatcher: AddresseeTextWatcher? = null
    var transferAuthorizationNumberWatcher: AddresseeTextWatcher? = null
    var transferAuthorizationCodeWatcher: AddresseeTextWatcher? = null
    // endregion

    // region override and utils
    override fun initView(bundle: Bundle?) {
        startCustomTransition()

        // region Setup UI
        binding.boxDocumentNumber.setMaxLength(DocumentNumberEnum.DNI.length)
        // The name box is capped at 49 characters and has lockInput applied. Its title and hint
        // start as first-and-last-names, the same labels the DNI document type uses.
        binding.boxName
            .setMaxLength(49)
        binding.boxName.setTitleV2(resources.getString(R.string.txt_first_and_last_names))
        binding.boxName.setHint(resources.getString(R.string.txt_first_and_last_names))
        binding.boxName.edtBox.lockInput()
        // The cap of 10 combined with the 9-character minimum checked in validation means a valid
        // license has 9 or 10 characters.
        binding.boxDriverLicense.setMaxLength(10)
        // Capped at 8 characters and forced to capitals, which suits the plate pattern: capitals
        // and digits, then one hyphen, then capitals and digits. For example, "ABC-123" uses 7 of
        // the 8.
        binding.boxVehiclePlate.setMaxLengthAndAllCaps(8)

        // The document number takes only digits, while the maximum load takes digits with a
        // decimal point, limited by decimalLimit(7, 3).
        binding.boxDocumentNumber.edtBox.number()
        binding.boxMaximumLoad.edtBox.numberAndDecimal()
        binding.boxMaximumLoad.edtBox.decimalLimit(7, 3)

        binding.btnContinue.setOnClickListener(AddresseeStepThreeClickListener(this, 0))
        binding.btnBack.setSafeOnClickListener(StepThreeEventHandler(this, 4))
        backNavigation { FragmentActionLambda(this, 3)() }

        binding.btnStepOne.setSafeOnClickListener(StepThreeEventHandler(this, 5))
        binding.btnStepTwo.setSafeOnClickListener(StepThreeEventHandler(this, 6))

        // The MTC and transfer-authorization section starts hidden. setOptionalDataVisible is what
        // shows it again, and hiding it through that method also empties its three boxes.
        binding.clOptionalData.gone()
        binding.swShipperPrivate.setOnCheckedChangeListener(CheckedChangeDispatcher(this, 4))
        binding.clCarrierDetails.setOnClickListener(AddresseeStepThreeClickListener(this, 1))
        binding.btnSelectDriver.setSafeOnClickListener(StepThreeEventHandler(this, 7))

        // -1 stands for "nothing selected", the same value validateTransferModality and the
        // document checks test for. These calls fill the modality list and set the document-number
        // length and name labels before any selection is made.
        updateTransferModalityItems(-1)
        updateDocumentTypes(-1, -1)

        binding.dropdownTransferModality.setOnDropdownSelectedListener(this)
        binding.dropdownTransferModality.setOnFocusChangeBoxListener(this)

        binding.dropdownDocumentType.setOnDropdownSelectedListener(this)
        binding.dropdownDocumentType.setOnFocusChangeBoxListener(this)

        binding.boxDocumentNumber.setOnFocusChangeBoxListener(this)
        binding.boxName.setOnFocusChangeBoxListener(this)
        binding.boxDriverLicense.setOnFocusChangeBoxListener(this)
        binding.boxVehiclePlate.setOnFocusChangeBoxListener(this)
        binding.boxMaximumLoad.setOnFocusChangeBoxListener(this)
        binding.boxMtcRegistrationNumber.setOnFocusChangeBoxListener(this)
        binding.boxTransferAuthorizationNumber.setOnFocusChangeBoxListener(this)
        binding.boxTransferAuthorizationCode.setOnFocusChangeBoxListener(this)

        // Each of the eight boxes gets its own watcher with a distinct index, and the watchers are
        // attached below in the same order.
        documentNumberWatcher = AddresseeTextWatcher(this, 0)
        nameWatcher = AddresseeTextWatcher(this, 1)
        driverLicenseWatcher = AddresseeTextWatcher(this, 2)
        vehiclePlateWatcher = AddresseeTextWatcher(this, 3)
        maximumLoadWatcher = AddresseeTextWatcher(this, 4)
        mtcRegistrationWatcher = AddresseeTextWatcher(this, 5)
        transferAuthorizationNumberWatcher = AddresseeTextWatcher(this, 6)
        transferAuthorizationCodeWatcher = AddresseeTextWatcher(this, 7)

        binding.boxDocumentNumber.edtBox?.addTextChangedListener(documentNumberWatcher)
        binding.boxName.edtBox?.addTextChangedListener(nameWatcher)
        binding.boxDriverLicense.edtBox?.addTextChangedListener(driverLicenseWatcher)
        binding.boxVehiclePlate.edtBox?.addTextChangedListener(vehiclePlateWatcher)
        binding.boxMaximumLoad.edtBox?.addTextChangedListener(maximumLoadWatcher)
        binding.boxMtcRegistrationNumber.edtBox?.addTextChangedListener(mtcRegistrationWatcher)
        binding.boxTransferAuthorizationNumber.edtBox?.addTextChangedListener(transferAuthorizationNumberWatcher)
        binding.boxTransferAuthorizationCode.edtBox?.addTextChangedListener(transferAuthorizationCodeWatcher)
        // endregion

        // region Init view model
        startCollectingUiState()
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // All results are observed with viewLifecycleOwner, so delivery stops when the view is
        // destroyed. Cart and driver results go to their own handlers, and the flag LiveData go to
        // StepThreeEventHandler instances with separate indices.
        viewModel.solsaRexCart.observe(viewLifecycleOwner, LiveDataObserverWrapper(CartLoadedHandler(this)))
        viewModel.isContinue.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepThreeEventHandler(this, 0)))
        viewModel.isBack.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepThreeEventHandler(this, 1)))
        viewModel.isStepOne.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepThreeEventHandler(this, 2)))
        viewModel.isDocumentLoading.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepThreeEventHandler(this, 3)))
        viewModel.driver.observe(viewLifecycleOwner, LiveDataObserverWrapper(DriverLoadedHandler(this)))
        // endregion
    }

    // Resets both flags, then removes every listener initView attached, then cancels collectJob.
    // All of this runs before super.onDestroyView, so the binding is still used while the view
    // exists.
    override fun onDestroyView() {
        isCarrierDetailsOptional = false
        isNSAction = false

        binding.dropdownTransferModality.setOnDropdownSelectedListener(null)
        binding.dropdownTransferModality.setOnFocusChangeBoxListener(null)

        binding.dropdownDocumentType.setOnDropdownSelectedListener(null)
        binding.dropdownDocumentType.setOnFocusChangeBoxListener(null)

        binding.boxDocumentNumber.setOnFocusChangeBoxListener(null)
        binding.boxName.setOnFocusChangeBoxListener(null)
        binding.boxDriverLicense.setOnFocusChangeBoxListener(null)
        binding.boxVehiclePlate.setOnFocusChangeBoxListener(null)
        binding.boxMaximumLoad.setOnFocusChangeBoxListener(null)
        binding.boxMtcRegistrationNumber.setOnFocusChangeBoxListener(null)
        binding.boxTransferAuthorizationNumber.setOnFocusChangeBoxListener(null)
        binding.boxTransferAuthorizationCode.setOnFocusChangeBoxListener(null)

        binding.boxDocumentNumber.edtBox?.removeTextChangedListener(documentNumberWatcher)
        binding.boxName.edtBox?.removeTextChangedListener(nameWatcher)
        binding.boxDriverLicense.edtBox?.removeTextChangedListener(driverLicenseWatcher)
        binding.boxVehiclePlate.edtBox?.removeTextChangedListener(vehiclePlateWatcher)
        binding.boxMaximumLoad.edtBox?.removeTextChangedListener(maximumLoadWatcher)
        binding.boxMtcRegistrationNumber.edtBox?.removeTextChangedListener(mtcRegistrationWatcher)
        binding.boxTransferAuthorizationNumber.edtBox?.removeTextChangedListener(transferAuthorizationNumberWatcher)
        binding.boxTransferAuthorizationCode.edtBox?.removeTextChangedListener(transferAuthorizationCodeWatcher)

        collectJob?.cancel()

        super.onDestroyView()
    }

    // Any focus change on any registered box or dropdown only recomputes the document-type
    // dropdown's weight. It does not revalidate.
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) { updateFloatingLabelPosition() }

    // Dispatches on the id of the dropdown that fired. Any other view id is ignored.
    override fun onItemDropdownSelectedListener(type: Type, view: View) {
        when(view.id)
        {
            // The choice of modality decides the preselected document id and the carrier styling.
            // Private uses the DNI id with removeBoth set; public uses the RUC id, clears the
            // optional flag and passes addMandatory; anything else clears the flag and uses -1.
            binding.dropdownTransferModality.id->
            {
                val documentItem: Int

                when(type.id)
                {
                    CarrierEnum.PRIVATE.value ->
                    {
                        documentItem = DocumentNumberEnum.DNI.id

                        // This branch leaves isCarrierDetailsOptional as it was, so private
                        // carrier data counts as optional only if the flag was already true.
                        updateCarrierSelection(addOptional = false,
                            addMandatory = false,
                            removeBoth = true)
                    }
                    CarrierEnum.PUBLIC.value ->
                    {
                        documentItem = DocumentNumberEnum.RUC.id

                        isCarrierDetailsOptional = false

                        updateCarrierSelection(addOptional = false,
                            addMandatory = true,
                            removeBoth = false)
                    }
                    else ->
                    {
                        isCarrierDetailsOptional = false

                        updateCarrierSelection(addOptional = false,
                            addMandatory = false,
                            removeBoth = false)

                        documentItem = -1
                    }
                }

                // The order matters: the modality error comes first, then the document list has to
                // be replaced before validateAllFields and isFormInvalid read the document
                // dropdown's current selection.
                validateTransferModality(type.id)
                updateDocumentTypes(documentItem, type.id)
                updateFloatingLabelPosition()
                validateAllFields()

                binding.btnContinue.isEnabled = !isFormInvalid()
            }
            // type.value is the document length. It caps the box here, and validateBox and
            // isFormInvalid require exactly that many characters. For example, with a value of 5,
            // "1234" gets the invalid-document error.
            binding.dropdownDocumentType.id->
            {
                // The cap is set before validateBox runs, so the check compares the current text
                // against the newly chosen type.
                binding.boxDocumentNumber.setMaxLength(type.value)
                validateBox(binding.boxDocumentNumber)

                // Only the RUC id switches the name box to business-name labels. DNI and every
                // other id use first-and-last-names.
                when(type.id)
                {
                    DocumentNumberEnum.DNI.id->
                    {
                        binding.boxName.setTitleV2(resources.getString(R.string.txt_first_and_last_names))
                        binding.boxName.setHint(resources.getString(R.string.txt_first_and_last_names))
                    }
                    DocumentNumberEnum.RUC.id->
                    {
                        binding.boxName.setTitleV2(resources.getString(R.string.txt_business_name))
                        binding.boxName.setHint(resources.getString(R.string.txt_business_name))
                    }
                    else->
                    {
                        binding.boxName.setTitleV2(resources.getString(R.string.txt_first_and_last_names))
                        binding.boxName.setHint(resources.getString(R.string.txt_first_and_last_names))
                    }
                }

                validateAllFields()

                binding.btnContinue.isEnabled = !isFormInvalid()
            }
        }
    }

    // fbaStartSaveTransportData, called with the class's simple name, and fbaEndSaveTransportData
    // in onPause bracket each period in which the fragment is resumed.
    override fun onResume() {
        super.onResume()

        viewModel.fbaStartSaveTransportData(AddresseeDetailsStepThreeFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()

        viewModel.fbaEndSaveTransportData()
    }

    // Re-reads the cart id from the fragment-scoped view model, which outlives the view, and
    // reloads that cart's transport data. This path does not check a bundle.
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)

        solsaRexCartId = viewModel.solsaRexCartId

        solsaRexCartId?.let { cartId -> viewModel.getTransportDataBySolsaRexCartId(cartId) }
    }

    // Returns early when the bundle is null. With a bundle, it copies the cart id from the view
    // model, saves it back through saveSolsaRexCartId, and then requests the transport data.
    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)

        if (null == bundle) return

        solsaRexCartId = viewModel.solsaRexCartId

        viewModel.saveSolsaRexCartId(solsaRexCartId)

        solsaRexCartId?.let { cartId -> viewModel.getTransportDataBySolsaRexCartId(cartId) }
    }
    // endregion

    // region Utils
    fun saveTransportDataForBack() {
        // Captures the form state for back navigation. With no cart id, nothing is saved, but
        // buildTransportData still runs and sends its save-button analytics event.
        val cartId = solsaRexCartId
        val showSubcontractedValues = isCarrierDetailsOptional
        val itemSelected = binding.dropdownTransferModality.getItemSelected()
        val itemSelectedId = itemSelected?.id
        // With no selection, the name falls back to R.string.txt_space, and a blank result becomes
        // null. The view model then receives null for both the modality id and the name.
        val itemSelectedName = resources.getString(itemSelected?.nameId ?: R.string.txt_space).let { name ->
            if (name.isBlank()) null else name
        }
        val transportData = buildTransportData()

        if (cartId != null) {
            viewModel.saveTransportDataBySolsaRexCartIdForBack(
                cartId,
                transportData,
                itemSelectedId,
                itemSelectedName,
                showSubcontractedValues)
        }
    }

    // Resets all eight boxes. errorBoxes is left unchanged, so its entries remain until the next
    // validation removes or replaces them.
    fun resetAllBoxes()
    {
        binding.boxDocumentNumber.resetBox()
        binding.boxName.resetBox()
        binding.boxDriverLicense.resetBox()
        binding.boxVehiclePlate.resetBox()
        binding.boxMaximumLoad.resetBox()
        binding.boxMtcRegistrationNumber.resetBox()
        binding.boxTransferAuthorizationNumber.resetBox()
        binding.boxTransferAuthorizationCode.resetBox()
    }

    fun startCollectingUiState()
    {
        // Cancelling first means at most one collector runs at a time, even when this is called
        // again.
        collectJob?.cancel()

        // Launched in the fragment's lifecycleScope rather than the view's, so it would outlive
        // the view unless onDestroyView cancels it.
        collectJob = lifecycleScope.launch(block = DelayedFlagSetter(this))
    }

    // Updates one box's entry in errorBoxes, then refreshes the modality error, renders all
    // errors, adjusts the label weight and resets the continue button. The checks depend on the
    // modality, the optional flag and the private-shipper switch.
    fun validateBox(boxGeneric: ComponentBoxGeneric)
    {
        val transferModalityItem = binding.dropdownTransferModality.getItemSelected()
        val transferModalityItemId = transferModalityItem?.id

        val documentTypeItem = binding.dropdownDocumentType.getItemSelected()
        val documentTypeItemId = documentTypeItem?.id

        // True only when the private modality is selected and carrier details are optional. For
        // example, public with the flag set gives false, and private with the flag cleared gives
        // false.
        val isPrivateValid = transferModalityItemId == CarrierEnum.PRIVATE.value &&
                isCarrierDetailsOptional

        val isShippingPrivateCarrier = binding.swShipperPrivate.isChecked

        when(boxGeneric.id)
        {
            // The name is required unless isPrivateValid. A blank name outside that case gets the
            // empty-carrier-name error.
            binding.boxName.id ->
            {
                val name = boxGeneric.text?.toString().orBlank()

                if (isPrivateValid)
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
                else if (name.isBlank())
                {
                    ErrorBox.addError(
                        errorBoxes,
                        boxGeneric.id,
                        resources.getString(R.string.txt_error_name_carrier_empty)
                    )
                }
                else
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
            }
            // Cases with a type selected: a blank number or an id of -1 passes under
            // isPrivateValid; a real id needs a length equal to type.value; an id of -1 otherwise
            // gets the select-document error. With no type selected, the box passes only under
            // isPrivateValid.
            binding.boxDocumentNumber.id ->
            {
                val currentText = boxGeneric.text?.toString().orBlank()

                binding.dropdownDocumentType.getItemSelected()?.let { itemTypeDocument ->
                    if (currentText.isBlank() && isPrivateValid)
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                    else if (documentTypeItemId == -1 && isPrivateValid)
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                    else if (documentTypeItemId != -1)
                    {
                        // The length must match exactly. For example, a type with value 5 rejects
                        // both "1234" and "123456".
                        if (itemTypeDocument.value == currentText.length) // Everything OK
                        {
                            ErrorBox.removeError(errorBoxes, boxGeneric.id)
                        }
                        else // Invalid document error
                        {
                            val documentName = resources.getString(itemTypeDocument.nameId)

                            ErrorBox.addError(
                                errorBoxes,
                                boxGeneric.id,
                                resources.getString(R.string.txt_invalid_document_string, documentName)
                            )
                        }
                    }
                    else // Empty document error
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_select_document)
                        )
                    }
                } ?: run {
                    if (isPrivateValid)
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                    else // Empty document error
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_select_document)
                        )
                    }
                }
            }
            // For modalities that are neither public nor optional-private, the box text is
            // required, must be capitals and digits only, and must have at least 9 characters.
            // Otherwise the same rules apply to driverLicenseNumber, and a blank value passes.
            binding.boxDriverLicense.id ->
            {
                val currentText = boxGeneric.text?.toString().orBlank()

                val isPublicCarrier = transferModalityItemId == CarrierEnum.PUBLIC.value

                if (!isPrivateValid && !isPublicCarrier) // Neither public nor optional private transport modality
                {
                    if (currentText.isBlank())
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_error_driver_license_empty)
                        )
                    }
                    else if (!currentText.all { it.isLetterOrDigit() } || currentText != currentText.uppercase()) // Invalid character
                    {
                        ErrorBox.addError(errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_invalid_format_only_capital_letters_and_numbers))
                    }
                    else if (currentText.length < 9)
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(
                                R.string.txt_minimum_character_length_is,
                                9
                            )
                        )
                    }
                    else
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                }
                else
                {
                    if (driverLicenseNumber.isBlank())
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                    else if (!driverLicenseNumber.all { it.isLetterOrDigit() } || driverLicenseNumber != driverLicenseNumber.uppercase()) // Invalid character
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_invalid_format_only_capital_letters_and_numbers)
                        )
                    }
                    else if (driverLicenseNumber.length < 9)
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(
                                R.string.txt_minimum_character_length_is,
                                9
                            )
                        )
                    }
                    else
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                }
            }
            binding.boxVehiclePlate.id ->
            {
                // Capitals and digits on both sides of a single hyphen. For example, "ABC-123"
                // matches, while "ABC123", "abc-123" and "ABC-" do not.
                val licensePlatePattern = Regex("^(?=.*[A-Z0-9])([A-Z0-9]+)-(?=.*[A-Z0-9])([A-Z0-9]+)$")

                val currentText = boxGeneric.text?.toString().orBlank()

                val isPublicCarrier = transferModalityItemId == CarrierEnum.PUBLIC.value

                // For public or optional-private, a blank plate passes and only a non-blank plate
                // is checked against the pattern. In every other case, a blank plate gets the
                // empty-plate error.
                if (isPublicCarrier || isPrivateValid) // Public or optional private transport modality
                {
                    if (currentText.isBlank())
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                    else if (!currentText.matches(licensePlatePattern))
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_the_format_has_to_be_abc_1234)
                        )
                    }
                    else
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                }
                else // Neither public nor optional private transport modality
                {
                    if (currentText.isBlank())
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_error_vehicle_plate_empty)
                        )
                    }
                    else if (!currentText.matches(licensePlatePattern))
                    {
                        ErrorBox.addError(
                            errorBoxes,
                            boxGeneric.id,
                            resources.getString(R.string.txt_the_format_has_to_be_abc_1234)
                        )
                    }
                    else
                    {
                        ErrorBox.removeError(errorBoxes, boxGeneric.id)
                    }
                }
            }
            // Blank gets the required error, a null bound gets the zero-weight error, and a value
            // below the bound gets the minimum error that quotes the bound. For example, with a
            // bound of 2.5, "2" fails and "2.5" passes.
            binding.boxMaximumLoad.id ->
            {
                val currentText = boxGeneric.text?.toString().orBlank()

                val measureTN = maximumTransportLoad

                if (currentText.isBlank())
                {
                    ErrorBox.addError(
                        errorBoxes,
                        boxGeneric.id,
                        resources.getString(R.string.txt_error_maximum_load)
                    )
                }
                else if (measureTN == null)
                {
                    ErrorBox.addError(
                        errorBoxes,
                        boxGeneric.id,
                        resources.getString(R.string.txt_error_you_cannot_register_product_with_zero_weight)
                    )
                }
                else if (measureTN > currentText.convertToDouble())
                {
                    ErrorBox.addError(
                        errorBoxes,
                        boxGeneric.id,
                        resources.getString(
                            R.string.txt_the_minimum_transport_load_should_be_tons,
                            measureTN.doubleToString()
                        )
                    )
                }
                else
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
            }
            // This box and the two authorization boxes are required only while swShipperPrivate is
            // checked. When it is unchecked, their errors are removed whatever they contain.
            binding.boxMtcRegistrationNumber.id ->
            {
                val currentText = boxGeneric.text?.toString().orBlank()

                if (!isShippingPrivateCarrier)
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
                else if (currentText.isBlank())
                {
                    ErrorBox.addError(
                        errorBoxes,
                        boxGeneric.id,
                        resources.getString(R.string.txt_error_mtc_registration_number)
                    )
                }
                else
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
            }
            binding.boxTransferAuthorizationNumber.id ->
            {
                val currentText = boxGeneric.text?.toString().orBlank()

                if (!isShippingPrivateCarrier)
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
                else if (currentText.isBlank())
                {
                    ErrorBox.addError(
                        errorBoxes,
                        boxGeneric.id,
                        resources.getString(R.string.txt_error_transfer_authorization_number)
                    )
                }
                else
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
            }
            binding.boxTransferAuthorizationCode.id ->
            {
                val currentText = boxGeneric.text?.toString().orBlank()

                if (!isShippingPrivateCarrier)
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
                else if (currentText.isBlank())
                {
                    ErrorBox.addError(
                        errorBoxes,
                        boxGeneric.id,
                        resources.getString(R.string.txt_error_transfer_authorization_code)
                    )
                }
                else
                {
                    ErrorBox.removeError(errorBoxes, boxGeneric.id)
                }
            }
            else ->
            {
                // Any other box clears its own entry, so calling this method for it never leaves
                // an error behind.
                ErrorBox.removeError(errorBoxes, boxGeneric.id)
            }
        }

        // region Validate transfer modality
        validateTransferModality(transferModalityItemId)
        // endregion

        ErrorBox.showErrors(errorBoxes, rootView) { FragmentActionLambda(this, 4)() }

        // The label weight depends on whether the document-number entry exists, so it is
        // recomputed after the list changes.
        updateFloatingLabelPosition()

        // isFormInvalid recomputes validity from the views and does not read errorBoxes, so
        // continue can stay disabled while no error is displayed.
        binding.btnContinue.isEnabled = !isFormInvalid()
    }

    // Sets the document-type dropdown's horizontal weight from the document box's focus, its
    // trimmed text and whether it has an error.
    fun updateFloatingLabelPosition()
    {
        val documentNumberBoxId: Int = binding.boxDocumentNumber.id

        // True when errorBoxes holds an entry for the document-number box.
        val haveError = errorBoxes.firstOrNull { it.id == documentNumberBoxId } != null

        (binding.dropdownDocumentType.layoutParams as ConstraintLayout.LayoutParams).apply {
            when{
                // Traced cases: focused, blank and no error gives 1. Unfocused, blank with an
                // error gives 0. Non-blank with an error gives -1. Non-blank without an error
                // gives 1. The two remaining blank combinations give 0.5.
                binding.boxDocumentNumber.hasFocus() && CommonHelpers.getTrimmedText(binding.boxDocumentNumber).isBlank() && !haveError -> {
                    horizontalWeight = 1f
                }
                (!binding.boxDocumentNumber.hasFocus() && CommonHelpers.getTrimmedText(binding.boxDocumentNumber).isBlank() && haveError) -> {
                    horizontalWeight = 0f
                }
                CommonHelpers.getTrimmedText(binding.boxDocumentNumber).isNotBlank() && haveError -> {
                    horizontalWeight = -1f
                }
                CommonHelpers.getTrimmedText(binding.boxDocumentNumber).isNotBlank() && !haveError ->{
                    horizontalWeight = 1f
                }
                else -> {
                    horizontalWeight = 0.5f
                }
            }
            // Assigning the params back makes the view request a new layout. Changing the weight
            // field alone would not trigger one.
            binding.dropdownDocumentType.layoutParams = this
        }
    }

    // Returns true at the first failing check, in the order of the return expression. It does not
    // look at errorBoxes, so required boxes that are blank and untouched, which validateAllFields
    // leaves without an error, still disable continue.
    fun isFormInvalid(): Boolean
    {
        updateFloatingLabelPosition()

        val licensePlatePattern = Regex("^(?=.*[A-Z0-9])([A-Z0-9]+)-(?=.*[A-Z0-9])([A-Z0-9]+)$")

        val modalityTransferId = binding.dropdownTransferModality.getItemSelected()?.id

        val documentTypeId = binding.dropdownDocumentType.getItemSelected()?.id

        val documentTypeItem = binding.dropdownDocumentType.getItemSelected()

        // The same condition as isPrivateValid in validateBox: private modality with optional
        // carrier details.
        fun isOptionalItem() = modalityTransferId == CarrierEnum.PRIVATE.value &&
                isCarrierDetailsOptional

        // region Shipping private carrier
        val isShippingPrivateCarrier = binding.swShipperPrivate.isChecked
        fun isShippingPrivateCarrier() = isShippingPrivateCarrier
        // endregion

        // region Carrier data
        fun isCarrierDataInvalid(): Boolean
        {
            val carrierName = binding.boxName.text?.toString().orBlank()

            // The name may be blank only when carrier data is optional.
            return !isOptionalItem() && carrierName.isBlank()
        }
        // endregion

        // region Document number
        fun isDocumentNumberValid(): Boolean = documentTypeItem?.let { documentType ->
            val documentNumber = binding.boxDocumentNumber.text?.toString().orBlank()

            // When the number is non-blank or the data is not optional, and a real type is
            // selected or the data is not optional, the result needs a real id and a length equal
            // to type.value. Otherwise it is true. With no type selected, it is valid only when
            // optional.
            when
            {
                (documentNumber.isNotBlank() || !isOptionalItem()) && (documentTypeId != -1 || !isOptionalItem()) ->
                    documentTypeId != -1 && documentType.value == documentNumber.length
                else -> true
            }
        } ?: isOptionalItem()

        fun isDocumentNumberInvalid() = !isDocumentNumberValid()
        // endregion

        // region Driver license
        fun isDriverLicenseValid(): Boolean // Everything OK
        {
            // True for the public modality, which makes a blank license acceptable, just as it is
            // in the optional-private case.
            val modalityItemAnswer = modalityTransferId == CarrierEnum.PUBLIC.value

            val currentText = binding.boxDriverLicense.text?.toString().orBlank()

            // Mirrors validateBox: in the relaxed case it checks driverLicenseNumber, and
            // otherwise it checks the box text against the same rules of capitals and digits with
            // at least 9 characters.
            return if (modalityItemAnswer || isOptionalItem())
            {
                if (driverLicenseNumber.isBlank())
                {
                    true
                }
                else if (driverLicenseNumber.any { !it.isLetterOrDigit() } || driverLicenseNumber != driverLicenseNumber.uppercase())
                {
                    false
                }
                else
                {
                    driverLicenseNumber.length >= 9
                }
            }
            else
            {
                if (currentText.isBlank())
                {
                    false
                }
                else if (currentText.any { !it.isLetterOrDigit() } || currentText != currentText.uppercase())
                {
                    false
                }
                else
                {
                    currentText.length >= 9
                }
            }
        }

        fun isDriverLicenseInvalid() = !isDriverLicenseValid()
        // endregion

        // region Vehicle plate
        fun isVehiclePlateValid(): Boolean // Everything OK
        {
            val modalityItemAnswer = modalityTransferId == CarrierEnum.PUBLIC.value
            val currentText = binding.boxVehiclePlate.text?.toString().orBlank()

            // For public or optional-private, a blank plate passes. Otherwise the plate must be
            // non-blank and match the pattern.
            return if (modalityItemAnswer || isOptionalItem())
            {
                when
                {
                    currentText.isNotBlank() -> currentText.matches(licensePlatePattern)

                    else -> true
                }
            }
            else
            {
                when
                {
                    currentText.isBlank() -> false

                    currentText.matches(licensePlatePattern).not() -> false

                    else -> true
                }
            }
        }

        fun isVehiclePlateInvalid() = !isVehiclePlateValid()
        // endregion

        // region Maximum load
        fun isMaximumLoadValid(): Boolean // Everything OK
        {
            val currentText = binding.boxMaximumLoad.text?.toString().orBlank()

            // A null bound makes the load invalid regardless of the text. Otherwise the text must
            // be non-blank and at least the bound.
            return maximumTransportLoad?.let { measureTN ->
                when
                {
                    currentText.isBlank() -> false

                    measureTN > currentText.convertToDouble() -> false

                    else -> true
                }
            } ?: false
        }

        fun isMaximumLoadInvalid() = !isMaximumLoadValid()
        // endregion

        // region MTC registration
        fun isMtcRegistrationValid(): Boolean // Everything OK
        {
            // This check and the two authorization checks below pass automatically while the
            // switch is off. With the switch on, they need non-blank text.
            val currentText = binding.boxMtcRegistrationNumber.text?.toString().orBlank()

            return when
            {
                !isShippingPrivateCarrier() -> true

                currentText.isBlank() -> false

                else -> true
            }
        }

        fun isMtcRegistrationInvalid() = !isMtcRegistrationValid()
        // endregion

        // region Transfer authorization number
        fun isTransferAuthorizationNumberValid(): Boolean // Everything OK
        {
            val currentText = binding.boxTransferAuthorizationNumber.text?.toString().orBlank()

            return when
            {
                !isShippingPrivateCarrier() -> true

                currentText.isBlank() -> false

                else -> true
            }
        }

        fun isTransferAuthorizationNumberInvalid() = !isTransferAuthorizationNumberValid()
        // endregion

        // region Transfer authorization code
        fun isTransferAuthorizationCodeValid(): Boolean // Everything OK
        {
            val currentText = binding.boxTransferAuthorizationCode.text?.toString().orBlank()

            return when
            {
                !isShippingPrivateCarrier() -> true

                currentText.isBlank() -> false

                else -> true
            }
        }

        fun isTransferAuthorizationCodeInvalid() = !isTransferAuthorizationCodeValid()
        // endregion

        // region Modality transfer
        val isModalityValid = (modalityTransferId != null) && (modalityTransferId != -1)

        // Valid only when an item is selected and its id is not -1.
        fun isModalityInvalid() = !isModalityValid
        // endregion

        return isCarrierDataInvalid()
                || isDocumentNumberInvalid()
                || isDriverLicenseInvalid()
                || isVehiclePlateInvalid()
                || isMaximumLoadInvalid()
                || isMtcRegistrationInvalid()
                || isTransferAuthorizationNumberInvalid()
                || isTransferAuthorizationCodeInvalid()
                || isModalityInvalid()
    }

    // A null or -1 id puts the choose-modality error on the dropdown. Any other id clears it
    // through resetBox.
    fun validateTransferModality(modalityTransferId: Int?)
    {
        if (modalityTransferId == null || modalityTransferId == -1)
        {
            binding.dropdownTransferModality.setMessageError(resources.getString(R.string.txt_error_choose_transfer_modality))
        }
        else
        {
            binding.dropdownTransferModality.resetBox()
        }
    }

    // Builds the document list from the modality. Private gets
    // getListDocumentByDni(documentItemId), public gets the RUC-based list no matter what
    // documentItemId is, and any other modality gets an empty list.
    fun updateDocumentTypes(documentItemId: Int, transferModalityId: Int)
    {
        val listDocuments = when(transferModalityId)
        {
            CarrierEnum.PRIVATE.value -> {
                Type.getListDocumentByDni(documentItemId)
            }
            CarrierEnum.PUBLIC.value -> {
                Type.getListDocumentTypeByRuc(DocumentNumberEnum.RUC.id)
            }
            else -> { emptyList() }
        }
        binding.dropdownDocumentType.setListItems(listDocuments)

        // The length here comes from the enum, whereas the document-type selection callback uses
        // type.value. Unknown ids fall back to the DNI length.
        val documentNumberMaximumLength = when(documentItemId)
        {
            DocumentNumberEnum.DNI.id -> DocumentNumberEnum.DNI.length
            DocumentNumberEnum.RUC.id -> DocumentNumberEnum.RUC.length
            else -> DocumentNumberEnum.DNI.length
        }
        binding.boxDocumentNumber.setMaxLength(documentNumberMaximumLength)

        when(documentItemId)
        {
            DocumentNumberEnum.DNI.id -> {
                binding.boxName.setTitleV2(resources.getString(R.string.txt_first_and_last_names))
                binding.boxName.setHint(resources.getString(R.string.txt_first_and_last_names))
            }
            DocumentNumberEnum.RUC.id -> {
                binding.boxName.setTitleV2(resources.getString(R.string.txt_business_name))
                binding.boxName.setHint(resources.getString(R.string.txt_business_name))
            }
            else ->
            {
                binding.boxName.setTitleV2(resources.getString(R.string.txt_first_and_last_names))
                binding.boxName.setHint(resources.getString(R.string.txt_first_and_last_names))
            }
        }
    }

    // Replaces the modality dropdown's items with the list that Type.getListTransferModality
    // builds for the given id.
    fun updateTransferModalityItems(transferModalityId: Int)
    {
        val listTransferModality = Type.getListTransferModality(transferModalityId)
        binding.dropdownTransferModality.setListItems(listTransferModality)
    }

    // Validates only the boxes that are not blank and removes the entries of blank ones, so empty
    // required fields show no message. isFormInvalid still keeps continue disabled for them.
    fun validateAllFields()
    {
        val documentNumber = binding.boxDocumentNumber.text.toString().orEmpty()
        val name = binding.boxName.text.toString().orEmpty()
        val driverLicense = binding.boxDriverLicense.text.toString().orEmpty()
        val vehiclePlate = binding.boxVehiclePlate.text.toString().orEmpty()
        val safeCargo = binding.boxMaximumLoad.text.toString().orEmpty()
        val mtcRegNumber = binding.boxMtcRegistrationNumber.text.toString().orEmpty()
        val transAuthNum = binding.boxTransferAuthorizationNumber.text.toString().orEmpty()
        val transAuthCode = binding.boxTransferAuthorizationCode.text.toString().orEmpty()

        // Each validateBox call renders the errors and resets the button as well, so the final
        // showErrors and the button update here repeat that once all boxes are done.
        if (documentNumber.isNotBlank()) validateBox(binding.boxDocumentNumber)
        else ErrorBox.removeError(errorBoxes, binding.boxDocumentNumber.id)

        if (name.isNotBlank()) validateBox(binding.boxName)
        else ErrorBox.removeError(errorBoxes, binding.boxName.id)

        if (driverLicense.isNotBlank()) validateBox(binding.boxDriverLicense)
        else ErrorBox.removeError(errorBoxes, binding.boxDriverLicense.id)

        if (vehiclePlate.isNotBlank()) validateBox(binding.boxVehiclePlate)
        else ErrorBox.removeError(errorBoxes, binding.boxVehiclePlate.id)

        if (safeCargo.isNotBlank()) validateBox(binding.boxMaximumLoad)
        else ErrorBox.removeError(errorBoxes, binding.boxMaximumLoad.id)

        if (mtcRegNumber.isNotBlank()) validateBox(binding.boxMtcRegistrationNumber)
        else ErrorBox.removeError(errorBoxes, binding.boxMtcRegistrationNumber.id)

        if (transAuthNum.isNotBlank()) validateBox(binding.boxTransferAuthorizationNumber)
        else ErrorBox.removeError(errorBoxes, binding.boxTransferAuthorizationNumber.id)

        if (transAuthCode.isNotBlank()) validateBox(binding.boxTransferAuthorizationCode)
        else ErrorBox.removeError(errorBoxes, binding.boxTransferAuthorizationCode.id)

        ErrorBox.showErrors(errorBoxes, rootView) { FragmentActionLambda(this, 0)() }

        binding.btnContinue.isEnabled = !isFormInvalid()
    }

    // Builds a snapshot of the form as it stands, with null text read as blank. It also records
    // the analytics event with the same values, so every caller triggers that event.
    fun buildTransportData(): TransportData
    {
        // The optional flag of TransportData comes from the private-shipper switch, not from
        // isCarrierDetailsOptional.
        val shipperPrivate = binding.swShipperPrivate.isChecked

        // The weight unit is always the measurement created for UnitProductEnum.TN.
        val measureTN = createWeightMeasurementById(UnitProductEnum.TN.id)

        val documentNumber = binding.boxDocumentNumber.text?.toString().orBlank()
        val name = binding.boxName.text?.toString().orBlank()
        val driverLicense = binding.boxDriverLicense.text?.toString().orBlank()
        val vehiclePlate = binding.boxVehiclePlate.text?.toString().orBlank()
        val safeCargo = binding.boxMaximumLoad.text?.toString().orBlank()
        // This local shadows the property of the same name. The typed load is stored in
        // TransportData, and the bound used for validation is left unchanged.
        val maximumTransportLoad = safeCargo.convertToDouble()
        val mtcRegNumber = binding.boxMtcRegistrationNumber.text?.toString().orBlank()
        val transAuthNum = binding.boxTransferAuthorizationNumber.text?.toString().orBlank()
        val transAuthCode = binding.boxTransferAuthorizationCode.text?.toString().orBlank()

        // With no selection, both names fall back to the R.string.txt_space string instead of
        // being null.
        val transferModalityName = resources.getString(binding.dropdownTransferModality.getItemSelected()?.nameId ?: R.string.txt_space)

        val documentItemName = resources.getString(binding.dropdownDocumentType.getItemSelected()?.nameId ?: R.string.txt_space)

        viewModel.fbaSaveTransportDataBtnClick(
            transferModalityName,
            documentItemName,
            documentNumber,
            name,
            driverLicense,
            vehiclePlate,
            maximumTransportLoad,
            mtcRegNumber,
            transAuthNum,
            transAuthCode)

        return TransportData(
            documentType = documentItemName,
            documentNumber = documentNumber,
            name = name,
            licenceDrive = driverLicense,
            licencePlate = vehiclePlate,
            maxWeightCharge = maximumTransportLoad,
            maxWeightChargeMeasurement = measureTN,
            optional = shipperPrivate,
            registerNumberMTC = mtcRegNumber,
            transferAuthorizationNumber = transAuthNum,
            transferAuthorizationCode = transAuthCode)
    }

    // Styles the carrier-details card and the license and plate labels. addMandatory takes
    // precedence over addOptional. The mandatory style keeps the unselected look but labels
    // license and plate optional, and the default style uses the required labels.
    fun updateCarrierSelection(addOptional: Boolean,
                               addMandatory: Boolean,
                               removeBoth: Boolean)
    {
        when
        {
            addMandatory -> {
                binding.clCarrierDetails.changeBackground(R.drawable.background_gray_one_border_gray_three_total_r8)
                binding.ivCarrierDetails.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                binding.tvCarrierOption.changeColor(R.color.colorPrimaryDark70)

                binding.tvCarrierDetails.text = resources.getString(R.string.txt_carrier_details).getSpannedText()
                binding.tvDriverLicense.text = resources.getString(R.string.txt_driver_license_optional).getSpannedText()
                binding.tvVehiclePlate.text = resources.getString(R.string.txt_vehicle_plate_optional).getSpannedText()
            }
            addOptional -> {
                binding.clCarrierDetails.changeBackground(R.drawable.background_white_border_primary_total_r8)
                binding.ivCarrierDetails.changeImageDrawable(R.drawable.background_radio_button_select_v2)
                binding.tvCarrierOption.changeColor(R.color.colorPrimary)

                binding.tvCarrierDetails.text = resources.getString(R.string.txt_carrier_details_optional).getSpannedText()
                binding.tvDriverLicense.text = resources.getString(R.string.txt_driver_license_optional).getSpannedText()
                binding.tvVehiclePlate.text = resources.getString(R.string.txt_vehicle_plate_optional).getSpannedText()
            }
            else -> {
                binding.clCarrierDetails.changeBackground(R.drawable.background_gray_one_border_gray_three_total_r8)
                binding.ivCarrierDetails.changeImageDrawable(R.drawable.background_radio_button_unselect_v2)
                binding.tvCarrierOption.changeColor(R.color.colorPrimaryDark70)

                binding.tvCarrierDetails.text = resources.getString(R.string.txt_carrier_details).getSpannedText()
                binding.tvDriverLicense.text = resources.getString(R.string.txt_driver_license).getSpannedText()
                binding.tvVehiclePlate.text = resources.getString(R.string.txt_vehicle_plate).getSpannedText()
            }
        }

        // This visibility follows removeBoth alone, through toVisibility, whichever branch ran
        // above.
        binding.layoutPrivateCarrier.visibility = removeBoth.toVisibility()
    }

    // Shows or hides the optional section, then revalidates everything.
    fun setOptionalDataVisible(isVisible: Boolean)
    {
        if (isVisible) binding.clOptionalData.visible() else binding.clOptionalData.gone()

        when
        {
            // Hiding the section empties the MTC and authorization boxes, so earlier values are
            // not carried into buildTransportData. Those boxes are required only while the
            // private-shipper switch is on, whatever the section's visibility.
            isVisible.not() -> {
                binding.boxMtcRegistrationNumber.setText("")
                binding.boxTransferAuthorizationNumber.setText("")
                binding.boxTransferAuthorizationCode.setText("")
            }
        }

        // Runs after the boxes are emptied, so the now-blank boxes have their errors removed and
        // the continue state is recomputed.
        validateAllFields()
    }
    // endregion

    companion object {
        /** Saves the transport data for going back, in the static form the step's handlers call. */
        fun saveTransportDataForBack(fragment: AddresseeDetailsStepThreeFragment) = fragment.saveTransportDataForBack()
    }
}
