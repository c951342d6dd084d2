/*
 * Runs the log-in form: text watchers on the email and password fields, a remember-account
 * checkbox saved to the view model, click handlers, and observers for the view model's
 * authentication, user, device token, secure password and terms results. validateFields decides
 * whether the submit button is enabled and can also show field errors. setupView fills the form
 * from stored credentials, while onRestoreView refills it from the view model's saved login view.
 * A reCAPTCHA handle is requested when the view is set up and the device is connected, and it is
 * closed in onDestroyView. A fragment result under "BUNDLE_OPEN_WHATSAPP" sends a message to the
 * support number.
 */
package pe.quadeto.gestiona.integrator_authentication.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.gms.recaptcha.RecaptchaHandle
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentLogInBinding
import extensions.getTrimmedText
import app.login.LogInClickHandler
import app.login.LogInObserver
import app.login.LoginFieldWatcher
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.base.GlobalBaseFragment
import pe.quadeto.gestiona.common.dialog.WhatsappBottomSheetDialogFragment
import pe.quadeto.gestiona.common.ktx.getButtonCoordinate
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.sendMessageByWhatsapp
import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import recaptcha.RecaptchaClientProvider
import results.FragmentResults

@AndroidEntryPoint
class LogInFragment : app.hilt.fragment.HiltBaseFragment<FragmentLogInBinding>(25) {
    val logInViewModel: LogInViewModel by viewModels()
    lateinit var buttonCoordinate: ButtonCoordinate
    var whatsappBottomSheet: WhatsappBottomSheetDialogFragment? = null
    /**
     * Set only by a successful reCAPTCHA init; it stays null when offline or when init fails, and
     * onDestroyView then has nothing to close.
     */
    var recaptchaHandle: RecaptchaHandle? = null
    /**
     * Kept as fields so onDestroyView removes the very instances that initView added.
     */
    private var emailWatcher: LoginFieldWatcher? = null
    private var passwordWatcher: LoginFieldWatcher? = null

    override fun initView(savedInstanceState: Bundle?) {
        buttonCoordinate = requireActivity().getButtonCoordinate()
        binding.submitButton.setSafeOnClickListener(LogInClickHandler(this, 3))
        // Unlike the other views, this uses a plain listener, and every change of the check state
        // is saved to the view model at once.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked -> logInViewModel.saveIsStateRememberAccount(isChecked) }
        binding.firstText.setSafeOnClickListener(LogInClickHandler(this, 4))
        binding.secondText.setSafeOnClickListener(LogInClickHandler(this, 5))

        // The result bundle is ignored; only the request key matters, and the inner check repeats
        // the registered key.
        FragmentResults.setResultListener(
            this,
            "BUNDLE_OPEN_WHATSAPP"
        ) { requestKey, result ->
            if (requestKey == "BUNDLE_OPEN_WHATSAPP") {
                sendMessageByWhatsapp(DeviceUtil.getNumberSupport())
            }
        }

        emailWatcher = LoginFieldWatcher(this, 0)
        passwordWatcher = LoginFieldWatcher(this, 1)

        // edtBox and getEdtBox() may be null, in which case no watcher is added and the removal in
        // onDestroyView is skipped as well.
        binding.genericBox.edtBox?.addTextChangedListener(emailWatcher)
        binding.passwordBox.getEdtBox()?.addTextChangedListener(passwordWatcher)

        registerErrorObserver(logInViewModel)

        logInViewModel.isLoading.observe(viewLifecycleOwner, Observer<Boolean>(LogInClickHandler(this, 1)))

        logInViewModel.dataAuthSuccess.observe(viewLifecycleOwner, LogInObserver(this, 9))
        logInViewModel.dataAuthError.observe(viewLifecycleOwner, LogInObserver(this, 8))

        logInViewModel.dataUserSuccess.observe(viewLifecycleOwner, LogInObserver(this, 2))
        logInViewModel.dataUserError.observe(viewLifecycleOwner, LogInObserver(this, 10))
        logInViewModel.userHasNotPlan.observe(viewLifecycleOwner, LogInObserver(this, 0))

        logInViewModel.localDeviceTokenSuccess.observe(viewLifecycleOwner, Observer<String>(LogInClickHandler(this, 2)))

        logInViewModel.localDeviceTokenError.observe(viewLifecycleOwner, LogInObserver(this, 1))

        logInViewModel.sendDeviceTokenSuccess.observe(viewLifecycleOwner, LogInObserver(this, 6))
        logInViewModel.sendDeviceTokenError.observe(viewLifecycleOwner, LogInObserver(this, 3))

        logInViewModel.verifySecurePasswordSuccess.observe(viewLifecycleOwner, LogInObserver(this, 4))
        logInViewModel.verifySecurePasswordError.observe(viewLifecycleOwner, LogInObserver(this, 5))

        logInViewModel.termsAndConditionsSuccess.observe(viewLifecycleOwner, Observer<TermsAndConditions>(LogInClickHandler(this, 0)))
        // Shares observer code 10 with dataUserError, so both errors are handled the same way.
        logInViewModel.termsAndConditionsError.observe(viewLifecycleOwner, LogInObserver(this, 10))

        // Passing false keeps start-up quiet: an offline device or a failed init shows nothing
        // here.
        validateCheckConnectionAndRecaptcha(false)
    }

    override fun onDestroyView() {
        binding.genericBox.edtBox?.removeTextChangedListener(emailWatcher)
        binding.passwordBox.getEdtBox()?.removeTextChangedListener(passwordWatcher)

        // Release the reCAPTCHA handle obtained when the view was set up
        recaptchaHandle?.let {
            // close is asynchronous and both of its listeners are empty, so its outcome is
            // ignored; everything here runs before super.onDestroyView().
            RecaptchaClientProvider.getClient(requireActivity()).close(it).apply {
                addOnSuccessListener(requireActivity()) { }
                addOnFailureListener(requireActivity()) { }
            }
        }

        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The screen span starts on every resume and ends on every pause, so each visible period
        // is paired.
        logInViewModel.fbaStartLoginScreen(LogInFragment::class.simpleName.toString())
    }

    override fun onPause() {
        super.onPause()
        logInViewModel.fbaEndLoginScreen()
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // Values come from the view model's saved login view, not from the widgets; both fields
        // show errors, and submit is enabled only when validateFields returns false.
        with(logInViewModel.getLoginView()) {
            binding.genericBox.setText(email)
            binding.passwordBox.setText(password)
            binding.checkBox.isChecked = isRememberAccount
            binding.submitButton.isEnabled = !validateFields(showEmailErrors = true, showPasswordErrors = true)
        }
    }

    /** Returns true when the email or the password is invalid. */
    fun validateFields(
        showEmailErrors: Boolean = false,
        showPasswordErrors: Boolean = false
    ): Boolean {
        val email = binding.genericBox.getTrimmedText()
        // Trimmed, so " a " becomes "a" with length 1 and fails the length check; a blank password
        // always trims to "".
        val password = binding.passwordBox.getText().toString().trim()
        // `or` is used instead of `||` so that both checks run and each can set its message; when
        // both fail, the empty-email message is set last.
        val isInvalidEmail = if (showEmailErrors) {
            binding.genericBox.resetBox()
            email.isValidEmail().not().let {
                if (it) binding.genericBox.setMessageError(getString(R.string.txt_invalid_email))
                it
            } or email.isBlank().let {
                if (it) binding.genericBox.setMessageError(getString(R.string.txt_email_empty_error))
                it
            }
        } else {
            // Without errors `||` short-circuits and no widget is touched, so this path is only a
            // check.
            !email.isValidEmail() || email.isBlank()
        }
        val isInvalidPassword = if (showPasswordErrors) {
            binding.passwordBox.resetBox()
            (password.length < 2).let {
                if (it) binding.passwordBox.setMessageError(getString(R.string.txt_password_short))
                it
            } or password.isBlank().let {
                if (it) binding.passwordBox.setMessageError(getString(R.string.txt_password_empty_error))
                it
            }
        } else {
            password.length < 2 || password.isBlank()
        }
        // Both results are computed before they are combined, so with the show flags set each
        // field gets its own messages even when the other is invalid.
        return isInvalidEmail || isInvalidPassword
    }

    fun showLoginError(message: String) {
        // A reCAPTCHA init failure also ends up here when showErrors is true, and an empty string
        // is sent to recaptchaAnalytics first.
        logInViewModel.recaptchaAnalytics("")
        showMessageError(message)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        // When stored credentials exist, they are saved to the login view with remember set to
        // true and fill the checkbox and both fields; otherwise the form is left as it is.
        logInViewModel.getCredentials()?.let {
            logInViewModel.saveLoginView(it.email, it.password, true)
            binding.checkBox.isChecked = true
            binding.genericBox.setText(it.email)
            binding.passwordBox.setText(it.password)
        }
        // Validation runs without showing errors, so an empty form starts with a disabled button
        // and no messages.
        binding.submitButton.isEnabled = !validateFields()
    }

    fun validateCheckConnectionAndRecaptcha(showErrors: Boolean) {
        // Offline with showErrors false does nothing; offline with showErrors true sends the fixed
        // text to recaptchaAnalytics and shows the connection message.
        if (DeviceUtil.isConnected(requireContext())) {
            RecaptchaClientProvider.getClient(requireActivity()).init().apply {
                // The listeners are bound to the activity, so they are removed when it stops, and
                // a handle that arrives later is not stored.
                addOnSuccessListener(requireActivity()) { handle ->
                    recaptchaHandle = handle
                }
                addOnFailureListener(requireActivity()) { exception ->
                    if (showErrors) showLoginError(exception.message.orEmpty())
                }
            }
        } else if (showErrors) {
            val message = resources.getString(R.string.txt_please_check_your_internet_connection_and_try_again)
            logInViewModel.recaptchaAnalytics("No se ha podido establecer una conexi\u00f3n segura con el servidor.")
            showMessageError(message)
        }
    }
}
