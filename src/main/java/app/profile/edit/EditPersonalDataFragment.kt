/*
 * Runs a dialog form for editing a user's personal data. Six input boxes are filled from a
 * UserInformation parcel and checked as the user types, and pressing the button sends them to
 * ProfileEditPersonalDataViewModel through validateEditPersonalData. Each box has a TextWatcher
 * that copies its text into a matching String field and re-runs validateField. That method records
 * or clears an ErrorBox entry for the box and recomputes whether the button is enabled. The String
 * fields are what onSaveInstanceState writes and onRestoreView reads back before populateFields
 * pushes them into the boxes, while loading state, error messages and the update result arrive as
 * LiveData observed for the view's lifetime.
 */
package app.profile.edit

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import extensions.getTrimmedText as textString
import app.dispatch2.LiveDataObserverDispatcher
import app.ui.bindings.CardLayoutBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_profiles.edit.ProfileEditPersonalDataViewModel

/**
 * Binds the card layout from ProfileEditDialogInflater.INFLATER; as the watchers and validateField
 * wire them, boxOne holds age, boxTwo the document number, boxThree email, boxFour first name,
 * boxFive last name and boxSix phone.
 */
class EditPersonalDataFragment : BaseBindingFragment<CardLayoutBinding>(ProfileEditDialogInflater.INFLATER) {
    /**
     * Owned by the parent fragment, so the ViewModel and its viewModelScope outlive this dialog's
     * view.
     */
    private val viewModel: ProfileEditPersonalDataViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        // The parent (the nav host) has no factory of the app's graph; this dialog's own has.
        factoryProducer = { defaultViewModelProviderFactory }
    )
    /**
     * Last known form values, set from UserInformation in setupView or from the Bundle in
     * onRestoreView and then kept in step with the boxes by the watchers; empty until one of those
     * runs.
     */
    private var userId: String = ""
    private var firstName: String = ""
    private var lastName: String = ""
    private var documentNumber: String = ""
    private var age: String = ""
    private var email: String = ""
    private var phone: String = ""

    /**
     * Held in fields so onDestroyView can remove the very instances that initView added.
     */
    private var firstNameWatcher: TextWatcher? = null
    private var lastNameWatcher: TextWatcher? = null
    private var documentWatcher: TextWatcher? = null
    private var ageWatcher: TextWatcher? = null
    private var emailWatcher: TextWatcher? = null
    private var phoneWatcher: TextWatcher? = null
    /**
     * Current ErrorBox entries keyed by box id; validateField adds or removes one entry per call,
     * and the IME done action empties it before re-checking every box.
     */
    private val errors = ArrayList<ErrorBox>()

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // The email box cannot be edited, so its text only comes from populateFields, yet
            // validateField and hasInvalidInput still check it.
            boxThree.apply {
                edtBox?.disable()
                edtBox.lockInput()
            }
            // Age box is set numeric and capped at two characters.
            boxOne.apply {
                edtBox.number()
                setMaxLength(2)
            }
            // Capped at eight characters, the exact length that validateField and hasInvalidInput
            // require for the document number.
            boxTwo.apply {
                edtBox.number()
                setMaxLength(8)
            }
            // Capped at nine, the longest phone length the validation accepts, so longer values
            // cannot be typed.
            boxSix.apply {
                edtBox.number()
                setMaxLength(9)
            }
            iconImage.setSafeOnClickListener {
                dismiss()
            }
            // Loading starts before the launch; validateEditPersonalData calls stopLoading once
            // its requests return.
            button.setSafeOnClickListener {
                viewModel.startLoading()
                // Launched in the ViewModel's scope rather than the view's, so the request keeps
                // running if the dialog's view is destroyed mid-call; values are read from the
                // boxes at click time, not from the cached String fields.
                viewModel.viewModelScope.launch {
                    val firstName = boxFour.textString()
                    val lastName = boxFive.textString()
                    val documentNumber = boxTwo.textString()
                    val age = boxOne.textString()
                    val email = boxThree.textString()
                    val phone = boxSix.textString()
                    validateEditPersonalData(
                        userId,
                        firstName,
                        lastName,
                        documentNumber,
                        age,
                        email,
                        phone,
                        viewModel,
                    )
                }
            }
            // On the keyboard's done action from the phone box, all six boxes are re-validated
            // from scratch; returning false leaves the event unconsumed, so the default done
            // handling still runs.
            boxSix.edtBox?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Clearing first drops stale entries before the six calls rebuild the list.
                    errors.clear()
                    validateField(boxOne)
                    validateField(boxTwo)
                    validateField(boxThree)
                    validateField(boxFour)
                    validateField(boxFive)
                    validateField(boxSix)
                    button.isEnabled = !hasInvalidInput()
                }
                false
            }
        }

        // Each watcher acts only after the edit lands: it copies the raw, untrimmed text into its
        // field, with null becoming empty, and validates only its own box.
        firstNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                firstName = s?.toString().orEmpty()
                validateField(binding.boxFour)
            }
        }
        lastNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                lastName = s?.toString().orEmpty()
                validateField(binding.boxFive)
            }
        }
        documentWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                documentNumber = s?.toString().orEmpty()
                validateField(binding.boxTwo)
            }
        }
        ageWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                age = s?.toString().orEmpty()
                validateField(binding.boxOne)
            }
        }
        emailWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                email = s?.toString().orEmpty()
                validateField(binding.boxThree)
            }
        }
        phoneWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                phone = s?.toString().orEmpty()
                validateField(binding.boxSix)
            }
        }

        with(binding) {
            boxFour.edtBox?.addTextChangedListener(firstNameWatcher)
            boxFive.edtBox?.addTextChangedListener(lastNameWatcher)
            boxTwo.edtBox?.addTextChangedListener(documentWatcher)
            boxOne.edtBox?.addTextChangedListener(ageWatcher)
            boxThree.edtBox?.addTextChangedListener(emailWatcher)
            boxSix.edtBox?.addTextChangedListener(phoneWatcher)
        }

        viewModel.apply {
            this@EditPersonalDataFragment.unauthorizedObserver(this)
            this@EditPersonalDataFragment.forbiddenObserver(this)
            this@EditPersonalDataFragment.noSecureConnectionObserver(this)
            // True shows the loading overlay; false or a null value restores the form.
            isLoading.observe(viewLifecycleOwner) {
                if (it == true) {
                    setLoadingView()
                } else {
                    setDefaultView()
                }
            }
            // A null message still shows a Snackbar, with empty text.
            onTotalErrorMessage.observe(viewLifecycleOwner) {
                Snackbar.make(
                    binding.root,
                    it?.toString().orEmpty(),
                    Snackbar.LENGTH_LONG
                ).show()
            }
            // The list behind the dialog reloads on its result (BUNDLE_EDIT_PROFILE_OK), which
            // LiveDataObserverDispatcher 5 sends before it dismisses.
            profileUpdated.observe(viewLifecycleOwner) {
                LiveDataObserverDispatcher(this@EditPersonalDataFragment, 5).onChanged(it)
            }
        }
    }

    /**
     * Checks one box against the rule chosen by its view id, updates errors, then refreshes the
     * error display and the button. The value is trimmed, so "  " counts as blank. Boxes with no
     * branch, which includes the age box, always have their entry removed.
     */
    private fun validateField(box: ComponentBoxGeneric) {
        val value = box.text?.toString()?.trim().orEmpty()
        when (box.id) {
            binding.boxFour.id -> {
                if (value.isBlank()) {
                    ErrorBox.addError(errors, box.id, resources.getString(R.string.txt_name_empty_error))
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            binding.boxFive.id -> {
                if (value.isBlank()) {
                    ErrorBox.addError(errors, box.id, resources.getString(R.string.txt_lastname_empty_error))
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            // Example: "1234567" (7 characters) records txt_invalid_document, while "12345678"
            // clears the entry.
            binding.boxTwo.id -> {
                if (value.isBlank()) {
                    ErrorBox.addError(errors, box.id, resources.getString(R.string.txt_enter_document_number))
                } else if (value.length != 8) {
                    ErrorBox.addError(errors, box.id, resources.getString(R.string.txt_invalid_document))
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            binding.boxThree.id -> {
                if (value.isBlank()) {
                    ErrorBox.addError(errors, box.id, resources.getString(R.string.txt_email_empty_error))
                } else if (!value.isValidEmail()) {
                    ErrorBox.addError(errors, box.id, resources.getString(R.string.txt_invalid_email))
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            binding.boxSix.id -> {
                // The phone is optional; when given it must have six or nine digits.
                val length = value.length
                if (value.isEmpty()) {
                    ErrorBox.removeError(errors, box.id)
                } else if (length in 1..5 || length in 7..8) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_the_phone_number_must_have_six_or_nine_digits)
                    )
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            else -> ErrorBox.removeError(errors, box.id)
        }
        // The button state is set both inside the showErrors block and right after it, so it is
        // updated even when showErrors does not invoke the block.
        ErrorBox.showErrors(errors, rootView) {
            binding.button.isEnabled = !hasInvalidInput()
        }
        binding.button.isEnabled = !hasInvalidInput()
    }

    /**
     * Recomputes validity from the boxes' current text rather than from errors, so it needs no
     * prior validateField call; same rules as validateField, age unchecked, returning true at the
     * first failing rule.
     */
    private fun hasInvalidInput(): Boolean {
        val firstNameText = binding.boxFour.textString()
        val lastNameText = binding.boxFive.textString()
        val documentText = binding.boxTwo.textString()
        val emailText = binding.boxThree.textString()
        val phoneText = binding.boxSix.textString()
        if (firstNameText.isBlank()) return true
        if (lastNameText.isBlank()) return true
        if (documentText.isBlank()) return true
        if (documentText.length != 8) return true
        if (emailText.isBlank()) return true
        if (!emailText.isValidEmail()) return true
        if (phoneText.isNotEmpty()) {
            val length = phoneText.length
            if (length in 1..5) return true
            if (length in 7..8) return true
        }
        return false
    }

    /**
     * Pushes the cached fields into the six boxes; called after those fields are set from either
     * the saved Bundle or UserInformation.
     */
    private fun populateFields() {
        binding.boxFour.setText(firstName)
        binding.boxFive.setText(lastName)
        binding.boxTwo.setText(documentNumber)
        binding.boxOne.setText(age)
        binding.boxThree.setText(email)
        binding.boxSix.setText(phone)
    }

    /**
     * Each key falls back to the field's current value, except the user id, which falls back to
     * empty; keys match those written in onSaveInstanceState.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        userId = savedInstanceState.getString("BUNDLE_USER_ID", "")
        firstName = savedInstanceState.getString("BUNDLE_TXT_FIRST_NAME", firstName)
        lastName = savedInstanceState.getString("BUNDLE_TXT_LAST_NAME", lastName)
        documentNumber = savedInstanceState.getString(
            "BUNDLE_TXT_DOCUMENT_NUMBER",
            documentNumber
        )
        age = savedInstanceState.getString("BUNDLE_TXT_AGE", age)
        email = savedInstanceState.getString("BUNDLE_TXT_EMAIL", email)
        phone = savedInstanceState.getString("BUNDLE_TXT_PHONE", phone)
        populateFields()
    }

    /** The loading overlay (clLoading) covers the form while a request runs. */
    private fun setLoadingView() {
        binding.contentLayout.visible()
    }

    private fun setDefaultView() {
        binding.contentLayout.gone()
    }

    /**
     * Removes the same six watcher instances before super.onDestroyView() runs, so no watcher
     * stays attached to the old view's boxes.
     */
    override fun onDestroyView() {
        binding.boxFour.edtBox?.removeTextChangedListener(firstNameWatcher)
        binding.boxFive.edtBox?.removeTextChangedListener(lastNameWatcher)
        binding.boxTwo.edtBox?.removeTextChangedListener(documentWatcher)
        binding.boxOne.edtBox?.removeTextChangedListener(ageWatcher)
        binding.boxThree.edtBox?.removeTextChangedListener(emailWatcher)
        binding.boxSix.edtBox?.removeTextChangedListener(phoneWatcher)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(isFullScreen = false)
    }

    /**
     * Saves the cached fields, not the boxes' text; the watchers keep the two in step after each
     * edit.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_USER_ID", userId)
        outState.putString("BUNDLE_TXT_FIRST_NAME", firstName)
        outState.putString("BUNDLE_TXT_LAST_NAME", lastName)
        outState.putString(
            "BUNDLE_TXT_DOCUMENT_NUMBER",
            documentNumber
        )
        outState.putString("BUNDLE_TXT_AGE", age)
        outState.putString("BUNDLE_TXT_EMAIL", email)
        outState.putString("BUNDLE_TXT_PHONE", phone)
    }

    /**
     * Reads the parcel from savedInstanceState under BUNDLE_USER_INFORMATION, using the typed
     * getParcelable on API 33 and later and a cast on older releases, where a wrong type yields
     * null.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        val info = if ((savedInstanceState != null)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState.getParcelable("BUNDLE_USER_INFORMATION", UserInformation::class.java)
            } else {
                @Suppress("DEPRECATION")
                savedInstanceState.getParcelable<Parcelable>("BUNDLE_USER_INFORMATION") as? UserInformation
            }
        } else {
            null
        }
        // Without a parcel or with a blank id the dialog dismisses and leaves the fields
        // untouched.
        if (info == null || info.id.isBlank()) {
            dismiss()
            return
        }
        userId = info.id
        firstName = info.firstName
        lastName = info.lastName
        documentNumber = info.dni
        age = info.age
        email = info.email
        phone = info.phone
        populateFields()
    }
}
