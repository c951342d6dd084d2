/*
 * Edits the client's name, phone, address and email for an order cart that the view model keeps in
 * saved state, and validates the boxes while the user types. A fresh setup re-stores that cart,
 * drops any form draft and loads the cart from the database, and the observers then fill the boxes
 * from the result. onPause saves the txt* and document fields as a FormData draft. onRestoreView
 * puts that draft back into the boxes, or reloads the cart when there is none. The save button
 * drops the draft and hands the save to ClickHandler, and a finished save moves the screen on.
 */
package pe.quadeto.gestiona.notebook_new_register.generate.register

import android.app.Activity
import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import app.hilt.fragments.HiltBaseFragment
import paymentbinding.FragmentRegisterTypeBinding
import app.dispatch.CallbackDispatcher
import app.reports.ClickHandler
import app.support2.CommonHelpers
import app.ui.marker.RegisterTypeCallback
import app.ui.marker.RegisterTypeTextWatcher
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
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.addError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.removeError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.showErrors
import pe.quadeto.gestiona.common.model.FormData
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class RegisterTypeFragment : HiltBaseFragment<FragmentRegisterTypeBinding>(26) {
    val viewModel by viewModels<RegisterTypeViewModel> ()
    /**
     * ErrorBox entries keyed by box id: validateField adds or removes the entry for the box it
     * checks, and showErrors displays the list on the root view.
     */
    private val errors = arrayListOf<ErrorBox>()
    /**
     * The txt* and document fields hold the values that onPause saves as FormData, and they start
     * empty; documentType and documentNumber are set only from the cart or from a restored draft,
     * never from a box.
     */
    var txtEmail: String = ""
    var txtClientName: String = ""
    var txtNumberPhone: String = ""
    var txtAddress: String = ""
    var documentType: String = ""
    var documentNumber: String = ""
    /**
     * The watcher instances are kept in fields so that onDestroyView can remove exactly the
     * objects that initView attached.
     */
    private var clientNameWatcher: TextWatcher? = null
    private var numberPhoneWatcher: TextWatcher? = null
    private var clientAddressWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null

    override fun initView(savedInstanceState: Bundle?){
        binding.txtNumberPhone.edtBox.number()
        // The nine-character limit goes with the phone check in validateField: 1 to 8 characters
        // is an error, so only an empty box or exactly nine characters passes.
        binding.txtNumberPhone.setMaxLength(9)
        binding.btnSearch.setSafeOnClickListener(::handlerSeacherNumber)
        // Back navigation cancels the screen the same way closeScreen does: the activity result is
        // set to RESULT_CANCELED and the activity finishes.
        backNavigation {
            activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_CANCELED) }
            activity?.finish()
        }
        binding.btnSaveGoPayment.setOnClickListener {
            viewModel.removeFormData()
            updateClientAndStep()
        }
        binding.btnSkip.setSafeOnClickListener { }
        // Each watcher stores its trimmed text in the txt* field, then validates its box
        // (RegisterTypeTextWatcher 0 to 3).
        clientNameWatcher = RegisterTypeTextWatcher(this, 0)
        numberPhoneWatcher = RegisterTypeTextWatcher(this, 1)
        clientAddressWatcher = RegisterTypeTextWatcher(this, 2)
        emailWatcher = RegisterTypeTextWatcher(this, 3)

        // The safe call attaches nothing when edtBox is null; onDestroyView uses the same safe
        // call to remove the watcher.
        binding.etClientName.edtBox?.addTextChangedListener(clientNameWatcher)

        binding.txtNumberPhone.edtBox?.addTextChangedListener(numberPhoneWatcher)

        binding.etClientAddress.edtBox?.addTextChangedListener(clientAddressWatcher)

        binding.txtEmail.edtBox?.addTextChangedListener(emailWatcher)

        setupObservers()
    }

    /**
     * Cancels the view model's jobSearch and then detaches the four watchers from their boxes, all
     * before the base class tears the view down.
     */
    override fun onDestroyView() {
        viewModel.clear()

        binding.etClientName.edtBox?.removeTextChangedListener(clientNameWatcher)

        binding.txtNumberPhone.edtBox?.removeTextChangedListener(numberPhoneWatcher)

        binding.etClientAddress.edtBox?.removeTextChangedListener(clientAddressWatcher)

        binding.txtEmail.edtBox?.removeTextChangedListener(emailWatcher)

        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        // Saves only after setupView or onRestoreView has set the flag.
        if(viewModel.getIsRestored()){
            // The draft is built from the fields, not read back from the boxes, so it holds
            // whatever values the fields last received.
            viewModel.saveFormData(FormData(txtEmail, txtClientName, txtNumberPhone, txtAddress, documentType, documentNumber))
        }
    }

    /**
     * Runs when the screen comes back with saved state. With a stored draft and the restored flag
     * set, the fields and boxes are refilled from the draft and the database is not read.
     * Otherwise the flag is set, any draft is dropped and the cart is loaded again, which works
     * like setupView without re-storing the cart.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        val formData = viewModel.formData
        val isRestored = viewModel.getIsRestored()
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
     * Fresh start: the flag is set, so onPause will save drafts from now on, and the cart is
     * loaded from the database.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        viewModel.saveIsRestored(true)
        viewModel.removeFormData()
        // Reads the cart from saved state and writes it back, so a missing cart throws a
        // RuntimeException here, before any load starts.
        viewModel.saveUserNotebookCart(viewModel.userNotebookCart)
        viewModel.getDBNotebookCart()
    }

    private fun handlerSeacherNumber(view: View){
    }

    private fun updateClientAndStep() {
        // A valid form saves the client from the boxes with the REGISTER step (ClickHandler 17).
        ClickHandler(this, 17).onClick(binding.btnSaveGoPayment)
    }
    private val startActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // A client picked in the search fills the boxes (CallbackDispatcher's client result).
        CallbackDispatcher(this, 0).onActivityResult(result)
    }

    /**
     * Called from initView, because every observer is bound to viewLifecycleOwner and so lasts
     * only as long as this view.
     */
    private fun setupObservers() {
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Each loading change builds a new RegisterTypeCallback and passes it the value.
        viewModel.isRegisterLoading.observe(viewLifecycleOwner) { isLoading ->
            RegisterTypeCallback(this, 0).invoke(isLoading)
        }

        // The stored cart fills the client boxes, or closes the screen when there is none
        // (RegisterTypeCallback 1).
        viewModel.dbRegisterOrderCart.observe(viewLifecycleOwner) { registerOrderCart ->
            RegisterTypeCallback(this, 1).invoke(registerOrderCart)
        }

        // A saved client goes on to the payment type (RegisterTypeCallback 2).
        viewModel.isFinished.observe(viewLifecycleOwner){ isFinished ->
            RegisterTypeCallback(this, 2).invoke(isFinished)
        }
    }

    /***
     * Shows the client data of the cart
     * */
    fun setClientCart(clientCart: Client?) {
        // A null cart, or a null or blank field in it, gives "": for example, documentType = null
        // stores "".
        documentType = clientCart?.documentType.ifNullOrBlank { "" }
        documentNumber = clientCart?.documentNumber.ifNullOrBlank { "" }
        // Nullable values go straight to the boxes, so a null cart passes null to each setText.
        binding.etClientName.setText(clientCart?.name)
        binding.txtNumberPhone.setText(clientCart?.phone)
        binding.etClientAddress.setText(clientCart?.address)
        binding.txtEmail.setText(clientCart?.email)
    }

    /***
     * Validates the given field and updates the error list
     * */
    fun validateField(box: ComponentBoxGeneric) {
        // The check depends on which box changed. A name containing U+FFFD, the Unicode
        // replacement character, is an error. A phone of "98765" (5 characters) is an error, while
        // "" or "987654321" is not. A blank email clears its error, and a non-blank one must pass
        // isValidEmail. Any other box, such as the address, always clears its entry.
        when (box.id) {
            binding.etClientName.id -> {
                val name = box.getText()?.toString()?.trim().ifNullOrBlank { "" }
                if((name.contains("\ufffd"))){
                    errors.addError(box.id, resources.getString(R.string.txt_replace_wrong_character_in_name))
                }else{
                    errors.removeError(box.id)
                }
            }
            binding.txtNumberPhone.id -> {
                val number = box.getText()?.toString()?.trim().ifNullOrBlank { "" }
                if(number.length in 1..8){
                    errors.addError(box.id, resources.getString(R.string.txt_number_phone_obligatory))
                }else{
                    errors.removeError(box.id)
                }
            }
            binding.txtEmail.id -> {
                val email = box.getText()?.toString()?.trim().ifNullOrBlank { "" }
                when {
                    email.isBlank() -> errors.removeError(box.id)
                    !email.isValidEmail() -> errors.addError(box.id, resources.getString(R.string.txt_invalid_email))
                    else -> errors.removeError(box.id)
                }
            }
            else -> errors.removeError(box.id)
        }
        // The lambda passed to showErrors clears the whole error list whenever showErrors calls
        // it.
        errors.showErrors(binding.root) { this.errors.clear() }
        // Whether the button is enabled is worked out again from the boxes themselves through
        // isFormInvalid, not from the error list, so clearing the list does not change it.
        binding.btnSaveGoPayment.isEnabled = !isFormInvalid()
    }
    /**
     * Uses the same three rules as validateField, read straight from the boxes. The address is not
     * checked, and an all-empty form counts as valid: name "", phone "", email "" returns false.
     */
    fun isFormInvalid(): Boolean {
        val name = binding.etClientName.getText()?.toString()?.trim().ifNullOrBlank { "" }
        val number = binding.txtNumberPhone.getText()?.toString()?.trim().ifNullOrBlank { "" }
        val email = binding.txtEmail.getText()?.toString()?.trim().ifNullOrBlank { "" }

        return name.contains("\ufffd") || number.length in 1..8 || (email.isNotBlank() && !email.isValidEmail())
    }

    /**
     * Static entry points that act on a given fragment instance and just forward to its members.
     */
    companion object {
        /** The pieces' forms of the screen's steps. */
        fun validateField(fragment: RegisterTypeFragment, box: ComponentBoxGeneric) = fragment.validateField(box)

        fun fillClientData(fragment: RegisterTypeFragment, client: Client?) = fragment.setClientCart(client)

        /**
         * Same effect as the back navigation in initView: the activity result is set to
         * RESULT_CANCELED and the activity is finished.
         */
        fun closeScreen(fragment: RegisterTypeFragment) {
            fragment.activity?.let { CommonHelpers.setResultCode(it, Activity.RESULT_CANCELED) }
            fragment.activity?.finish()
        }
    }
}
