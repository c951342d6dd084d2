package pe.quadeto.gestiona.notebook_new_register.generate.register

import android.app.Activity
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.hilt.fragments.HiltBaseFragment
import paymentbinding.FragmentRegisterTypeBinding
import navigation.closeNotebookNavigation
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.addError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.removeError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.showErrors
import pe.quadeto.gestiona.common.model.FormData
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Edits the client data of a notebook cart. The txt* and document fields mirror the form and are
 * snapshotted into FormData on pause.
 */
class RegisterTypeFragment : HiltBaseFragment<FragmentRegisterTypeBinding>(26) {
    val viewModel by viewModels<RegisterTypeViewModel> ()
    private val errors = arrayListOf<ErrorBox>()
    var txtEmail: String = ""
    var txtClientName: String = ""
    var txtNumberPhone: String = ""
    var txtAddress: String = ""
    var documentType: String = ""
    var documentNumber: String = ""
    private var clientNameWatcher: TextWatcher? = null
    private var numberPhoneWatcher: TextWatcher? = null
    private var clientAddressWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null

    override fun initView(savedInstanceState: Bundle?){
        binding.txtNumberPhone.getEdtBox().number()
        // Nine is the only accepted non-empty length: validateField rejects 1 to 8 digits, and
        // this cap blocks a tenth.
        binding.txtNumberPhone.setMaxLength(9)
        binding.btnSearch.setSafeOnClickListener(::handlerSeacherNumber)
        backNavigation {
            activity?.let { closeNotebookNavigation(it, Activity.RESULT_CANCELED) }
            activity?.finish()
        }
        // The client sent below is read from the boxes directly, not from the snapshot being
        // dropped here.
        binding.btnSaveGoPayment.setOnClickListener {
            viewModel.removeFormData()
            updateClientAndStep()
        }
        binding.btnSkip.setSafeOnClickListener { }
        clientNameWatcher = binding.etClientName.textWatcher {
            validateField(binding.etClientName)
        }
        numberPhoneWatcher = binding.txtNumberPhone.textWatcher {
            validateField(binding.txtNumberPhone)
        }
        clientAddressWatcher = binding.etClientAddress.textWatcher {
            validateField(binding.etClientAddress)
        }
        emailWatcher = binding.txtEmail.textWatcher {
            validateField(binding.txtEmail)
        }

        // The watcher instances are kept in fields because onDestroyView must remove these same
        // objects. A new lambda there would not match, and the listener would stay attached.
        binding.etClientName.getEdtBox()?.addTextChangedListener(clientNameWatcher)

        binding.txtNumberPhone.getEdtBox()?.addTextChangedListener(numberPhoneWatcher)

        binding.etClientAddress.getEdtBox()?.addTextChangedListener(clientAddressWatcher)

        binding.txtEmail.getEdtBox()?.addTextChangedListener(emailWatcher)

        setupObservers()
    }

    override fun onDestroyView() {
        viewModel.clear()

        binding.etClientName.getEdtBox()?.removeTextChangedListener(clientNameWatcher)

        binding.txtNumberPhone.getEdtBox()?.removeTextChangedListener(numberPhoneWatcher)

        binding.etClientAddress.getEdtBox()?.removeTextChangedListener(clientAddressWatcher)

        binding.txtEmail.getEdtBox()?.removeTextChangedListener(emailWatcher)

        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        // Saves only after setupView or onRestoreView has set the flag. The watchers only validate
        // and never write the txt* fields, so the snapshot holds values set by restore, the lookup
        // result or the cart load.
        if(viewModel.getIsRestored()){
            viewModel.saveFormData(FormData(txtEmail, txtClientName, txtNumberPhone, txtAddress, documentType, documentNumber))
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val formData = viewModel.formData
        val isRestored = viewModel.getIsRestored()
        // With a snapshot present, the boxes are refilled from it and the cart is not reloaded.
        // Otherwise the flag is set, any stale snapshot is dropped and the cart is read from the
        // database again.
        if (formData != null && isRestored) {
            txtEmail = formData.txtEmail
            txtClientName = formData.txtClientName
            txtNumberPhone = formData.txtNumberPhone
            txtAddress = formData.txtAddress
            documentType = formData.documentType
            documentNumber = formData.documentNumber
            binding.etClientName.setText(txtClientName)
            binding.txtNumberPhone.setText(txtNumberPhone)
            binding.etClientAddress.setText(txtAddress)
            binding.txtEmail.setText(txtEmail)
        } else {
            viewModel.saveIsRestored(true)
            viewModel.removeFormData()
            viewModel.getDBNotebookCart()
        }

    }

    /**
     * userNotebookCart throws if BUNDLE_USER_NOTEBOOK_CART is not already in the saved state, so
     * the cart must be present before this screen starts.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.saveIsRestored(true)
        viewModel.removeFormData()
        viewModel.saveUserNotebookCart(viewModel.userNotebookCart)
        viewModel.getDBNotebookCart()
    }

    private fun handlerSeacherNumber(view: View){
    }

    private fun updateClientAndStep() {
        // The phone is taken from the stored cart, not from txtNumberPhone. The document type and
        // number come from the fields, not from any box.
        viewModel.updateClientAndStep(
            Client(
                phone = viewModel.userNotebookCart.client.phone,
                email = binding.txtEmail.getText().toString().trim(),
                address = binding.etClientAddress.getText().toString().trim(),
                documentType = documentType,
                documentNumber = documentNumber,
                name = binding.etClientName.getText().toString().trim()
            ),
            DocumentsGenerate.INVOICE_CLIENT_DATA_GENERATE_DOCUMENT_STEP
        )

    }
    /**
     * Registered as a property initializer, because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val startActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if(result.resultCode == Activity.RESULT_OK) {
            // A missing extra becomes an empty string, and a null DTO or detail leaves every field
            // as "".
            val jsonClientData = result?.data?.getStringExtra(Constants.BUNDLE_CLIENT_DATA) ?: ""
            val clientDataDTO = jsonClientData.let { it.fromJson(ClientDataDTO::class.java) }
            txtEmail = clientDataDTO?.clientDetail?.email ?: ""
            txtClientName = clientDataDTO?.clientDetail?.clientName ?: ""
            txtAddress = clientDataDTO?.clientDetail?.address ?: ""
            // Keeps the phone typed before the lookup. The line that sets the phone box from the
            // result below does not change this field.
            txtNumberPhone = binding.txtNumberPhone.getText().toString().trim()
            documentType = clientDataDTO?.clientDetail?.documentType ?: ""
            documentNumber = clientDataDTO?.clientDetail?.documentNumber ?: ""

            binding.etClientName.setText(clientDataDTO?.clientDetail?.clientName)
            binding.txtNumberPhone.setText(clientDataDTO?.clientDetail?.phone)
            binding.etClientAddress.setText(clientDataDTO?.clientDetail?.address)
            binding.txtEmail.setText(clientDataDTO?.clientDetail?.email)
        }
    }

    private fun setupObservers() {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isRegisterLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.root.visible(!isLoading)
            binding.lvProgress.visible(isLoading)
        }

        viewModel.dbRegisterOrderCart.observe(viewLifecycleOwner) { registerOrderCart ->
            setClientCart(registerOrderCart.clientCart)
        }

        viewModel.isFinished.observe(viewLifecycleOwner){ isFinished ->
            if(isFinished){
                // Closes with RESULT_OK only after the update succeeded in the view model.
                activity?.let { closeNotebookNavigation(it, Activity.RESULT_OK) }
            }
        }
    }

    /***
     * Shows the client data of the cart
     * */
    private fun setClientCart(clientCart: Client?) {
        // Null or blank document data is stored as "", the same as the other empty defaults.
        documentType = clientCart?.documentType.ifNullOrBlank { "" }
        documentNumber = clientCart?.documentNumber.ifNullOrBlank { "" }
        binding.etClientName.setText(clientCart?.name)
        binding.txtNumberPhone.setText(clientCart?.phone)
        binding.etClientAddress.setText(clientCart?.address)
        binding.txtEmail.setText(clientCart?.email)
    }

    /***
     * Validates the given field and updates the error list
     * */
    private fun validateField(box: ComponentBoxGeneric) {
        when (box.id) {
            binding.etClientName.id -> {
                val name = box.getText()?.toString()?.trim().ifNullOrBlank { "" }
                // U+FFFD is the Unicode replacement character, left where text could not be
                // decoded. A name containing it is flagged.
                if((name.contains("\ufffd"))){
                    errors.addError(box.id, resources.getString(R.string.txt_replace_wrong_character_in_name))
                }else{
                    errors.removeError(box.id)
                }
            }
            binding.txtNumberPhone.id -> {
                val number = box.getText()?.toString()?.trim().ifNullOrBlank { "" }
                // An empty phone is allowed, so only partial numbers fail. For example, "98765" is
                // an error, while "" and "987654321" pass.
                if(number.length in 1..8){
                    errors.addError(box.id, resources.getString(R.string.txt_number_phone_obligatory))
                }else{
                    errors.removeError(box.id)
                }
            }
            binding.txtEmail.id -> {
                val email = box.getText()?.toString()?.trim().ifNullOrBlank { "" }
                when {
                    // The email is optional: a blank value clears the error and only a non-blank,
                    // malformed address adds one.
                    email.isBlank() -> errors.removeError(box.id)
                    !email.isValidEmail() -> errors.addError(box.id, resources.getString(R.string.txt_invalid_email))
                    else -> errors.removeError(box.id)
                }
            }
            else -> errors.removeError(box.id)
        }
        // The callback clears the error list when the shown errors are dismissed.
        errors.showErrors(getRootView()) { this.errors.clear() }
        // Rechecks all three boxes, not just the one edited, so a fix in one field cannot enable
        // the button while another is still invalid.
        binding.btnSaveGoPayment.isEnabled = !isFormInvalid()
    }
    fun isFormInvalid(): Boolean {
        val name = binding.etClientName.getText()?.toString()?.trim().ifNullOrBlank { "" }
        val number = binding.txtNumberPhone.getText()?.toString()?.trim().ifNullOrBlank { "" }
        val email = binding.txtEmail.getText()?.toString()?.trim().ifNullOrBlank { "" }

        // Must match the rules in validateField. Address is never checked.
        return name.contains("\ufffd") || number.length in 1..8 || (email.isNotBlank() && !email.isValidEmail())
    }
}
