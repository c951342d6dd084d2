/*
 * Runs the first step of a quote form: the customer's document type and number, name, phone,
 * address, email and observations. A document-type grid, the customer search screen and the QR
 * scanner feed the form, and the view model's cart and client lookups fill its fields. Each
 * field's TextWatcher sends edits to onFieldChanged, which updates the shared errorList and the
 * continue button. Pressing the button checks isFormInvalid again and passes the field texts and
 * documentTypeId to the view model, whose goToNextStep flag moves to step two. documentTypeId is
 * written by the grid, lookups, cart and restore paths, and is read by validation, submit and
 * onPause.
 */
package pe.quadeto.gestiona.notebook_new_quote.quote.stepOne

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.hilt.fragment.HiltBaseFragment
import app.delivery.binding.FragmentTelneRelStepOneBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvDocumentNumberAdapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.formatV2
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.ktx.parcelableExtra
import pe.quadeto.gestiona.common.BUNDLE_CLIENT
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.startCustomTransition
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.ktx.getListDocumentNumbers
import pe.quadeto.gestiona.common.model.DocumentNumber
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.FormNewQuote
import pe.quadeto.gestiona.common.model.TelneRelOrderCart
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import extensions.setResultCode

class TelneRelStepOneFragment :
    HiltBaseFragment<FragmentTelneRelStepOneBinding>(10) {
    /**
     * lateinit, so initView must create it before updateView or onRestoreView call updateById on
     * it; otherwise the access throws UninitializedPropertyAccessException.
     */
    lateinit var rvDocumentNumberAdapter: RvDocumentNumberAdapter
    /**
     * Document types given to the grid, built by getListDocumentNumbers from the type selected
     * when initView runs.
     */
    private var documentNumbers: List<DocumentNumber> = ArrayList()
    /**
     * Selected document type id, starting at DNI. Selection, fillClient, updateView and
     * onRestoreView write it. Validation, the search alias, submit and the onPause save all read
     * it.
     */
    var documentTypeId = DocumentNumberEnum.DNI.id

    /**
     * Field errors keyed by view id, shared by onFieldChanged and the lookup error observers, and
     * shown through ErrorBox.showErrors.
     */
    private val errorList: MutableList<ErrorBox> = mutableListOf()

    val viewModel: TelneRelStepOneViewModel by viewModels()
    /**
     * Set to false in initView and set to true only by launchDelayedFlag, 1500 ms after a restore.
     */
    private var startupDone = false
    /** startupDone under the name the field pieces read and set. */
    internal var isSearchEnabled: Boolean
        get() = startupDone
        set(value) { startupDone = value }

    /**
     * Kept as fields so onDestroyView removes the same watcher instances that initView added.
     */
    private lateinit var documentNumberWatcher: TextWatcher
    private lateinit var customerNameWatcher: TextWatcher
    private lateinit var phoneWatcher: TextWatcher
    private lateinit var addressWatcher: TextWatcher
    private lateinit var emailWatcher: TextWatcher
    private lateinit var observationsWatcher: TextWatcher

    /**
     * Must be registered as a property initializer, before the fragment is started. On RESULT_OK a
     * client picked in the search fills the form as a lookup does; without one (the QR scanner's)
     * the cart is reloaded. Other results leave the form as is.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A client returned by the search is filled under the type that is current now, the
            // same type whose alias opened the search.
            val client = it.data?.parcelableExtra<Client>(BUNDLE_CLIENT)
            if (client != null) fillClient(documentTypeId, client) else viewModel.getQuoteOrderCart()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        startCustomTransition()
        // Starts false on each view creation, so the flag stays off until a restore turns it on
        // later.
        startupDone = false
        documentNumbers = getListDocumentNumbers(documentTypeId)

        with(binding) {
            rvDocumentNumberAdapter = RvDocumentNumberAdapter(ArrayList()) { item, _ ->
                // The selected type sets the type sent and the document number's limit.
                documentTypeId = (item as DocumentNumber).id
                // Changing type changes the number limit, and the button check runs again, because
                // text that was valid for one type's length can be invalid for the other.
                edtNumberDocument.setMaxLength(item.length)
                lifecycleScope.launch {
                    button.isEnabled = !isFormInvalid()
                }
            }
            rvDocumentNumber.adapter = rvDocumentNumberAdapter
            with(rvDocumentNumber) {
                setHasFixedSize(true)

                // A null animator removes the item animations that would otherwise play when the
                // selection is redrawn.
                itemAnimator = null

                // Two-column grid of document types.
                layoutManager = GridLayoutManager(requireContext(), 2)
            }
            // The adapter was built empty, so the list is passed in once the grid is ready.
            rvDocumentNumberAdapter.update(documentNumbers.toMutableList())

            edtNumberDocument.edtBox.number()
            // DNI is the starting type, so its length is the initial limit until a type selection,
            // updateView or a restore changes it.
            edtNumberDocument.setMaxLength(DocumentNumberEnum.DNI.length)

            edtPhone.edtBox.number()
            // With a limit of 9 and the 1..8 check in validation, the phone passes only when empty
            // or exactly 9 characters long, e.g. "12345678" is flagged.
            edtPhone.setMaxLength(9)

            edtCustomerName.edtBox.lockInput()

            // Opens the customer search filtered by the current type's alias, and resultLauncher
            // handles the reply.
            containerEdtRucDni.setOnClickListener {
                resultLauncher.launch(
                    CustomerListActivity.getIntentStepOne(
                        requireContext(),
                        rvSelected = documentTypeAlias()
                    )
                )
            }

            // Back ends the whole activity with a cancelled result, not just this fragment.
            backNavigation {
                closeFragment()
            }

            button.setSafeOnClickListener {
                // Validity is checked again at click time, and empty fields go to the view model
                // as orBlank texts.
                lifecycleScope.launch {
                    if (isFormInvalid()) return@launch
                    val txtDocumentNumber = edtNumberDocument.text?.toString().orBlank()
                    val txtName = edtCustomerName.text?.toString().orBlank()
                    val txtPhone = edtPhone.text?.toString().orBlank()
                    val txtAddress = edtAddress.text?.toString().orBlank()
                    val txtEmail = edtEmail.text?.toString().orBlank()
                    val txtObservations = edtObservations.text?.toString().orBlank()
                    viewModel.goToUpdateViewOrder(
                        txtDocumentNumber,
                        txtName,
                        documentTypeId,
                        txtPhone,
                        txtAddress,
                        txtEmail,
                        txtObservations
                    )
                }
            }

            ivBtnQrScanner.setSafeOnClickListener {
                resultLauncher.launch(QrNotebookScannerActivity.getIntent(requireActivity()))
            }

            // A fragment result under this key opens the scanner again through the same launcher,
            // so its result is handled the same way.
            setFragmentResultListener("BUNDLE_LIMIT_ATTEMPTS_OK") { _, _ ->
                resultLauncher.launch(QrNotebookScannerActivity.getIntent(requireActivity()))
            }

            // One watcher per field. Address and observations have no rule of their own, so their
            // edits only clear any error on them.
            documentNumberWatcher = fieldWatcher(edtNumberDocument)
            customerNameWatcher = fieldWatcher(edtCustomerName)
            phoneWatcher = fieldWatcher(edtPhone)
            addressWatcher = fieldWatcher(edtAddress)
            emailWatcher = fieldWatcher(edtEmail)
            observationsWatcher = fieldWatcher(edtObservations)

            edtNumberDocument.edtBox?.addTextChangedListener(documentNumberWatcher)
            edtCustomerName.edtBox?.addTextChangedListener(customerNameWatcher)
            edtPhone.edtBox?.addTextChangedListener(phoneWatcher)
            edtAddress.edtBox?.addTextChangedListener(addressWatcher)
            edtEmail.edtBox?.addTextChangedListener(emailWatcher)
            edtObservations.edtBox?.addTextChangedListener(observationsWatcher)
        }

        // Routes the view model's error, unauthorized, forbidden and insecure-connection events to
        // the shared handlers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        //Observes
        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Both loading flags drive the same dialog, so the latest emission wins:
            // isDocumentLoading true followed by isLoading false hides it.
            binding.containerLoading.showProgressDialog(it)
        }

        viewModel.isDocumentLoading.observe(viewLifecycleOwner) {
            binding.containerLoading.showProgressDialog(it)
        }

        // A cart from the view model fills the whole form through updateView; a null cart changes
        // nothing.
        viewModel.dbTelneRelOrderCart.observe(viewLifecycleOwner) { it ->
            it?.let { productTelneRelCart ->
                updateView(productTelneRelCart)
            }
        }

        viewModel.clientByDNISuccess.observe(viewLifecycleOwner) {
            // A DNI lookup hit switches the type to DNI before filling the client fields.
            it?.let { client -> fillClient(DocumentNumberEnum.DNI.id, client) }
        }

        viewModel.clientByRUCSuccess.observe(viewLifecycleOwner) {
            it?.let { client -> fillClient(DocumentNumberEnum.RUC.id, client) }
        }

        viewModel.clientByDNIError.observe(viewLifecycleOwner) {
            // A failed lookup only adds to errorList. The message appears at the next showErrors
            // call in onFieldChanged, and the button state does not depend on it.
            ErrorBox.addError(
                errorList, binding.edtNumberDocument.id, getString(R.string.txt_customer_not_found_description)
            )
        }

        viewModel.clientByRUCError.observe(viewLifecycleOwner) {
            ErrorBox.addError(
                errorList, binding.edtNumberDocument.id, getString(R.string.txt_customer_not_found_description)
            )
        }

        viewModel.goToNextStep.observe(viewLifecycleOwner) {
            if (it) {
                // Step two receives the view model's user notebook cart in the bundle.
                findNavController().navigate(R.id.action_telneRelStepOneFragment_to_telneRelStepTwoFragment, bundleOf("BUNDLE_USER_NOTEBOOK_CART" to viewModel.getUserNotebookCart()))
            }
        }

        // The view model can end the flow, and this closes the activity the same way as back.
        viewModel.isForceToClose.observe(viewLifecycleOwner) {
            if (it) {
                closeFragment()
            }
        }
    }

    override fun onDestroyView() {
        with(binding) {
            // Removed before super.onDestroyView(), while binding still gives access to the
            // fields.
            edtNumberDocument.edtBox?.removeTextChangedListener(documentNumberWatcher)
            edtCustomerName.edtBox?.removeTextChangedListener(customerNameWatcher)
            edtPhone.edtBox?.removeTextChangedListener(phoneWatcher)
            edtAddress.edtBox?.removeTextChangedListener(addressWatcher)
            edtEmail.edtBox?.removeTextChangedListener(emailWatcher)
            edtObservations.edtBox?.removeTextChangedListener(observationsWatcher)
        }
        super.onDestroyView()
    }

    // Revalidates the given field after each text change.
    private fun fieldWatcher(componentBoxGeneric: ComponentBoxGeneric) = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            onFieldChanged(componentBoxGeneric)
        }
    }

    fun closeFragment() {
        // The host activity gets RESULT_CANCELED and then finishes.
        activity?.setResultCode(Activity.RESULT_CANCELED)

        activity?.finish()
    }

    private fun fillClient(documentTypeId: Int, client: Client) {
        // Sets only the type, not the number field or the grid selection. Each setText below fires
        // its field's watcher, so validation runs for every field it fills.
        this.documentTypeId = documentTypeId
        with(binding) {
            edtCustomerName.setText(client.name)
            edtPhone.setText(client.phone)
            edtAddress.setText(client.address)
            edtEmail.setText(client.email)
        }
    }

    private fun onFieldChanged(componentBoxGeneric: ComponentBoxGeneric) {
        with(binding) {
            // Chooses the rule by the changed field's view id. Each branch adds or removes that
            // one field's entry in errorList.
            when (componentBoxGeneric.id) {
                edtNumberDocument.id -> {
                    val text = componentBoxGeneric.text?.toString().orBlank()
                    val isDNI = DocumentNumberEnum.DNI.id == documentTypeId

                    // Empty is allowed, and only a non-empty number of the wrong length is
                    // flagged. A type other than DNI or RUC has no length rule, so any length
                    // passes.
                    if (text.isEmpty()) {
                        ErrorBox.removeError(errorList, componentBoxGeneric.id)
                    } else if (isDNI && text.length != DocumentNumberEnum.DNI.length) {
                        ErrorBox.addError(
                            errorList, componentBoxGeneric.id, getString(R.string.txt_invalid_document)
                        )
                    } else if (DocumentNumberEnum.RUC.id == documentTypeId && text.length != DocumentNumberEnum.RUC.length) {
                        ErrorBox.addError(
                            errorList, componentBoxGeneric.id, getString(R.string.txt_invalid_document)
                        )
                    } else {
                        ErrorBox.removeError(errorList, componentBoxGeneric.id)
                    }
                }

                edtCustomerName.id -> {
                    // U+FFFD is the Unicode replacement character, left where text could not be
                    // decoded, so a name holding it is flagged.
                    if (componentBoxGeneric.text?.toString().orBlank().contains("\uFFFD")) ErrorBox.addError(
                        errorList, componentBoxGeneric.id, getString(R.string.txt_replace_wrong_character_in_name)
                    )
                    else {
                        ErrorBox.removeError(errorList, componentBoxGeneric.id)
                    }
                }

                edtPhone.id -> {
                    val text = componentBoxGeneric.text?.toString().orBlank()
                    if (text.isBlank()) {
                        ErrorBox.removeError(errorList, componentBoxGeneric.id)
                    } else if (text.length in 1..8) {
                        ErrorBox.addError(
                            errorList, componentBoxGeneric.id, getString(R.string.txt_number_phone_obligatory)
                        )
                    } else {
                        ErrorBox.removeError(errorList, componentBoxGeneric.id)
                    }
                }

                edtEmail.id -> {
                    val text = componentBoxGeneric.text?.toString().orBlank()
                    if (text.isBlank()) {
                        ErrorBox.removeError(errorList, componentBoxGeneric.id)
                    } else if (!text.isValidEmail()) {
                        ErrorBox.addError(
                            errorList, componentBoxGeneric.id, getString(R.string.txt_invalid_email)
                        )
                    } else {
                        ErrorBox.removeError(errorList, componentBoxGeneric.id)
                    }
                }

                else -> ErrorBox.removeError(errorList, componentBoxGeneric.id)
            }

            // The full error list is shown after every change, including errors added by lookup
            // failures.
            ErrorBox.showErrors(errorList, rootView) {}

            // The button follows isFormInvalid, which checks the current texts again rather than
            // errorList.
            button.isEnabled = !isFormInvalid()
        }
    }

    private fun updateView(productTelneRelCart: TelneRelOrderCart?) {
        productTelneRelCart?.let {
            with(binding) {
                // The cart's type string decides the id and limit, and a missing client or unknown
                // type falls back to DNI.
                val (value, length) = resolveDocumentType(it.client?.documentType)

                documentTypeId = value

                // Moves the grid selection to match, so the grid shows the type that will be sent.
                rvDocumentNumberAdapter.updateById(documentTypeId)

                edtNumberDocument.setMaxLength(length)

                // The setText calls fire the watchers, so each field is validated as it is filled.
                edtNumberDocument.setText(it.client?.documentNumber)
                edtCustomerName.setText(it.client?.name)
                edtPhone.setText(it.client?.phone)
                edtAddress.setText(it.client?.address)
                edtEmail.setText(it.client?.email)
                edtObservations.setText(it.observations)

                // This only enables the button; the watchers fired above have already set it from
                // the same check.
                if (isFormInvalid().not()) {
                    button.isEnabled = true
                }
            }
        }
    }

    /**
     * Alias of the current type for the search screen. DNI and RUC map to their own alias, and any
     * other id maps to ALL.
     */
    internal fun documentTypeAlias(): String {
        lateinit var alias: String
        alias = if (documentTypeId == DocumentNumberEnum.DNI.id) DocumentNumberEnum.DNI.alias
        else {
            if (documentTypeId == DocumentNumberEnum.RUC.id) {
                DocumentNumberEnum.RUC.alias
            } else {
                DocumentNumberEnum.ALL.alias
            }
        }
        return alias
    }

    private fun resolveDocumentType(documentType: String?): Pair<Int, Int> {
        // Both the incoming string and each alias go through formatV2, so they are compared in the
        // same form.
        val keyType = documentType?.formatV2()
        return when (keyType) {
            DocumentNumberEnum.DNI.alias.formatV2() -> Pair(
                DocumentNumberEnum.DNI.id, DocumentNumberEnum.DNI.length
            )

            DocumentNumberEnum.RUC.alias.formatV2() -> Pair(
                DocumentNumberEnum.RUC.id, DocumentNumberEnum.RUC.length
            )

            else -> Pair(
                DocumentNumberEnum.DNI.id, DocumentNumberEnum.DNI.length
            )
        }
    }

    /**
     * Uses the same rules as onFieldChanged but reads the fields directly, so it does not depend
     * on errorList. Empty number, phone and email count as valid.
     */
    fun isFormInvalid(): Boolean = with(binding) {
        val documentNumber = edtNumberDocument.text?.toString().orBlank()
        val name = edtCustomerName.text?.toString().orBlank()
        val phone = edtPhone.text?.toString().orBlank()
        val email = edtEmail.text?.toString().orBlank()

        val hasWrongDocument = documentNumber.isNullOrEmpty().not() && (
                (documentTypeId == DocumentNumberEnum.DNI.id && documentNumber.length != DocumentNumberEnum.DNI.length) ||
                        (documentTypeId == DocumentNumberEnum.RUC.id && documentNumber.length != DocumentNumberEnum.RUC.length)
                )

        val replaceWrongCharacter = name.contains("\uFFFD")

        // Same rule as the phone watcher: non-blank and shorter than 9 characters is invalid.
        val invalidPhone = phone.isBlank().not() && phone.length in 1..8

        val emailInvalid = email.isBlank().not() && !email.isValidEmail()

        hasWrongDocument || replaceWrongCharacter || invalidPhone || emailInvalid
    }

    override fun onPause() {
        super.onPause()
        // Form texts are saved only once the restore flag is set, which onRestoreView sets in its
        // fallback branch.
        if (viewModel.getIsRestored()) {
            with(binding) {
                val txtDocumentNumber = edtNumberDocument.text?.toString().orBlank()
                val txtCustomerName = edtCustomerName.text?.toString().orBlank()
                val txtPhone = edtPhone.text?.toString().orBlank()
                val txtAddress = edtAddress.text?.toString().orBlank()
                val txtEmail = edtEmail.text?.toString().orBlank()
                val txtObservations = edtObservations.text?.toString().orBlank()

                viewModel.saveFormNewQuote(
                    FormNewQuote(
                        documentTypeId,
                        txtDocumentNumber,
                        txtCustomerName,
                        txtPhone,
                        txtAddress,
                        txtEmail,
                        txtObservations
                    )
                )
            }
        }
    }

    /**
     * Puts the form back from the saved FormNewQuote when one exists and the restore flag is set.
     * Otherwise it sets the flag, drops any saved form and reloads the cart.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val fromNewQuote = viewModel.getFormNewQuote()
        val isRestored = viewModel.getIsRestored()
        if (fromNewQuote != null && isRestored) {
            documentTypeId = fromNewQuote.documentNumberId

            rvDocumentNumberAdapter.updateById(documentTypeId)

            with(binding) {

                // Uses the same length choice as resolveDocumentType, with unknown ids getting
                // DNI's length.
                edtNumberDocument.setMaxLength(
                    if (documentTypeId == DocumentNumberEnum.DNI.id) DocumentNumberEnum.DNI.length
                    else if (documentTypeId == DocumentNumberEnum.RUC.id) DocumentNumberEnum.RUC.length
                    else DocumentNumberEnum.DNI.length
                )

                edtNumberDocument.setText(fromNewQuote.txtDocumentNumber)
                edtCustomerName.setText(fromNewQuote.txtClientName)
                edtPhone.setText(fromNewQuote.txtPhone)
                edtAddress.setText(fromNewQuote.txtAddress)
                edtEmail.setText(fromNewQuote.txtEmail)
                edtObservations.setText(fromNewQuote.txtObservations)

                // Starts the delay that later turns startupDone on, only on this restore path.
                launchDelayedFlag()
            }
        } else {
            viewModel.saveIsRestored(true)
            viewModel.removeFormNewQuote()
            viewModel.getQuoteOrderCart()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // Reads the user notebook cart and stores it back, then requests the order cart, which
        // reaches updateView through the dbTelneRelOrderCart observer.
        val userNotebookCart = viewModel.getUserNotebookCart()
        viewModel.saveUserNotebookCart(userNotebookCart)
        viewModel.getQuoteOrderCart()
    }

    private fun launchDelayedFlag() {
        lifecycleScope.launch {
            // 1500 ms after the restored texts are set, startupDone, read as isSearchEnabled,
            // becomes true.
            delay(1500)
            startupDone = true
        }
    }
}
