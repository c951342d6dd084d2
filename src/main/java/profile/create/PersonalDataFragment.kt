/*
 * A dialog fragment that collects a new profile's personal data: first name, last name, document
 * number, age, email and phone. Each input box gets a text watcher. validateField records a
 * per-box error in a shared list, shows the list and sets Save's enabled state from isFormInvalid.
 * Buttons, the keyboard Done key and the view model's loading, error and created-profile observers
 * all route through ProfileCreateActions. The field strings and the profile are saved to and
 * restored from the Bundle under fixed keys, and the profile's role name drives the title.
 */
package profile.create

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import app.injection.InjectedDialogFragment
import app.ui.bindings.SummaryLayoutBinding
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import pe.quadeto.gestiona.integrator_profiles.create.personalData.ProfileCreatePersonalDataViewModel
import java.util.Locale

class PersonalDataFragment : InjectedDialogFragment<SummaryLayoutBinding>(ProfileCreatePersonalDataBindingInflater) {

    /**
     * These plain strings are what gets written to and read back from the Bundle; onRestoreView
     * copies them into the input boxes.
     */
    var firstName: String = ""
    var lastName: String = ""
    var documentNumber: String = ""
    var age: String = ""
    var email: String = ""
    var phone: String = ""
    /**
     * Read from the Bundle in setupView and onRestoreView; when it or its role is null, the title
     * is built from an empty role name.
     */
    var profile: TemporaryProfile? = null

    /**
     * Shared by every validateField call and keyed by box id, so fixing one field leaves the other
     * fields' errors in place and on screen.
     */
    private val errors = arrayListOf<ErrorBox>()

    /**
     * Assigned in initView and removed in onDestroyView, so initView must have run first or
     * reading these lateinit fields throws.
     */
    private lateinit var firstNameWatcher: ProfileFieldTextWatcher
    private lateinit var lastNameWatcher: ProfileFieldTextWatcher
    private lateinit var documentWatcher: ProfileFieldTextWatcher
    private lateinit var ageWatcher: ProfileFieldTextWatcher
    private lateinit var emailWatcher: ProfileFieldTextWatcher
    private lateinit var phoneWatcher: ProfileFieldTextWatcher

    val viewModel: ProfileCreatePersonalDataViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        with(binding) {
            // The length caps match the validation rules: document exactly 8 digits, phone at most
            // 9, and age up to 2 digits, which are never validated.
            cbgAge.edtBox.number()
            cbgAge.setMaxLength(2)
            cbgDocumentNumber.edtBox.number()
            cbgDocumentNumber.setMaxLength(8)
            cbgPhoneNumber.edtBox.number()
            cbgPhoneNumber.setMaxLength(9)

            // Back sends the profile as it stands to the store selection it came from.
            btnBack.setSafeOnClickListener {
                ProfileCreateActions(this@PersonalDataFragment, 4).invoke(it)
            }

            // The profile is created only when the form is valid.
            btnSave.setSafeOnClickListener {
                ProfileCreateActions(this@PersonalDataFragment, 3).invoke(it)
            }

            // The dialog is closed only while nothing is loading.
            ivClose.setSafeOnClickListener {
                ProfileCreateActions(this@PersonalDataFragment, 2).invoke(it)
            }

            // The keyboard Done key on the phone field triggers the same action code as Save, but
            // passes null instead of a view; returning true consumes the event.
            cbgPhoneNumber.edtBox?.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ProfileCreateActions(this@PersonalDataFragment, 3).invoke(null)
                    true
                } else {
                    false
                }
            }

            // Each watcher gets its own index and is kept in a field, so the same instance can be
            // removed in onDestroyView.
            firstNameWatcher = ProfileFieldTextWatcher(this@PersonalDataFragment, 0)
            lastNameWatcher = ProfileFieldTextWatcher(this@PersonalDataFragment, 1)
            documentWatcher = ProfileFieldTextWatcher(this@PersonalDataFragment, 2)
            ageWatcher = ProfileFieldTextWatcher(this@PersonalDataFragment, 3)
            emailWatcher = ProfileFieldTextWatcher(this@PersonalDataFragment, 4)
            phoneWatcher = ProfileFieldTextWatcher(this@PersonalDataFragment, 5)

            cbgFirstName.edtBox?.addTextChangedListener(firstNameWatcher)
            cbgLastName.edtBox?.addTextChangedListener(lastNameWatcher)
            cbgDocumentNumber.edtBox?.addTextChangedListener(documentWatcher)
            cbgAge.edtBox?.addTextChangedListener(ageWatcher)
            cbgEmail.edtBox?.addTextChangedListener(emailWatcher)
            cbgPhoneNumber.edtBox?.addTextChangedListener(phoneWatcher)

            // Attaches the shared handlers for unauthorized, forbidden and insecure-connection
            // responses to this view model.
            viewModel.run {
                unauthorizedObserver(viewModel)
                forbiddenObserver(viewModel)
                noSecureConnectionObserver(viewModel)
                // Both Save and Back are disabled while loading is true and re-enabled when it
                // turns false.
                isLoading.observe(viewLifecycleOwner) { isLoading ->
                    ProfileCreateActions(this@PersonalDataFragment, 0).invoke(isLoading)
                    btnSave.isEnabled = isLoading.not()
                    btnBack.isEnabled = isLoading.not()
                }
                onTotalErrorMessage.observe(viewLifecycleOwner) { errorMessage ->
                    if (!errorMessage.isNullOrEmpty()) {
                        ErrorSnackbarShower(this@PersonalDataFragment).invoke(errorMessage)
                    }
                }
                // The created profile goes on to the confirmation screen.
                profileCreated.observe(viewLifecycleOwner) {
                    ProfileCreateActions(this@PersonalDataFragment, 1).invoke(it)
                }
            }
        }
    }

    /**
     * Returns true at the first rule that fails; age is never checked. Example: document "1234567"
     * has length 7, which is not 8, so the form is invalid.
     */
    fun isFormInvalid (): Boolean {
        val nameText = CommonHelpers.getTrimmedText(binding.cbgFirstName)
        val lastNameText = CommonHelpers.getTrimmedText(binding.cbgLastName)
        val documentText = CommonHelpers.getTrimmedText(binding.cbgDocumentNumber)
        val emailText = CommonHelpers.getTrimmedText(binding.cbgEmail)
        val phoneText = CommonHelpers.getTrimmedText(binding.cbgPhoneNumber)
        if (nameText.isBlank()) return true
        if (lastNameText.isBlank()) return true

        if (documentText.isBlank()) return true
        if (documentText.length != 8) return true
        if (emailText.isBlank()) return true
        if (!emailText.isValidEmail()) return true
        // The phone is optional, but when present it must have six or nine digits
        if (phoneText.isNotEmpty() && (phoneText.length in 1..5 || phoneText.length in 7..8)) return true


        return false
    }

    /**
     * Reads the box's trimmed text (null becomes empty) and picks a rule by box id. It adds or
     * removes that box's error in the shared list, redraws all errors, then recomputes Save from
     * the whole form.
     */
    internal fun validateField(box: ComponentBoxGeneric) {
        val text = box.text?.toString()?.trim().orEmpty()

        when (box.id) {
            binding.cbgFirstName.id -> {
                if (text.isBlank()) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_name_empty_error)
                    )
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            binding.cbgLastName.id -> {
                if (text.isBlank()) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_lastname_empty_error)
                    )
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            binding.cbgDocumentNumber.id -> {
                // The blank check comes first, so an empty document shows the enter-number message
                // rather than the invalid-document one; "123" shows the invalid-document message.
                if (text.isBlank()) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_enter_document_number)
                    )
                } else if (text.length != 8) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_invalid_document)
                    )
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            binding.cbgEmail.id -> {
                // Blank is tested before format, so only one email message applies at a time.
                if (text.isBlank()) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_email_empty_error)
                    )
                } else if (!text.isValidEmail()) {
                    ErrorBox.addError(
                        errors,
                        box.id,
                        resources.getString(R.string.txt_invalid_email)
                    )
                } else {
                    ErrorBox.removeError(errors, box.id)
                }
            }
            binding.cbgPhoneNumber.id -> {
                // An empty phone clears its error, matching the optional-phone rule in
                // isFormInvalid.
                if (text.isEmpty()) {
                    ErrorBox.removeError(errors, box.id)
                } else {
                    val count = text.length
                    when {
                        (count in 1..5) || (count in 7..8) -> {
                            ErrorBox.addError(
                                errors,
                                box.id,
                                resources.getString(R.string.txt_the_phone_number_must_have_six_or_nine_digits)
                            )
                        }
                        else -> ErrorBox.removeError(errors, box.id)
                    }
                }
            }
            else -> {
                // Any other box, age included, simply has its error cleared.
                ErrorBox.removeError(errors, box.id)
            }
        }

        // Every collected error is shown on the root view, and the callback builds a
        // ProfileFormResetter with index 1.
        ErrorBox.showErrors(errors, rootView) { ProfileFormResetter(this, 1).invoke() }
        // Save reflects the whole form, not just the box that changed, so a valid field still
        // leaves Save off while another field fails.
        binding.btnSave.isEnabled = isFormInvalid().not()
    }


    /**
     * On API 33 and later the typed getParcelable overload is used; older versions cast the
     * untyped result, which gives null on a type mismatch. A missing string key keeps the field's
     * current value as its default.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        profile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
        } else {
            savedInstanceState.getParcelable<Parcelable>("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
        }
        firstName = savedInstanceState.getString("BUNDLE_TXT_FIRST_NAME", firstName)
        lastName = savedInstanceState.getString("BUNDLE_TXT_LAST_NAME", lastName)
        documentNumber = savedInstanceState.getString("BUNDLE_TXT_DOCUMENT_NUMBER", documentNumber)
        age = savedInstanceState.getString("BUNDLE_TXT_AGE", age)
        email = savedInstanceState.getString("BUNDLE_TXT_EMAIL", email)
        phone = savedInstanceState.getString("BUNDLE_TXT_PHONE", phone)
        with(binding) {
            cbgFirstName.setText(firstName)
            cbgLastName.setText(lastName)
            cbgDocumentNumber.setText(documentNumber)
            cbgAge.setText(age)
            cbgEmail.setText(email)
            cbgPhoneNumber.setText(phone)
        }
        updateTitle()
    }

    override fun onResume() {
        super.onResume()
        this.applyCustomBackground()
    }

    /**
     * These keys must match the ones read in onRestoreView and setupView, or restored values fall
     * back to defaults.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("BUNDLE_TEMPORARY_PROFILE", profile)
        outState.putString("BUNDLE_TXT_FIRST_NAME", firstName)
        outState.putString("BUNDLE_TXT_LAST_NAME", lastName)
        outState.putString("BUNDLE_TXT_DOCUMENT_NUMBER", documentNumber)
        outState.putString("BUNDLE_TXT_AGE", age)
        outState.putString("BUNDLE_TXT_EMAIL", email)
        outState.putString("BUNDLE_TXT_PHONE", phone)
    }

    /**
     * Watchers are detached before super.onDestroyView, while the binding can still be read.
     */
    override fun onDestroyView() {
        binding.cbgFirstName.edtBox?.removeTextChangedListener(firstNameWatcher)
        binding.cbgLastName.edtBox?.removeTextChangedListener(lastNameWatcher)
        binding.cbgDocumentNumber.edtBox?.removeTextChangedListener(documentWatcher)
        binding.cbgAge.edtBox?.removeTextChangedListener(ageWatcher)
        binding.cbgEmail.edtBox?.removeTextChangedListener(emailWatcher)
        binding.cbgPhoneNumber.edtBox?.removeTextChangedListener(phoneWatcher)

        super.onDestroyView()
    }

    /**
     * Only the profile is read here; a null bundle on first creation sets profile to null before
     * the title is built.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        this.profile =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                savedInstanceState?.getParcelable("BUNDLE_TEMPORARY_PROFILE", TemporaryProfile::class.java)
            } else {
                savedInstanceState?.getParcelable<Parcelable>("BUNDLE_TEMPORARY_PROFILE") as? TemporaryProfile
            }
        updateTitle()
    }

    /**
     * The role name is lowercased with Locale.ROOT, so the result does not depend on device
     * language; for example "ADMIN" becomes "admin" and a null role gives an empty string.
     */
    private fun updateTitle () {
        val initTitle = profile?.role?.name.ifNullOrBlank { "" }.lowercase(
            Locale.ROOT)
        binding.tvTitle.text = resources.getString(R.string.txt_create_profile_string, initTitle)
    }
}
