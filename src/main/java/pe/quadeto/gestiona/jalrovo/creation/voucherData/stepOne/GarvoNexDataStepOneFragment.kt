/*
 * Drives the first step of a voucher form. The user picks a document type from a horizontal list,
 * fills the number, correlative, issue date, company name, RUC and adviser boxes, then continues.
 * The picked type decides which boxes show and which rules apply, and text watchers copy each box
 * into a matching field and validate it on every edit. A view model holds the cart, a saved
 * FormDocument and an is-restored flag, which onPause and onRestoreView use to keep the form
 * across recreation. The continue button is recomputed from three loading flags and isFormInvalid,
 * and once the cart is saved onFinished navigates to step two.
 */
package pe.quadeto.gestiona.jalrovo.creation.voucherData.stepOne

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.hilt.fragment.HiltBaseFragment
import databinding.NotebookPurchaseDataStepOneBinding
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.PurchaseTypeDocumentEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvGenericTypeV9Adapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.dialog.CalendarPurchaseDialogFragment
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListPurchaseDocumentType
import pe.quadeto.gestiona.common.ktx.getPurchaseTypeDocumentEnumById
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isElectronicTicketOrInvoice
import pe.quadeto.gestiona.common.ktx.isNoteOrWithoutDocument
import pe.quadeto.gestiona.common.ktx.isSolsaRexOrNote
import pe.quadeto.gestiona.common.ktx.isSolsaRexOrNoteOrWithoutDocument
import pe.quadeto.gestiona.common.ktx.isWithoutDocument
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.toVisibility
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.FormDocument
import pe.quadeto.gestiona.common.model.Type
import pe.quadeto.gestiona.common.util.CalendarUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class GarvoNexDataStepOneFragment :
    HiltBaseFragment<NotebookPurchaseDataStepOneBinding>(24) {
    private val viewModel by viewModels<GarvoNexDataStepOneViewModel>()
    /**
     * Set true when the user picks a type in the list and reset to false by initView; nothing else
     * in this class reads it.
     */
    private var documentTypeChanged: Boolean = false
    /**
     * Filled in initView from the context's purchase document types and handed to the adapter at
     * the end of initRecyclerView.
     */
    private var documentTypeList: List<Type> = mutableListOf()
    /**
     * Created on first use by showCalendarDialog and reused for every later opening.
     */
    private var calendarPurchaseDialog: CalendarPurchaseDialogFragment? = null
    /**
     * Millisecond value of the picked issue day. It starts at the current moment from
     * CalendarUtil.getCalendarLima and is replaced by a calendar result or a restored
     * FormDocument.
     */
    private var timeInMillis: Long = CalendarUtil.getCalendarLima().timeInMillis
    /**
     * These text fields mirror the boxes through the watchers. nextStep, onPause and restoreTexts
     * read the fields, while isFormInvalid reads the boxes directly.
     */
    internal var txtDocumentNumber: String = ""
    internal var txtCorrelativeNumber: String = ""
    internal var txtDate: String = ""
    internal var txtCompanyName: String = ""
    internal var txtSalesConsultantName: String = ""
    private var txtRuc: String = ""
    /**
     * Id of the chosen document type, -1 until the user picks one or a FormDocument is restored;
     * validateField, isFormInvalid, updateFieldVisibility and nextStep all branch on it.
     */
    private var documentTypeSelectedId: Int = -1
    /**
     * Current per-box errors, keyed by box id through ErrorBox.addError and removeError; cleared
     * whenever the document type changes.
     */
    private val errorList: ArrayList<ErrorBox> = ArrayList()
    private lateinit var rvGenericTypeV9Adapter: RvGenericTypeV9Adapter
    private lateinit var txtDocumentNumberWatcher: TextWatcher
    private lateinit var txtCorrelativeNumberWatcher: TextWatcher
    private lateinit var txtDateWatcher: TextWatcher
    private lateinit var txtCompanyNameWatcher: TextWatcher
    private lateinit var txtRucWatcher: TextWatcher
    private lateinit var txtSalesConsultantWatcher: TextWatcher

    /**
     * Sets input limits and click handlers first, then calendar results, text watchers and the
     * type list, and registers the view-model observers last, so boxes and adapter exist before
     * any data arrives.
     */
    override fun initView(bundle: Bundle?) {
        documentTypeChanged = false
        documentTypeList = requireContext().getListPurchaseDocumentType()
        // The date box cannot be typed into; its text only comes from the calendar result or from
        // restored data.
        binding.txtDate.edtBox?.lockInput()
        binding.txtRuc.edtBox.number()
        // RUC is capped at 11 characters, the exact length validateField and isFormInvalid accept,
        // e.g. "20123456789".
        binding.txtRuc.setMaxLength(11)
        binding.txtCorrelativeNumber.setMaxLengthAndAllCaps(20)
        // The clear icon empties all six boxes whatever type is selected.
        binding.ivClearVoucherNumber.setSafeOnClickListener { resetBoxes() }
        backNavigation { onBackNavigation() }
        binding.btnContinue.setSafeOnClickListener { nextStep() }
        binding.txtDate.edtBox?.setSafeOnClickListener { showCalendarDialog() }
        // The confirm result carries the picked day as BUNDLE_CALENDAR_MILLISECONDS; the date box
        // shows it. The getLong default keeps the current timeInMillis when the key is absent. The
        // close result reads "dateDefault", which the dialog does not send, so it changes nothing.
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_OK") { _, bundle ->
            CalendarUtil.convertMillisecondsToDateV6(bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS"))?.let { date -> binding.txtDate.setText(date) }
            timeInMillis = bundle.getLong("BUNDLE_CALENDAR_MILLISECONDS", timeInMillis)
        }
        setFragmentResultListener("BUNDLE_OPEN_CALENDAR_CLOSE") { _, bundle ->
            bundle.getString("dateDefault")?.let { date -> binding.txtDate.setText(date) }
            timeInMillis = bundle.getLong("timeInMillis", timeInMillis)
        }
        // Each watcher copies the box text into its field, turning null into "", then validates
        // that one box, which also refreshes the shown errors and the continue button.
        txtDocumentNumberWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                txtDocumentNumber = s?.toString().orEmpty()
                validateField(binding.txtDocumentNumber)
            }
        }
        txtCorrelativeNumberWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                txtCorrelativeNumber = s?.toString().orEmpty()
                validateField(binding.txtCorrelativeNumber)
            }
        }
        txtDateWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                txtDate = s?.toString().orEmpty()
                validateField(binding.txtDate)
            }
        }
        txtCompanyNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                txtCompanyName = s?.toString().orEmpty()
                validateField(binding.txtCompanyName)
            }
        }
        txtRucWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                txtRuc = s?.toString().orEmpty()
                validateField(binding.txtRuc)
            }
        }
        // The adviser box has no branch in validateField, so its edits only clear any error under
        // its id and recompute the button.
        txtSalesConsultantWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                txtSalesConsultantName = s?.toString().orEmpty()
                validateField(binding.txtSalesConsultantName)
            }
        }
        binding.txtDocumentNumber.edtBox?.addTextChangedListener(txtDocumentNumberWatcher)
        binding.txtCorrelativeNumber.edtBox?.addTextChangedListener(txtCorrelativeNumberWatcher)
        binding.txtDate.edtBox?.addTextChangedListener(txtDateWatcher)
        binding.txtCompanyName.edtBox?.addTextChangedListener(txtCompanyNameWatcher)
        binding.txtRuc.edtBox?.addTextChangedListener(txtRucWatcher)
        binding.txtSalesConsultantName.edtBox?.addTextChangedListener(txtSalesConsultantWatcher)
        initRecyclerView()
        // These helpers register the view model's error, unauthorized, forbidden and
        // insecure-connection handlers.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)
        // Each of the three loading observers recomputes the continue button from all three flags,
        // so the flag that changes last decides the state.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            onLoading(it)
        }
        viewModel.isDBLoading().observe(viewLifecycleOwner) {
            onDBLoading(it)
        }
        viewModel.isFinished().observe(viewLifecycleOwner) {
            onFinished(it)
        }
        // Every cart emission pushes the non-blank text fields back into the boxes and rechecks
        // the button.
        viewModel.garvoNexOrderCart.observe(viewLifecycleOwner) {
            onLoadData()
        }
        viewModel.isDocumentLoading().observe(viewLifecycleOwner) {
            onDocumentLoading(it)
        }
        // A client emission only recomputes the continue button.
        viewModel.client.observe(viewLifecycleOwner) {
            launchDelayedEnable()
        }
    }

    /**
     * The watchers added in initView are detached here so none stays attached to the boxes of a
     * destroyed view.
     */
    override fun onDestroyView() {
        binding.txtDocumentNumber.edtBox?.removeTextChangedListener(txtDocumentNumberWatcher)
        binding.txtCorrelativeNumber.edtBox?.removeTextChangedListener(txtCorrelativeNumberWatcher)
        binding.txtDate.edtBox?.removeTextChangedListener(txtDateWatcher)
        binding.txtCompanyName.edtBox?.removeTextChangedListener(txtCompanyNameWatcher)
        binding.txtRuc.edtBox?.removeTextChangedListener(txtRucWatcher)
        binding.txtSalesConsultantName.edtBox?.removeTextChangedListener(txtSalesConsultantWatcher)
        super.onDestroyView()
    }

    /**
     * The form is saved only while the restore flag is true; onFinished sets it false before
     * navigating to step two, so the pause that follows that navigation saves nothing.
     */
    override fun onPause() {
        super.onPause()
        if (viewModel.getIsRestored()) {
            viewModel.saveFormDocument(
                FormDocument(
                    documentTypeSelectedId,
                    txtDocumentNumber,
                    txtCorrelativeNumber,
                    txtDate,
                    txtCompanyName,
                    txtRuc,
                    txtSalesConsultantName,
                    timeInMillis
                )
            )
        }
    }

    /**
     * With no saved form, or with the flag false, the screen starts fresh: it sets the flag, drops
     * any form and reloads the cart by its stored id. Otherwise it refills the fields and boxes
     * from the FormDocument, reselects the type, resets visibility and rechecks the button without
     * reloading the cart.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val formDocument = viewModel.getFormDocument()
        val isRestored = viewModel.getIsRestored()
        if (formDocument == null || !isRestored) {
            viewModel.saveIsRestored(true)
            viewModel.removeFormDocument()
            val garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()
            viewModel.saveGarvoNexOrderCartId(garvoNexOrderCartId)
            viewModel.getGarvoNexOrderCart(garvoNexOrderCartId)
        } else {
            // documentTypeSelectedId is assigned before the boxes are filled, so any validation
            // the box updates trigger uses the restored type.
            documentTypeSelectedId = formDocument.documentTypeSelectedId
            txtDocumentNumber = formDocument.txtDocumentNumber
            txtCorrelativeNumber = formDocument.txtCorrelativeNumber
            txtDate = formDocument.txtDate
            txtCompanyName = formDocument.txtCompanyName
            txtSalesConsultantName = formDocument.txtSalesConsultantName
            txtRuc = formDocument.txtRuc
            timeInMillis = formDocument.timeInMillis
            binding.txtDocumentNumber.setText(txtDocumentNumber)
            binding.txtCorrelativeNumber.setText(txtCorrelativeNumber)
            binding.txtDate.setText(txtDate)
            binding.txtCompanyName.setText(txtCompanyName)
            binding.txtSalesConsultantName.setText(txtSalesConsultantName)
            binding.txtRuc.setText(txtRuc)
            // Reselects the saved type in the list so the highlighted item matches
            // documentTypeSelectedId.
            rvGenericTypeV9Adapter.updateById(documentTypeSelectedId)
            updateFieldVisibility()
            launchDelayedEnable()
        }
    }

    /**
     * Fresh-start path, the same steps as the first branch of onRestoreView: set the flag, drop
     * any saved form and fetch the cart by the id the view model holds.
     */
    override fun setupView(bundle: Bundle?) {
        viewModel.saveIsRestored(true)
        viewModel.removeFormDocument()
        val garvoNexOrderCartId = viewModel.getGarvoNexOrderCartId()
        viewModel.saveGarvoNexOrderCartId(garvoNexOrderCartId)
        viewModel.getGarvoNexOrderCart(garvoNexOrderCartId)
    }

    /**
     * The adapter starts empty and receives documentTypeList at the end; the list scrolls
     * horizontally and has no item animator.
     */
    private fun initRecyclerView() {
        rvGenericTypeV9Adapter = RvGenericTypeV9Adapter(
            arrayListOf()
        ) { id, _ ->
            if (viewModel.isDocumentLoading().value == true) {
                rvGenericTypeV9Adapter.updateById(documentTypeSelectedId)
                return@RvGenericTypeV9Adapter
            }
            documentTypeChanged = true
            documentTypeSelectedId = id.id
            updateFieldVisibility()
            // Errors from the old type are dropped because the rules differ per type; boxes show
            // no error again until they are edited.
            errorList.clear()
            ErrorBox.showErrors(errorList, rootView) {
                binding.btnContinue.setEnabled(!isFormInvalid())
            }
            // The button is recomputed both in the showErrors callback and right after it, so its
            // state does not depend on when that callback runs.
            binding.btnContinue.setEnabled(!isFormInvalid())
        }
        binding.rvDocumentType.apply {
            adapter = rvGenericTypeV9Adapter
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }
        rvGenericTypeV9Adapter.update(documentTypeList)
    }

    /**
     * The dialog is shown under its simple class name as tag; the picked day comes back through
     * the fragment results registered in initView.
     */
    private fun showCalendarDialog() {
        if (calendarPurchaseDialog == null) {
            calendarPurchaseDialog = CalendarPurchaseDialogFragment()
        }
        calendarPurchaseDialog?.show(
            parentFragmentManager,
            CalendarPurchaseDialogFragment::class.java.simpleName
        )
    }

    /**
     * Stores the current form in the view model and writes it into the stored cart (its products
     * kept, as step two writes its fields); onFinished then opens step two.
     */
    private fun nextStep() {
        viewModel.saveFormDocument(
            FormDocument(
                documentTypeSelectedId,
                txtDocumentNumber,
                txtCorrelativeNumber,
                txtDate,
                txtCompanyName,
                txtRuc,
                txtSalesConsultantName,
                timeInMillis
            )
        )
        // Nothing is written while no cart has loaded. The code takes the document number for NOTE
        // or without-document types and the correlative otherwise, matching the box
        // updateFieldVisibility shows.
        viewModel.garvoNexOrderCart.value?.let { cart ->
            cart.voucherTypeId = documentTypeSelectedId
            // voucherTypeName is null when getPurchaseTypeDocumentEnumById finds no entry for the
            // id.
            cart.voucherTypeName = getPurchaseTypeDocumentEnumById(documentTypeSelectedId)?.alias
            cart.code = if (isNoteOrWithoutDocument(documentTypeSelectedId)) txtDocumentNumber else txtCorrelativeNumber
            cart.dateOfIssue = txtDate
            cart.legalName = txtCompanyName
            cart.ruc = txtRuc
            cart.adviserName = txtSalesConsultantName
            // updatedAt is stamped with the current date in the database format just before the
            // save.
            cart.updatedAt = CalendarUtil.getCurrentDateFormattedToDatabase()
            viewModel.saveGarvoNexOrderCart(cart)
        }
    }

    internal fun resetBoxes() {
        binding.txtDocumentNumber.resetBox()
        binding.txtCorrelativeNumber.resetBox()
        binding.txtDate.resetBox()
        binding.txtCompanyName.resetBox()
        binding.txtRuc.resetBox()
        binding.txtSalesConsultantName.resetBox()
    }

    /**
     * Only non-blank fields are written back, so an empty field never wipes text already in a box.
     */
    private fun restoreTexts() {
        if (!txtDocumentNumber.isBlank()) {
            binding.txtDocumentNumber.setText(txtDocumentNumber)
        }
        if (!txtCorrelativeNumber.isBlank()) {
            binding.txtCorrelativeNumber.setText(txtCorrelativeNumber)
        }
        if (!txtDate.isBlank()) {
            binding.txtDate.setText(txtDate)
        }
        if (!txtRuc.isBlank()) {
            binding.txtRuc.setText(txtRuc)
        }
        if (!txtCompanyName.isBlank()) {
            binding.txtCompanyName.setText(txtCompanyName)
        }
        if (!txtSalesConsultantName.isBlank()) {
            binding.txtSalesConsultantName.setText(txtSalesConsultantName)
        }
    }

    // Checks the edited box against the rules of the selected document type and refreshes the shown errors.
    internal fun validateField(generic: ComponentBoxGeneric) {
        // Boxes are told apart by view id; a box with no branch here, such as the adviser box,
        // just loses its error.
        when (generic.id) {
            binding.txtDocumentNumber.id -> {
                val value = generic.text?.toString()?.trim().ifNullOrBlank { "" }
                // Document number is free for without-document, optional but formatted for NOTE,
                // and unchecked for other types. For NOTE, "AB12-345" passes, while "AB1-345" and
                // "ab12-345" fail the pattern of four upper-case letters or digits, a dash, then
                // digits.
                when (documentTypeSelectedId) {
                    PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id -> ErrorBox.removeError(errorList, generic.id)
                    PurchaseTypeDocumentEnum.NOTE.id -> {
                        if (value.isBlank()) {
                            ErrorBox.removeError(errorList, generic.id)
                        } else {
                            val pattern = Pattern.compile("^[A-Z0-9]{4}-\\d+$")
                            val matcher: Matcher = pattern.matcher(value)
                            if (!matcher.matches() && documentTypeSelectedId == PurchaseTypeDocumentEnum.NOTE.id) {
                                ErrorBox.addError(
                                    errorList,
                                    generic.id,
                                    resources.getString(R.string.txt_the_format_has_to_be_xxxx_1234)
                                )
                            } else {
                                ErrorBox.removeError(errorList, generic.id)
                            }
                        }
                    }
                    else -> ErrorBox.removeError(errorList, generic.id)
                }
            }
            binding.txtCorrelativeNumber.id -> {
                val value = generic.text?.toString()?.trim().ifNullOrBlank { "" }
                // Correlative is exempt for without-document and NOTE and must match the same
                // pattern for every other type, so a blank value fails there; e.g. "F001-58"
                // passes and "F001" fails.
                when (documentTypeSelectedId) {
                    PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id -> ErrorBox.removeError(errorList, generic.id)
                    PurchaseTypeDocumentEnum.NOTE.id -> ErrorBox.removeError(errorList, generic.id)
                    else -> {
                        val pattern = Pattern.compile("^[A-Z0-9]{4}-\\d+$")
                        val matcher: Matcher = pattern.matcher(value)
                        if (!matcher.matches()) {
                            ErrorBox.addError(
                                errorList,
                                generic.id,
                                resources.getString(R.string.txt_the_format_has_to_be_xxxx_1234)
                            )
                        } else {
                            ErrorBox.removeError(errorList, generic.id)
                        }
                    }
                }
            }
            binding.txtDate.id -> {
                val value = generic.text?.toString()?.trim().ifNullOrBlank { "" }
                // The issue date is required only for electronic invoices and tickets; every other
                // type clears its error.
                when (documentTypeSelectedId) {
                    PurchaseTypeDocumentEnum.ELECTRONIC_INVOICE.id,
                    PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.id -> {
                        if (value.isBlank()) {
                            ErrorBox.addError(
                                errorList,
                                generic.id,
                                resources.getString(R.string.txt_enter_the_issue_date)
                            )
                        } else {
                            ErrorBox.removeError(errorList, generic.id)
                        }
                    }
                    else -> ErrorBox.removeError(errorList, generic.id)
                }
            }
            binding.txtRuc.id -> {
                val value = generic.text?.toString()?.trim().ifNullOrBlank { "" }
                // RUC is exempt for without-document and optional for NOTE, but must then be 11
                // characters. For every other type it must be exactly 11 characters, so a blank
                // RUC fails.
                when (documentTypeSelectedId) {
                    PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id -> ErrorBox.removeError(errorList, generic.id)
                    PurchaseTypeDocumentEnum.NOTE.id -> {
                        if (value.isBlank()) {
                            ErrorBox.removeError(errorList, generic.id)
                        } else {
                            if (value.length != 11) {
                                ErrorBox.addError(
                                    errorList,
                                    generic.id,
                                    resources.getString(R.string.txt_invalid_document)
                                )
                            } else {
                                ErrorBox.removeError(errorList, generic.id)
                            }
                        }
                    }
                    else -> {
                        if (value.length != 11) {
                            ErrorBox.addError(
                                errorList,
                                generic.id,
                                resources.getString(R.string.txt_invalid_document)
                            )
                        } else {
                            ErrorBox.removeError(errorList, generic.id)
                        }
                    }
                }
            }
            binding.txtCompanyName.id -> {
                val value = generic.text?.toString()?.trim().ifNullOrBlank { "" }
                // The company name is required unless the type is without-document or NOTE.
                when (documentTypeSelectedId) {
                    PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id -> ErrorBox.removeError(errorList, generic.id)
                    PurchaseTypeDocumentEnum.NOTE.id -> {
                        ErrorBox.removeError(errorList, generic.id)
                    }
                    else -> {
                        if (value.isBlank()) {
                            ErrorBox.addError(
                                errorList,
                                generic.id,
                                resources.getString(R.string.txt_enter_the_company_name)
                            )
                        } else {
                            ErrorBox.removeError(errorList, generic.id)
                        }
                    }
                }
            }
            else -> ErrorBox.removeError(errorList, generic.id)
        }
        // After each check the whole error list is shown again and the button is recomputed.
        ErrorBox.showErrors(errorList, rootView) {
            binding.btnContinue.setEnabled(!isFormInvalid())
        }
        binding.btnContinue.setEnabled(!isFormInvalid())
    }

    private fun onLoading(isLoading: Boolean?) {
        // Enabled only when none of the three loading flags is true and the form passes; a null
        // flag counts as not loading.
        binding.btnContinue.setEnabled(isLoading != true && viewModel.isDBLoading().value != true && viewModel.isDocumentLoading().value != true && !isFormInvalid())
    }

    private fun onDBLoading(isLoading: Boolean?) {
        binding.btnContinue.setEnabled(isLoading != true && viewModel.isLoading.value != true && viewModel.isDocumentLoading().value != true && !isFormInvalid())
    }

    private fun onDocumentLoading(isLoading: Boolean?) {
        binding.btnContinue.setEnabled(isLoading != true && viewModel.isDBLoading().value != true && viewModel.isLoading.value != true && !isFormInvalid())
        if (isLoading == true) {
            // While a document loads the type list is made not clickable, and the adapter callback
            // also rejects taps in that state.
            binding.rvDocumentType.isClickable = false
        } else {
            binding.rvDocumentType.isClickable = true
        }
    }

    private fun onFinished(isFinished: Boolean?) {
        // Once the cart is saved, step two opens on it (as StepOneCallback case 2 does).
        if (isFinished == true) {
            viewModel.saveIsRestored(false)
            viewModel.removeFormDocument()
            // Step two receives the cart id under BUNDLE_PURCHASE_ORDER_CART_ID.
            val bundle = Bundle().apply { putString("BUNDLE_PURCHASE_ORDER_CART_ID", viewModel.getGarvoNexOrderCartId()) }
            findNavController().navigate(R.id.action_garvoNexDataStepOneFragment_to_garvoNexDataStepTwoFragment, bundle)
        }
    }

    /**
     * Fills the boxes from the fragment's fields, not from the cart's values.
     */
    private fun onLoadData() {
        restoreTexts()
        launchDelayedEnable()
    }

    private fun onBackNavigation() {
        findNavController().navigateUp()
    }

    /**
     * The check is launched on lifecycleScope, so it is tied to the fragment's lifecycle and runs
     * on its main dispatcher.
     */
    private fun launchDelayedEnable() {
        lifecycleScope.launch {
            binding.btnContinue.setEnabled(!isFormInvalid())
        }
    }

    /**
     * Reads the boxes, not the fields, and mirrors validateField's rules, returning true at the
     * first rule that fails; the adviser box is never checked. For an electronic invoice with
     * correlative "F001-12" and a blank date, the first check does nothing, the correlative
     * matches, and the blank date returns true.
     */
    private fun isFormInvalid(): Boolean {
        val documentNumber = binding.txtDocumentNumber.text?.toString()?.trim().ifNullOrBlank { "" }
        val correlativeNumber = binding.txtCorrelativeNumber.text?.toString()?.trim().ifNullOrBlank { "" }
        val date = binding.txtDate.text?.toString()?.trim().ifNullOrBlank { "" }
        val ruc = binding.txtRuc.text?.toString()?.trim().ifNullOrBlank { "" }
        val companyName = binding.txtCompanyName.text?.toString()?.trim().ifNullOrBlank { "" }
        val withoutDocumentId = PurchaseTypeDocumentEnum.WITHOUT_DOCUMENT.id
        // This block returns true only for NOTE with a non-blank number that fails the pattern;
        // for any other type the inner NOTE test is false.
        if (documentTypeSelectedId != withoutDocumentId &&
            (!documentNumber.isBlank() || documentTypeSelectedId != PurchaseTypeDocumentEnum.NOTE.id)
        ) {
            val pattern = Pattern.compile("^[A-Z0-9]{4}-\\d+$")
            if (!pattern.matcher(documentNumber).matches() && documentTypeSelectedId == PurchaseTypeDocumentEnum.NOTE.id) {
                return true
            }
        }
        // Every type except without-document and NOTE needs a correlative matching the pattern.
        if (documentTypeSelectedId != withoutDocumentId && documentTypeSelectedId != PurchaseTypeDocumentEnum.NOTE.id) {
            val pattern = Pattern.compile("^[A-Z0-9]{4}-\\d+$")
            if (!pattern.matcher(correlativeNumber).matches()) {
                return true
            }
        }
        if ((documentTypeSelectedId == PurchaseTypeDocumentEnum.ELECTRONIC_INVOICE.id ||
                documentTypeSelectedId == PurchaseTypeDocumentEnum.ELECTRONIC_TICKET.id) && date.isBlank()
        ) {
            return true
        }
        // For NOTE a blank RUC passes; a non-blank NOTE RUC, and any RUC for the remaining
        // non-without-document types, must be exactly 11 characters.
        if (documentTypeSelectedId != withoutDocumentId &&
            (!ruc.isBlank() || documentTypeSelectedId != PurchaseTypeDocumentEnum.NOTE.id) &&
            ruc.length != 11
        ) {
            return true
        }
        // The company name is the last rule, required for every type except without-document and
        // NOTE.
        return documentTypeSelectedId != withoutDocumentId &&
            documentTypeSelectedId != PurchaseTypeDocumentEnum.NOTE.id &&
            companyName.isBlank()
    }

    /**
     * Per type: the date box shows only for an electronic ticket or invoice. The document number
     * shows for NOTE or without-document and the correlative otherwise. RUC, company, adviser and
     * its extension hide for without-document, which alone shows the voucher-type containers. The
     * client block and date label follow isSolsaRexOrNoteOrWithoutDocument and isSolsaRexOrNote.
     */
    private fun updateFieldVisibility() {
        binding.txtDate.visibility = isElectronicTicketOrInvoice(documentTypeSelectedId).toVisibility()
        binding.txtDocumentNumber.visibility = isNoteOrWithoutDocument(documentTypeSelectedId).toVisibility()
        binding.txtCorrelativeNumber.visibility = (!isNoteOrWithoutDocument(documentTypeSelectedId)).toVisibility()
        binding.txtRuc.visibility = (!isWithoutDocument(documentTypeSelectedId)).toVisibility()
        binding.txtCompanyName.visibility = (!isWithoutDocument(documentTypeSelectedId)).toVisibility()
        binding.txtSalesConsultantName.visibility =
            (!isWithoutDocument(documentTypeSelectedId)).toVisibility()
        binding.linearSalesConsultantExtension.visibility =
            (!isWithoutDocument(documentTypeSelectedId)).toVisibility()
        binding.linearClient.visibility =
            isSolsaRexOrNoteOrWithoutDocument(documentTypeSelectedId).toVisibility()
        binding.lblDate.visibility = isSolsaRexOrNote(documentTypeSelectedId).toVisibility()
        binding.linearVoucherTypes.visibility = isWithoutDocument(documentTypeSelectedId).toVisibility()
        binding.clContainerVoucherTypes.visibility =
            isWithoutDocument(documentTypeSelectedId).toVisibility()
    }
}
