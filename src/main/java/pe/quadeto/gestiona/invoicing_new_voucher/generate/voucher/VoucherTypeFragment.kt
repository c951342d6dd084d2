/*
 * Collects the voucher data for an invoicing cart: the user picks a voucher type from a grid and
 * fills the client's document, name, address, phone, email and date before going on to the payment
 * type step. Each TextWatcher copies its field's trimmed text into a plain property and calls
 * validateField. validateField records per-field errors in the shared errors list and recomputes
 * the confirm button from isFormInvalid. Confirming sends the copied properties to the view model,
 * and its isFinished LiveData triggers navigation. The view model's isRestored flag decides
 * whether onPause snapshots the form as a FormVoucher and whether onRestoreView reloads it.
 * onRestoreView relies on initView having already created the grid adapter.
 */
package pe.quadeto.gestiona.invoicing_new_voucher.generate.voucher

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks3.DocumentNotFoundMessage
import app.hilt.fragment.HiltBaseFragment
import app.ui.bindings2.VoucherTypeBinding
import app.support2.CommonHelpers
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.DocumentNumberEnum
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV3Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarVoucherSunatDialogFragment
import pe.quadeto.gestiona.common.ktx.divideUnitPrecision
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListVoucherTypes
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.navigateSafe
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.startCustomTransition
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.addError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.removeError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.showErrors
import pe.quadeto.gestiona.common.model.FormVoucher
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import results.FragmentResults

/**
 * The form state lives in these properties rather than only in the views, so that onPause can
 * build a FormVoucher and onConfirmVoucher can send values without reading any widget.
 */
class VoucherTypeFragment : HiltBaseFragment<VoucherTypeBinding>(14) {

    /**
     * ViewModel properties
     * */
    val viewModel: VoucherTypeViewModel by viewModels()

    /**
     * Adapter properties
     * */
    private var voucherTypes: List<Type> = arrayListOf()
    private lateinit var rvGenericTypeV3Adapter: RvGenericTypeV3Adapter

    /**
     * Calendar Dialog properties
     * */
    private lateinit var calendarDialog: CalendarVoucherSunatDialogFragment
    /**
     * Starts at the current time from CalendarUtil.getCalendarLima. initView formats it into date,
     * onCalendarSuccess replaces it, and it is saved and restored as FormVoucher.timeInMillis.
     */
    var calendarMillis: Long = CalendarUtil.getCalendarLima().timeInMillis

    /**
     * Local properties
     * */
    internal var documentNumber = ""
    internal var email = ""
    internal var clientName = ""
    internal var phone = ""
    internal var address = ""
    internal var date = ""
    /**
     * Defaults to the electronic ticket. It changes only through onTypeSelected or a restore, and
     * it picks both the validation rules and the titles.
     */
    var voucherTypeId = DocumentsTypeEnum.ELECTRONIC_TICKET.id
    /**
     * The cart total after divideUnitPrecision. It stays 0.0 until the cart observer fires, so
     * until then a ticket's document and name count as optional because 0.0 is below
     * MIN_SUNAT_AMOUNT.
     */
    private var total = 0.0
    /**
     * onTypeSelected revalidates every field only when this is true. It is set by the cart
     * observer and by loadClientData, and initView clears it.
     */
    var hasLoaded = false
    /**
     * Shared by all fields. Entries are added or removed per view id through addError and
     * removeError, and the list is handed whole to showErrors after each validation.
     */
    private val errors = arrayListOf<ErrorBox>()

    /**
     * Listeners properties
     * */
    private lateinit var documentNumberWatcher: TextWatcher
    private lateinit var nameWatcher : TextWatcher
    private lateinit var phoneWatcher : TextWatcher
    private lateinit var emailWatcher : TextWatcher
    private lateinit var dateWatcher : TextWatcher
    private lateinit var addressWatcher : TextWatcher

    /**
     * Only a RESULT_OK result closes the screen; any other result code is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            closeScreen()
        }
    }

    /**
     * Starts with hasLoaded false, so a type tapped before the cart arrives changes the titles
     * without running validation.
     */
    override fun initView(savedInstanceState: Bundle?) {
        hasLoaded = false

        // Apply custom transition
        startCustomTransition()

        // Fetch adapter values
        voucherTypes = getListVoucherTypes(voucherTypeId, viewModel.getIsInvoiceEnabled())

        with(binding) {
            // The adapter starts empty and receives the list through update just below. Taps on a
            // grid item go to onTypeSelected.
            rvGenericTypeV3Adapter = RvGenericTypeV3Adapter(arrayListOf(), ::onTypeSelected)
            rvTypesVoucher.adapter = rvGenericTypeV3Adapter
            rvTypesVoucher.setHasFixedSize(true)
            // With no item animator, selection changes in the grid redraw without animation.
            rvTypesVoucher.itemAnimator = null
            rvTypesVoucher.layoutManager = GridLayoutManager(requireContext(), GRID_COLUMN_COUNT)
            rvGenericTypeV3Adapter.update(voucherTypes)
        }

        // Define the current date as initial value
        date = CalendarUtil.convertMillisecondsToDateV6(calendarMillis).ifNullOrBlank { "" }
        // date is assigned directly because the date watcher is only attached further down, so
        // this first setText does not go through dateWatcher.
        binding.edtDate.setText(date)

        // The date and name boxes are locked. The date is then changed through the calendar opened
        // at the date box's click, and the name is filled by the client observer.
        binding.edtDate.edtBox?.lockInput()
        binding.edtDocumentNumber.edtBox.number()
        // Document input is numeric and capped at the RUC length, the same upper bound the ticket
        // rule in validateField accepts.
        binding.edtDocumentNumber.setMaxLength(DocumentNumberEnum.RUC.length)
        binding.edtPhone.edtBox.number()
        // With phone input capped at MAX_PHONE_LENGTH, a too-short number is the only phone error
        // validateField can raise.
        binding.edtPhone.setMaxLength(MAX_PHONE_LENGTH)
        binding.edtName.edtBox.lockInput()

        /**
         * Set up Listeners of View
         * */
        binding.ivClose.setSafeOnClickListener {
            closeScreen()
        }
        // The back action, the close icon and the toolbar title all end in closeScreen, which
        // cancels the activity.
        backNavigation {
            closeScreen()
        }
        binding.btnCompleteOperation.setOnClickListener {
            // Confirming sends the current copied values even if a field was never edited; the
            // button's enabled state is what keeps an invalid form from getting here.
            onConfirmVoucher()
        }
        binding.mtbTitle.setSafeOnClickListener {
            closeScreen()
        }
        binding.edtDate.edtBox?.setSafeOnClickListener {
            openCalendar()
        }

        /**
         * Listen for the calendar dialog results
         * */
        FragmentResults.setResultListener(this, BUNDLE_OPEN_CALENDAR_OK, ::onCalendarSuccess)
        // Both calendar keys are registered; only the OK key updates the date.
        FragmentResults.setResultListener(this, BUNDLE_OPEN_CALENDAR_CLOSE, ::onCalendarDismiss)

        /**
         * Set watcher textChangeListener for validation form
         * */
        documentNumberWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                documentNumber = s?.toString()?.trim().orEmpty()
                binding.edtDocumentNumber.validateField()
                // After validating the document field, the same Editable is also passed to a
                // VoucherFieldTextWatcher built for this fragment with 0.
                app.callbacks3.VoucherFieldTextWatcher(this@VoucherTypeFragment, 0).afterTextChanged(s)
            }
        }
        dateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                date = s?.toString()?.trim().orEmpty()
                binding.edtDate.validateField()
            }
        }
        nameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                clientName = s?.toString()?.trim().orEmpty()
                binding.edtName.validateField()
            }
        }
        addressWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                address = s?.toString()?.trim().orEmpty()
                binding.edtAddress.validateField()
            }
        }
        phoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                phone = s?.toString()?.trim().orEmpty()
                binding.edtPhone.validateField()
            }
        }
        emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                email = s?.toString()?.trim().orEmpty()
                binding.edtEmail.validateField()
            }
        }
        // Each watcher is removed in onDestroyView. Any later setText on these boxes, such as the
        // one in restoreFormFields, therefore updates the copied property and revalidates.
        binding.edtDocumentNumber.edtBox?.addTextChangedListener(documentNumberWatcher)
        binding.edtDate.edtBox?.addTextChangedListener(dateWatcher)
        binding.edtName.edtBox?.addTextChangedListener(nameWatcher)
        binding.edtAddress.edtBox?.addTextChangedListener(addressWatcher)
        binding.edtPhone.edtBox?.addTextChangedListener(phoneWatcher)
        binding.edtEmail.edtBox?.addTextChangedListener(emailWatcher)

        /**
         * Set up Observers View Model
         * */
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // The button is enabled only when no voucher request is running and isFormInvalid is
        // false. validateField also sets this flag, so whichever runs last decides.
        viewModel
            .isVoucherLoading()
            .observe(viewLifecycleOwner) { isLoading ->
                binding.btnCompleteOperation.isEnabled = !isLoading && !isFormInvalid()
            }
        // The document field is disabled while a document lookup runs, so the number cannot change
        // mid-search.
        viewModel
            .isDocumentLoading()
            .observe(viewLifecycleOwner) { isLoading ->
                binding.edtDocumentNumber.isEnabled = !isLoading
            }
        viewModel
            .getClient()
            .observe(viewLifecycleOwner) { client ->
                binding.edtName.setText(client.name)
            }
        // A failed client search clears the name and passes the error to DocumentNotFoundMessage
        // for this fragment.
        viewModel
            .getClientSearchError()
            .observe(viewLifecycleOwner) {
                binding.edtName.setText("")
                DocumentNotFoundMessage(this)(it)
            }
        // Example: a cart total that becomes 850.0 after divideUnitPrecision is at least
        // MIN_SUNAT_AMOUNT. For a ticket, updateTitlesForType then shows the starred titles and
        // tvLimit.
        viewModel
            .getDbVoucherOrderCart()
            .observe(viewLifecycleOwner) { cart ->
                total = cart.total.divideUnitPrecision()
                updateTitlesForType(voucherTypeId)
                hasLoaded = true
            }
        viewModel
            .isFinished()
            .observe(viewLifecycleOwner) { isFinished ->
                // The step is stored: on to the payment type with the cart, the form no longer kept.
                if (isFinished) {
                    // The flag is cleared before navigating, so the onPause that follows leaving
                    // the screen does not save the form again after removeFormVoucher.
                    viewModel.saveIsRestored(false)
                    viewModel.removeFormVoucher()
                    // Navigation passes this fragment's destination id to navigateSafe and sends
                    // getUserSelmeTo under the key "BUNDLE_USER_INVOICING_CART".
                    findNavController().navigateSafe(
                        R.id.voucherTypeFragment,
                        R.id.action_voucherTypeFragment_to_invoicingPaymentTypeFragment,
                        Bundle().apply { putParcelable("BUNDLE_USER_INVOICING_CART", viewModel.getUserSelmeTo()) }
                    )
                }
            }
    }

    /**
     * Restores only when the view model holds both a saved FormVoucher and the isRestored flag;
     * otherwise the stored form is discarded and the cart is fetched again.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val formVoucher = viewModel.getFormVoucher()
        val isRestored = viewModel.getIsRestored()

        if (formVoucher != null && isRestored) {
            /**
             * Keep the data previously entered in the form
             * */
            with(formVoucher) {
                this@VoucherTypeFragment.voucherTypeId = this.voucherTypeId
                this@VoucherTypeFragment.total = this.total
                // Marks the restored type in the grid. Titles are then chosen from the restored
                // total, since the cart observer may not have fired yet.
                rvGenericTypeV3Adapter.updateById(this@VoucherTypeFragment.voucherTypeId)
                updateTitlesForType(this@VoucherTypeFragment.voucherTypeId)
                documentNumber = this.txtDocumentNumber
                email = this.txtEmail
                clientName = this.txtClientName
                phone = this.txtPhone
                address = this.txtAddress
                date = this.txtDate
                // Restoring the millis as well as the text keeps the next onPause snapshot
                // consistent with the date shown.
                calendarMillis = this.timeInMillis
            }

            //Restore input fields
            restoreFormFields()

            /**
             * Validate the restored form
             * */
            loadClientData()
        } else {
            /**
             * If there is no data to restore, default values are obtained
             * */
            viewModel.saveIsRestored(true)
            // Same reset as setupView: the flag is set back to true so onPause saves again, and
            // any stale form is dropped before the cart reload.
            viewModel.removeFormVoucher()
            viewModel.getDBSelmeTo()
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        /**
         * 1.- Configure the flag isRestored to true to store data.
         * 2.- Remove the stored formVoucher.
         * 3.- Store the user invoicing cart again.
         * 4.- Get the DB Invoicing Cart
         * */
        viewModel.saveIsRestored(true)
        viewModel.removeFormVoucher()
        val userSelmeTo = viewModel.getUserSelmeTo()
        viewModel.saveUserSelmeTo(userSelmeTo)
        viewModel.getDBSelmeTo()
    }

    /**
     * The watchers are removed ahead of super.onDestroyView, while binding is still read here.
     */
    override fun onDestroyView() {
        /**
         * Release the TextWatchers on all the EdtBox
         * */
        binding.edtDocumentNumber.edtBox?.removeTextChangedListener(documentNumberWatcher)
        binding.edtName.edtBox?.removeTextChangedListener(nameWatcher)
        binding.edtEmail.edtBox?.removeTextChangedListener(emailWatcher)
        binding.edtPhone.edtBox?.removeTextChangedListener(phoneWatcher)
        binding.edtAddress.edtBox?.removeTextChangedListener(addressWatcher)
        binding.edtDate.edtBox?.removeTextChangedListener(dateWatcher)

        super.onDestroyView()
    }

    /**
     * Snapshots the copied properties, not the views, on every pause while the flag is true. After
     * the isFinished observer clears the flag, nothing is saved.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.getIsRestored()) {
            viewModel.saveFormVoucher(
                FormVoucher(
                    voucherTypeId = this.voucherTypeId,
                    total = this.total,
                    txtDocumentNumber = this.documentNumber,
                    txtEmail = this.email,
                    txtClientName = this.clientName,
                    txtPhone = this.phone,
                    txtAddress = this.address,
                    timeInMillis = this.calendarMillis,
                    txtDate = this.date
                )
            )
        }
    }

    /**
     * Validates the restored fields inside the lifecycle scope.
     * */
    private fun loadClientData() {
        // Setting hasLoaded here lets later type changes revalidate even if the cart observer has
        // not fired yet.
        lifecycleScope.launch {
            hasLoaded = true
            binding.edtDocumentNumber.validateField()
            binding.edtName.validateField()
            binding.edtPhone.validateField()
            binding.edtEmail.validateField()
            binding.edtDate.validateField()
        }
    }

    /**
     * A new dialog instance is shown on each click, tagged with its simple class name; its answer
     * comes back through the listeners registered in initView.
     */
    private fun openCalendar() {
        calendarDialog = CalendarVoucherSunatDialogFragment()
        calendarDialog.show(parentFragmentManager, CalendarVoucherSunatDialogFragment::class.java.simpleName)
    }

    private fun onCalendarDismiss(key: String, result: Bundle?) {}

    /**
     * A null result leaves the date unchanged. Otherwise the millis are stored, formatted into
     * date and shown, and the other fields are revalidated.
     */
    private fun onCalendarSuccess(key: String, result: Bundle?) {
        result?.getLong("BUNDLE_CALENDAR_MILLISECONDS")?.run {
            calendarMillis = this

            /**
             * Set again the current date on the calendar instance
             * */
            date = CalendarUtil.convertMillisecondsToDateV6(calendarMillis).ifNullOrBlank { "" }
            binding.edtDate.setText(date)
            binding.edtName.validateField()
            binding.edtDocumentNumber.validateField()
            binding.edtAddress.validateField()
        }
    }

    /**
     * Example: tapping the invoice while the ticket is selected resets every box, switches the
     * titles to RUC, and, once hasLoaded is true, revalidates so a blank document now fails.
     */
    private fun onTypeSelected(type: Type, position: Int) {
        /**
         * If is the same type selected, we don't do anything
         * */
        if (voucherTypeId == type.id) return

        /**
         * Process type selected or deselected
         * */
        voucherTypeId = type.id

        /**
         * Reset all previous boxes before complete the required fields
         * */
        resetAllBoxes()

        /**
         * Update UX fields according to the selection
         * */
        updateTitlesForType(type.id)

        /**
         * Validate the entire form again
         * */
        if (hasLoaded) {
            binding.edtDocumentNumber.validateField()
            binding.edtName.validateField()
            binding.edtPhone.validateField()
            binding.edtEmail.validateField()
            binding.edtAddress.validateField()
            binding.edtDate.validateField()
        }
    }

    /**
     * Three cases. A ticket with a total of at least MIN_SUNAT_AMOUNT gets starred titles and the
     * visible tvLimit. An invoice gets the RUC title whatever the total. Anything else, including
     * a ticket below the amount, gets the plain titles.
     */
    private fun updateTitlesForType(type: Int) {
        /**
         * Update UX fields according to the selection
         * */
        if (total >= MIN_SUNAT_AMOUNT && type == DocumentsTypeEnum.ELECTRONIC_TICKET.id) {
            binding.edtDocumentNumber.setTitleV2(resources.getString(R.string.txt_txt_ruc_or_dni_number_asterisk))
            binding.edtDocumentNumber.setHint(resources.getString(R.string.txt_txt_ruc_or_dni_number_asterisk))
            binding.edtName.setTitleV2(resources.getString(R.string.txt_name_or_company_name_asterisk))
            binding.edtName.setHint(resources.getString(R.string.txt_name_or_company_name_asterisk))
            binding.tvLimit.visible()
        } else if (type == DocumentsTypeEnum.ELECTRONIC_INVOICE.id) {
            binding.edtDocumentNumber.setTitleV2(resources.getString(R.string.txt_ruc))
            binding.edtDocumentNumber.setHint(resources.getString(R.string.txt_ruc))
            binding.edtName.setTitleV2(resources.getString(R.string.txt_name_or_company_name))
            binding.edtName.setHint(resources.getString(R.string.txt_name_or_company_name))
            binding.tvLimit.gone()
        } else {
            binding.edtDocumentNumber.setTitleV2(resources.getString(R.string.txt_ruc_or_dni_number))
            binding.edtDocumentNumber.setHint(resources.getString(R.string.txt_ruc_or_dni_number))
            binding.edtName.setTitleV2(resources.getString(R.string.txt_name_or_company_name))
            binding.edtName.setHint(resources.getString(R.string.txt_name_or_company_name))
            binding.tvLimit.gone()
        }
    }

    /**
     * Passes the mirrored values with the voucher type picked and the date shown.
     */
    private fun onConfirmVoucher() {
        // The selected id is turned into the alias of the DocumentsTypeEnum entry with that id,
        // and the date is sent as the formatted text.
        with(viewModel) {
            getDBVoucherOrderCart(
                documentNumber = this@VoucherTypeFragment.documentNumber,
                email = this@VoucherTypeFragment.email,
                clientName = this@VoucherTypeFragment.clientName,
                phone = this@VoucherTypeFragment.phone,
                address = this@VoucherTypeFragment.address,
                voucherType = DocumentsTypeEnum.values().first { it.id == this@VoucherTypeFragment.voucherTypeId }.alias,
                date = this@VoucherTypeFragment.date
            )
        }
    }

    /**
     * Validates every field of the form, as a type change does once the screen has loaded (the
     * client picked on the search screen fills the fields first).
     */
    fun validateForm() {
        binding.edtDocumentNumber.validateField()
        binding.edtName.validateField()
        binding.edtPhone.validateField()
        binding.edtEmail.validateField()
        binding.edtAddress.validateField()
        binding.edtDate.validateField()
    }

    /**
     * Form validation
     * */
    internal fun ComponentBoxGeneric.validateField() {
        // Dispatches on the receiver's view id, compared with the binding's boxes. A box that
        // matches none has its error removed.
        when (id) {
            binding.edtDocumentNumber.id -> {
                text?.toString()?.trim().ifNullOrBlank { "" }.run {
                    when (voucherTypeId) {
                        DocumentsTypeEnum.ELECTRONIC_TICKET.id -> {
                            when {
                                // For a ticket, a blank document is accepted only below
                                // MIN_SUNAT_AMOUNT. Example: blank with total 500.0 clears the
                                // error, and blank with 800.0 asks for the number. A non-blank
                                // value must have a length between the DNI and RUC lengths.
                                isBlank() && total < MIN_SUNAT_AMOUNT  -> {
                                    removeError(errors, id)
                                }
                                isBlank() && total >= MIN_SUNAT_AMOUNT  -> {
                                    addError(errors, id, resources.getString(R.string.txt_enter_document_number))
                                }
                                length in DocumentNumberEnum.DNI.length..DocumentNumberEnum.RUC.length -> {
                                    removeError(errors, id)
                                }
                                else -> {
                                    addError(errors, id, resources.getString(R.string.txt_invalid_document))
                                }
                            }
                        }
                        DocumentsTypeEnum.ELECTRONIC_INVOICE.id -> {
                            when {
                                isBlank() -> {
                                    addError(errors, id, resources.getString(R.string.txt_enter_document_number))
                                }
                                // An invoice needs exactly RUC_LENGTH characters. Example: an
                                // 8-digit entry fails here, and an 11-digit one passes.
                                length != RUC_LENGTH -> {
                                    addError(errors, id, resources.getString(R.string.txt_invalid_document))
                                }
                                else -> {
                                    removeError(errors, id)
                                }
                            }
                        }
                        else -> {
                            // Any voucher type id other than ticket or invoice always marks the
                            // document field invalid.
                            addError(errors, id, resources.getString(R.string.txt_invalid_document))
                        }
                    }
                }
            }
            binding.edtName.id -> {
                text?.toString()?.trim().ifNullOrBlank { "" }.run {
                    when {
                        // The blank checks come before the character check, so a required blank
                        // name reports txt_name_empty. A name holding WRONG_CHARACTER fails for
                        // every type.
                        voucherTypeId == DocumentsTypeEnum.ELECTRONIC_TICKET.id && isBlank() && total >= MIN_SUNAT_AMOUNT -> {
                            addError(errors, id, resources.getString(R.string.txt_name_empty))
                        }
                        voucherTypeId == DocumentsTypeEnum.ELECTRONIC_INVOICE.id && isBlank() -> {
                            addError(errors, id, resources.getString(R.string.txt_name_empty))
                        }
                        contains(WRONG_CHARACTER) -> {
                            addError(errors, id, resources.getString(R.string.txt_replace_wrong_character_in_name))
                        }
                        else -> {
                            removeError(errors, id)
                        }
                    }
                }
            }
            binding.edtPhone.id -> {
                text?.toString()?.trim().ifNullOrBlank { "" }.run {
                    when {
                        isBlank() -> {
                            removeError(errors, id)
                        }
                        // A blank phone is accepted. Example: "98765" has length 5, which is in 1
                        // until 9, so it errors; with the 9-character cap, only a full-length
                        // number passes.
                        length in 1 until MAX_PHONE_LENGTH -> {
                            addError(errors, id, resources.getString(R.string.txt_number_phone_obligatory))
                        }
                        else -> {
                            removeError(errors, id)
                        }
                    }
                }
            }
            binding.edtEmail.id -> {
                text?.toString()?.trim().ifNullOrBlank { "" }.run {
                    when {
                        // The email is optional, but any non-blank text must pass isValidEmail.
                        isBlank() -> {
                            removeError(errors, id)
                        }
                        isValidEmail().not() -> {
                            addError(errors, id, resources.getString(R.string.txt_invalid_email))
                        }
                        else -> {
                            removeError(errors, id)
                        }
                    }
                }
            }
            binding.edtDate.id -> {
                text?.toString()?.trim().ifNullOrBlank { "" }.run {
                    when {
                        // The date is always required; since it comes from the calendar, it is
                        // blank only if formatting gave nothing.
                        isBlank() -> {
                            addError(errors, id, resources.getString(R.string.txt_invalid_date))
                        }
                        else -> {
                            removeError(errors, id)
                        }
                    }
                }
            }
            else -> {
                removeError(errors, id)
            }
        }
        /**
         * Show error if it exist
         * */
        showErrors(errors, rootView) {
            // showErrors may disable the button here, but the assignment that follows recomputes
            // it from isFormInvalid, so that check has the final word.
            binding.btnCompleteOperation.isEnabled = false
        }

        /***
         * Change button state
         * */
        binding.btnCompleteOperation.isEnabled = !isFormInvalid()
    }

    /**
     * Form validation, verifies all field values
     * */
    fun isFormInvalid(): Boolean {
        // Reads the live view text rather than the copied properties and repeats the validateField
        // rules without touching errors, returning true at the first failing rule.
        val txtDocument = binding.edtDocumentNumber.text?.toString()?.trim().ifNullOrBlank { "" }
        val txtName = binding.edtName.text?.toString()?.trim().ifNullOrBlank { "" }
        val txtEmail = binding.edtEmail.text?.toString()?.trim().ifNullOrBlank { "" }
        val txtPhone = binding.edtPhone.text?.toString()?.trim().ifNullOrBlank { "" }
        val txtDate = binding.edtDate.text?.toString()?.trim().ifNullOrBlank { "" }

        when {
            voucherTypeId == DocumentsTypeEnum.ELECTRONIC_TICKET.id -> {
                when {
                    // Empty branches mean the document is acceptable, and the checks continue with
                    // the name.
                    txtDocument.isBlank() && total < MIN_SUNAT_AMOUNT  -> {

                    }
                    txtDocument.isBlank() && total >= MIN_SUNAT_AMOUNT  -> {
                        return true
                    }
                    txtDocument.length >= DocumentNumberEnum.DNI.length && txtDocument.length <= DocumentNumberEnum.RUC.length -> {

                    }
                    else -> {
                        return true
                    }
                }
            }
            voucherTypeId == DocumentsTypeEnum.ELECTRONIC_INVOICE.id -> {
                when {
                    txtDocument.isBlank() -> {
                        return true
                    }
                    txtDocument.length != RUC_LENGTH -> {
                        return true
                    }
                }
            }
            else -> {
                return true
            }
        }

        // The name is required for a ticket at or above MIN_SUNAT_AMOUNT and always for an
        // invoice.
        if (voucherTypeId == DocumentsTypeEnum.ELECTRONIC_TICKET.id && txtName.isBlank() && total >= MIN_SUNAT_AMOUNT) {
            return true
        } else if (voucherTypeId == DocumentsTypeEnum.ELECTRONIC_INVOICE.id && txtName.isBlank()) {
            return true
        }

        if (txtName.contains(WRONG_CHARACTER)) {
            return true
        }
        // Example: phone "12345678" has length 8, below MAX_PHONE_LENGTH, so the form is invalid.
        if (txtPhone.isNotBlank() && txtPhone.length in 1 until MAX_PHONE_LENGTH) {
            return true
        }
        if (txtEmail.isNotBlank() && txtEmail.isValidEmail().not()) {
            return true
        }
        // Reaching the end means every rule passed.
        if (txtDate.isBlank()) {
            return true
        }
        return false
    }

    /**
     * Writes the restored copies back into the boxes, including the address, which loadClientData
     * does not revalidate.
     */
    private fun restoreFormFields() {
        with(binding) {
            edtDocumentNumber.setText(documentNumber)
            edtEmail.setText(email)
            edtName.setText(clientName)
            edtPhone.setText(phone)
            edtDate.setText(date)
            edtAddress.setText(address)
        }
    }

    companion object {
        /**
         * Reports RESULT_CANCELED to the hosting activity before finishing it; both calls are
         * skipped when the fragment is not attached.
         */
        private fun VoucherTypeFragment.closeScreen() {
            activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_CANCELED) }
            activity?.finish()
        }

        /**
         * Runs on a type change before the titles are updated and the fields revalidated.
         */
        private fun VoucherTypeFragment.resetAllBoxes() {
            binding.edtDocumentNumber.resetBox()
            binding.edtName.resetBox()
            binding.edtEmail.resetBox()
            binding.edtPhone.resetBox()
            binding.edtAddress.resetBox()
            binding.edtDate.resetBox()
        }

        /**
         * Result keys for the calendar dialog listeners registered in initView.
         */
        private const val BUNDLE_OPEN_CALENDAR_OK = "BUNDLE_OPEN_CALENDAR_OK"

        private const val BUNDLE_OPEN_CALENDAR_CLOSE = "BUNDLE_OPEN_CALENDAR_CLOSE"

        /**
         * The voucher types are laid out in a grid with this many columns.
         */
        private const val GRID_COLUMN_COUNT = 2

        // Amount from which a ticket requires the client's document and name
        private const val MIN_SUNAT_AMOUNT = 700.0

        /**
         * The Unicode replacement character U+FFFD. A name containing it fails both validateField
         * and isFormInvalid.
         */
        private const val WRONG_CHARACTER = "\uFFFD"

        /**
         * Both the phone's input cap and the minimum length a non-blank phone needs.
         */
        private const val MAX_PHONE_LENGTH = 9

        /**
         * The exact document length an invoice requires.
         */
        private const val RUC_LENGTH = 11
    }
}
