/*
 * Collects the customer part of a new quote (document type and number, name, phone, address,
 * email, observations), validates each field as it changes and enables the continue button only
 * when all are acceptable. initView builds a two-column document-type grid, attaches six text
 * watchers and subscribes to the view model's LiveData streams, handing each event to a numbered
 * handler object that receives this fragment. The form outlives pauses: onPause saves a
 * FormNewQuote through the view model once the restored flag is set, and onRestoreView reads it
 * back, reapplies the document type, refills the boxes and repeats the client lookup. Companion
 * extensions share the fragment's errors list and documentNumberId for field validation, client
 * filling and document-type mapping.
 */
package pe.quadeto.gestiona.invoicing_new_quote.quote.stepOne

import extensions.setResultCode
import android.app.Activity
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.hilt.fragments.HiltBaseFragment
import app.dispatch.CallbackDispatcher
import app.reports.ClickHandler
import app.extras.LiveDataObserverWrapper
import bindings2.InvoicingQuoteStepOneBinding
import results.setResultListener
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvDocumentNumberAdapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.formatV2
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.orBlank
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomTransition
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.ktx.getListDocumentNumbers
import pe.quadeto.gestiona.common.model.DocumentNumber
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.FormNewQuote
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import invoicing.newquote.ui.CustomerNotFoundObserver
import invoicing.newquote.ui.enableDocumentNumberCoroutine
import invoicing.newquote.ui.StepOneActionHandler
import invoicing.newquote.ui.StepOneCallbacks
import invoicing.newquote.ui.StepOneContinueClickListener
import invoicing.newquote.ui.StepOneEventHandler
import invoicing.newquote.ui.StepOneTextWatcher

/**
 * Fields are public; the companion extensions read and write binding, errors and documentNumberId
 * directly, and the numbered helper objects are all constructed with this fragment.
 */
class InvoicingQuoteStepOneFragment : HiltBaseFragment<InvoicingQuoteStepOneBinding>(15) {

    /**
     * Held as fields so that onDestroyView removes exactly the instances initView attached; each
     * is a StepOneTextWatcher created with this fragment and its own index from 0 to 5.
     */
    lateinit var documentNumberWatcher: StepOneTextWatcher
    lateinit var clientNameWatcher: StepOneTextWatcher
    lateinit var phoneWatcher: StepOneTextWatcher
    lateinit var addressWatcher: StepOneTextWatcher
    lateinit var emailWatcher: StepOneTextWatcher
    lateinit var observationsWatcher: StepOneTextWatcher

    /**
     * Options for the document-type grid; initView replaces this with getListDocumentNumbers for
     * the current documentNumberId.
     */
    var documentNumbers: List<DocumentNumber> = arrayListOf()
    /**
     * Selected document type, DNI by default; onRestoreView and fillClientData overwrite it. It
     * decides which exact length hasInvalidFields and validateField demand.
     */
    var documentNumberId: Int = DocumentNumberEnum.DNI.id
    lateinit var rvDocumentNumberAdapter: RvDocumentNumberAdapter
    var skipRestore: Boolean = false

    /**
     * Active field errors shared by every validateField call; each call adds or removes the entry
     * for one field id, then the whole list is shown.
     */
    val errors: ArrayList<ErrorBox> = arrayListOf()

    val viewModel: InvoicingQuoteStepOneViewModel by viewModels()

    /**
     * Registered during construction because the Activity Result API requires registration before
     * the fragment is started; results go to CallbackDispatcher's onActivityResult.
     */
    val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this, 17)::onActivityResult)

    override fun initView(savedInstanceState: Bundle?) {
        startCustomTransition()
        skipRestore = false
        // Built before the adapter exists; it is pushed into the adapter after the RecyclerView is
        // configured.
        documentNumbers = getListDocumentNumbers(documentNumberId)

        binding.rvDocumentNumbers.apply {
            rvDocumentNumberAdapter = RvDocumentNumberAdapter(
                arrayListOf(),
                StepOneCallbacks(this@InvoicingQuoteStepOneFragment, 0)
            ).also { adapter = it }
            setHasFixedSize(true)
            // No item animator, so changes to the selected document type redraw immediately.
            itemAnimator = null
            layoutManager = GridLayoutManager(requireContext(), 2)
        }

        // The adapter starts empty and receives a mutable copy of the options here.
        rvDocumentNumberAdapter.update(documentNumbers.toMutableList())
        binding.boxDocumentNumber.edtBox.number()
        // Initial limit matches the default DNI type; onRestoreView recalculates it for a saved
        // type.
        binding.boxDocumentNumber.setMaxLength(DocumentNumberEnum.DNI.length)
        binding.boxPhone.edtBox.number()
        // Nine digits at most; validation rejects 1 to 8 digits, so only an empty phone or exactly
        // nine digits pass.
        binding.boxPhone.setMaxLength(9)
        binding.boxClientName.edtBox.lockInput()
        binding.btnScanDocument.setOnClickListener(ClickHandler(this, 13))

        backNavigation { StepOneActionHandler(this, 1)() }

        binding.btnContinue.setSafeOnClickListener(StepOneContinueClickListener(this))

        binding.btnSearch.setSafeOnClickListener { StepOneEventHandler(this, 7)(it) }

        setResultListener(this, "BUNDLE_LIMIT_ATTEMPTS_OK", StepOneCallbacks(this, 1))

        documentNumberWatcher = StepOneTextWatcher(this, 0)
        clientNameWatcher = StepOneTextWatcher(this, 1)
        phoneWatcher = StepOneTextWatcher(this, 2)
        addressWatcher = StepOneTextWatcher(this, 3)
        emailWatcher = StepOneTextWatcher(this, 4)
        observationsWatcher = StepOneTextWatcher(this, 5)

        // Safe calls: a null edtBox gets no watcher, and onDestroyView uses the same guard when
        // removing.
        binding.boxDocumentNumber.edtBox?.addTextChangedListener(documentNumberWatcher)
        binding.boxClientName.edtBox?.addTextChangedListener(clientNameWatcher)
        binding.boxPhone.edtBox?.addTextChangedListener(phoneWatcher)
        binding.boxAddress.edtBox?.addTextChangedListener(addressWatcher)
        binding.boxEmail.edtBox?.addTextChangedListener(emailWatcher)
        binding.boxObservations.edtBox?.addTextChangedListener(observationsWatcher)

        // Observers
        registerErrorObserver(viewModel)

        unauthorizedObserver(viewModel)

        forbiddenObserver(viewModel)

        noSecureConnectionObserver(viewModel)

        // Every observer is bound to viewLifecycleOwner, so observers from an earlier view stop
        // with it and initView can register fresh ones without duplicates.
        viewModel.isLoading.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepOneEventHandler(this, 0)))

        viewModel.isDocumentLoading.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepOneEventHandler(this, 1)))

        viewModel.dbInvoicingQuoteOrderCart.observe(
            viewLifecycleOwner,
            LiveDataObserverWrapper(StepOneEventHandler(this, 2))
        )

        viewModel.clientByDNISuccess.observe(
            viewLifecycleOwner,
            LiveDataObserverWrapper(StepOneEventHandler(this, 3))
        )

        viewModel.clientByRUCSuccess.observe(
            viewLifecycleOwner,
            LiveDataObserverWrapper(StepOneEventHandler(this, 4))
        )

        // DNI and RUC not-found results use separate CustomerNotFoundObserver instances (indexes 0
        // and 1) and, unlike the other streams, are not wrapped in LiveDataObserverWrapper.
        viewModel.clientByDNIError.observe(
            viewLifecycleOwner,
            CustomerNotFoundObserver(this, 0)
        )
        viewModel.clientByRUCError.observe(
            viewLifecycleOwner,
            CustomerNotFoundObserver(this, 1)
        )
        viewModel.goToNextStep.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepOneEventHandler(this, 5)))

        viewModel.isForceToClose.observe(viewLifecycleOwner, LiveDataObserverWrapper(StepOneEventHandler(this, 6)))
    }

    /**
     * Watchers are removed before super.onDestroyView runs, while binding is still read through
     * this fragment.
     */
    override fun onDestroyView() {
        binding.boxDocumentNumber.edtBox?.removeTextChangedListener(documentNumberWatcher)
        binding.boxClientName.edtBox?.removeTextChangedListener(clientNameWatcher)
        binding.boxPhone.edtBox?.removeTextChangedListener(phoneWatcher)
        binding.boxAddress.edtBox?.removeTextChangedListener(addressWatcher)
        binding.boxEmail.edtBox?.removeTextChangedListener(emailWatcher)
        binding.boxObservations.edtBox?.removeTextChangedListener(observationsWatcher)

        super.onDestroyView()
    }

    /**
     * Saves only after the restored flag is set. Example: on the first restore with no saved form,
     * onRestoreView sets the flag; a later pause saves the form; the next restore refills the
     * boxes from it.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.getIsRestored()) {
            // orBlank makes each value a non-null string even if the box has no text.
            val documentNumber = binding.boxDocumentNumber.text?.toString().orBlank()
            val clientName = binding.boxClientName.text?.toString().orBlank()
            val phone = binding.boxPhone.text?.toString().orBlank()
            val address = binding.boxAddress.text?.toString().orBlank()
            val email = binding.boxEmail.text?.toString().orBlank()
            val observations = binding.boxObservations.text?.toString().orBlank()
            viewModel.saveFormNewQuote(
                FormNewQuote(
                    documentNumberId,
                    documentNumber,
                    clientName,
                    phone,
                    address,
                    email,
                    observations
                )
            )
        }
    }

    /**
     * Two paths: with a saved form and the restored flag, the previous input is reapplied;
     * otherwise the flag is set, any saved form is discarded and the quote order cart is loaded.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val formNewQuote = viewModel.getFormNewQuote()
        val isRestored = viewModel.getIsRestored()

        if (formNewQuote != null && isRestored) {
            documentNumberId = formNewQuote.documentNumberId
            // The grid selection is moved to the saved type before the limits and texts that
            // depend on it are set.
            rvDocumentNumberAdapter.updateById(documentNumberId)
            // The limit is set before the saved number is written back. Ids other than DNI and RUC
            // fall back to the DNI length.
            binding.boxDocumentNumber.setMaxLength(
                when (documentNumberId) {
                    DocumentNumberEnum.DNI.id -> DocumentNumberEnum.DNI.length
                    DocumentNumberEnum.RUC.id -> DocumentNumberEnum.RUC.length
                    else -> DocumentNumberEnum.DNI.length
                }
            )
            binding.boxDocumentNumber.setText(formNewQuote.txtDocumentNumber)
            binding.boxClientName.setText(formNewQuote.txtClientName)
            binding.boxPhone.setText(formNewQuote.txtPhone)
            binding.boxAddress.setText(formNewQuote.txtAddress)
            binding.boxEmail.setText(formNewQuote.txtEmail)
            binding.boxObservations.setText(formNewQuote.txtObservations)
            // With every box refilled, the client lookup runs again for the restored document
            // number.
            fetchClientByDocument()
        } else {
            viewModel.saveIsRestored(true)
            viewModel.removeFormNewQuote()
            viewModel.getQuoteOrderCart()
        }
    }

    /**
     * Reads the stored value and writes it straight back through the view model, then loads the
     * quote order cart; onRestoreView's else path also requests the cart, so both calls can run.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)

        val userSelmeTo = viewModel.getUserSelmeTo()

        viewModel.saveUserSelmeTo(userSelmeTo)

        viewModel.getQuoteOrderCart()
    }

    /**
     * Marks the hosting activity's result as cancelled before finishing it; when the fragment has
     * no activity, both steps do nothing.
     */
    fun closeActivity() {
        activity?.also {
            setResultCode(it, Activity.RESULT_CANCELED)
        }

        activity?.finish()
    }

    // The one-second delay lives in invoicing.newquote.ui.EnableDocumentNumberCoroutine (its file).
    fun fetchClientByDocument() {
        // Runs in the fragment's lifecycleScope, so the coroutine is cancelled when the fragment
        // is destroyed.
        lifecycleScope.launch {
            enableDocumentNumberCoroutine(this@InvoicingQuoteStepOneFragment)
        }
    }

    /**
     * Recomputes validity from the current text instead of the errors list; empty document, phone
     * and email are accepted. Example: DNI selected and "1234" typed gives a length mismatch, so
     * true; phone "12345678" has 8 digits, inside 1..8, so true.
     */
    fun hasInvalidFields(): Boolean {
        val documentNumber = binding.boxDocumentNumber.text?.toString().orBlank()
        val clientName = binding.boxClientName.text?.toString().orBlank()
        val phone = binding.boxPhone.text?.toString().orBlank()
        val email = binding.boxEmail.text?.toString().orBlank()

        // Unknown document types skip the length check.
        val isInvalidDocumentLength = documentNumber.isNotEmpty() && when (documentNumberId) {
            DocumentNumberEnum.DNI.id -> documentNumber.length != DocumentNumberEnum.DNI.length
            DocumentNumberEnum.RUC.id -> documentNumber.length != DocumentNumberEnum.RUC.length
            else -> false
        }

        if (isInvalidDocumentLength) return true
        // A U+FFFD replacement character anywhere in the name makes the form invalid.
        if (clientName.contains("\uFFFD")) return true
        if (!phone.isNullOrBlank() && phone.length in 1..8) return true
        if (!email.isNullOrBlank() && !email.isValidEmail()) return true

        return false
    }

    companion object {
        /**
         * Validates only the field that changed, keyed by view id, updates errors for that id,
         * redisplays all errors and then re-enables continue from a full hasInvalidFields pass.
         */
        fun InvoicingQuoteStepOneFragment.validateField(
            field: ComponentBoxGeneric
        ) {
            when (field.id) {
                binding.boxDocumentNumber.id -> {
                    val documentNumber = field.text?.toString().orBlank()
                    if (documentNumber.isEmpty()) {
                        ErrorBox.removeError(errors, field.id)
                    } else if (documentNumberId == DocumentNumberEnum.DNI.id) {
                        if (
                            documentNumber.length != DocumentNumberEnum.DNI.length &&
                            documentNumber.isNotEmpty()
                        ) {
                            ErrorBox.addError(
                                errors,
                                field.id,
                                resources.getString(R.string.txt_invalid_document)
                            )
                        } else {
                            ErrorBox.removeError(errors, field.id)
                        }
                    } else if (documentNumberId == DocumentNumberEnum.RUC.id) {
                        if (
                            documentNumber.length != DocumentNumberEnum.RUC.length &&
                            documentNumber.isNotEmpty()
                        ) {
                            ErrorBox.addError(
                                errors,
                                field.id,
                                resources.getString(R.string.txt_invalid_document)
                            )
                        } else {
                            ErrorBox.removeError(errors, field.id)
                        }
                    } else {
                        // A type other than DNI or RUC never produces a document error.
                        ErrorBox.removeError(errors, field.id)
                    }
                }

                binding.boxClientName.id -> {
                    val clientName = field.text?.toString().orBlank()
                    if (clientName.contains("\uFFFD")) {
                        ErrorBox.addError(
                            errors,
                            field.id,
                            resources.getString(R.string.txt_replace_wrong_character_in_name)
                        )
                    } else {
                        ErrorBox.removeError(errors, field.id)
                    }
                }

                binding.boxPhone.id -> {
                    val phone = field.text?.toString().orBlank()
                    if (phone.isNullOrBlank()) {
                        ErrorBox.removeError(errors, field.id)
                    } else if (phone.isNotBlank() && phone.length in 1..8) {
                        ErrorBox.addError(
                            errors,
                            field.id,
                            resources.getString(R.string.txt_number_phone_obligatory)
                        )
                    } else {
                        ErrorBox.removeError(errors, field.id)
                    }
                }

                binding.boxEmail.id -> {
                    val email = field.text?.toString().orBlank()
                    if (email.isNullOrBlank()) {
                        ErrorBox.removeError(errors, field.id)
                    } else if (email.isNotBlank() && !email.isValidEmail()) {
                        ErrorBox.addError(
                            errors,
                            field.id,
                            resources.getString(R.string.txt_invalid_email)
                        )
                    } else {
                        ErrorBox.removeError(errors, field.id)
                    }
                }

                else -> {
                    ErrorBox.removeError(errors, field.id)
                }
            }

            // The continue state comes from hasInvalidFields, which checks every field, not only
            // the one just validated.
            ErrorBox.showErrors(errors, rootView) { StepOneActionHandler(this, 2)() }

            binding.btnContinue.isEnabled = !hasInvalidFields()
        }

        /**
         * Stores the document type and copies name, phone, address and email from the client into
         * the boxes; the document number box keeps what was typed.
         */
        fun InvoicingQuoteStepOneFragment.fillClientData(
            documentNumberId: Int,
            client: Client
        ) {
            this.documentNumberId = documentNumberId
            with(binding) {
                boxClientName.setText(client.name)
                boxPhone.setText(client.phone)
                boxAddress.setText(client.address)
                boxEmail.setText(client.email)
            }
        }

        /**
         * Any id other than DNI or RUC maps to the ALL alias.
         */
        fun InvoicingQuoteStepOneFragment.getDocumentAlias(): String {
            return when (documentNumberId) {
                DocumentNumberEnum.DNI.id -> DocumentNumberEnum.DNI.alias
                DocumentNumberEnum.RUC.id -> DocumentNumberEnum.RUC.alias
                else -> DocumentNumberEnum.ALL.alias
            }
        }

        /**
         * Returns a pair of document type id and required length. Both sides go through formatV2
         * before comparing; a null, unknown or unmatched value falls back to the DNI pair.
         */
        fun resolveDocumentType(typeDocument: String?): Pair<Int, Int> {
            return if (typeDocument?.formatV2() == DocumentNumberEnum.DNI.alias.formatV2())
                Pair(DocumentNumberEnum.DNI.id, DocumentNumberEnum.DNI.length)
            else if (typeDocument?.formatV2() == DocumentNumberEnum.RUC.alias.formatV2())
                Pair(DocumentNumberEnum.RUC.id, DocumentNumberEnum.RUC.length)
            else
                Pair(DocumentNumberEnum.DNI.id, DocumentNumberEnum.DNI.length)
        }
    }
}
