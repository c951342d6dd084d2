/*
 * Routes login screen events to the fragment and its view model. Each instance is built with one
 * action id, and invoke casts its argument to the type that action expects. The log-in action
 * validates the form and starts loading. It then either asks reCAPTCHA for a token, whose success
 * goes through RecaptchaTokenCallback to logIn, or falls back to
 * validateCheckConnectionAndRecaptcha. The other ids open the terms screen or the dashboard,
 * toggle the form's loading visibility, forward a device token, show the WhatsApp sheet or go to
 * sign up.
 */
package app.login

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.binding3.GenericFormBinding
import app.support2.setVisibilityFromBoolean
import pe.quadeto.gestiona.common.DomainEnum
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.dialog.WhatsappBottomSheetDialogFragment
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.navigateToSignUp
import pe.quadeto.gestiona.common.model.TermsAndConditions
import pe.quadeto.gestiona.common.util.DeviceUtil
import pe.quadeto.gestiona.integrator_authentication.login.LogInFragment
import pe.quadeto.gestiona.common.R as LoginR
import com.google.android.gms.recaptcha.Recaptcha
import com.google.android.gms.recaptcha.RecaptchaAction
import com.google.android.gms.recaptcha.RecaptchaActionType
import com.google.android.gms.tasks.OnFailureListener

/**
 * The actionId is fixed at construction and every action shares the same invoke, so the value
 * passed in must match that action's type or the cast throws ClassCastException.
 */
class LogInClickHandler(
    private val fragment: LogInFragment,
    private val actionId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (actionId) {
            // Terms and conditions result: show them, or go straight to the dashboard
            0 -> {
                // A non-null value means there are terms to show; the return keeps the dashboard
                // launch below from also running.
                if ((value as TermsAndConditions?) != null) {
                    fragment.findNavController()
                        .navigate(LoginR.id.action_logInFragment_to_termsAndConditionsFragment, null, null)
                    return
                }
                fragment.navigateToActivity("pe.quadeto.gestiona.dashboard.integrator.DashboardIntegratorActivity", true)
            }
            // Loading state
            1 -> {
                // The binding cast assumes the fragment's binding is a GenericFormBinding.
                setVisibilityFromBoolean(
                    value as Boolean?,
                    false,
                    1,
                    null,
                    (fragment.binding as GenericFormBinding).formLayout
                )
            }
            // Device token
            2 -> {
                fragment.logInViewModel.sendDeviceToken(value as String)
            }
            // Log in button
            3 -> {
                // The cast only checks that the click came with a View; the view itself is not
                // used.
                value as View

                with (fragment) {
                    // validateFields returns true when a field is invalid, so nothing else happens
                    // until the form passes.
                    val hasError = validateFields(true, true)

                    if (!hasError) {
                        hideKeyboard(true)

                        // When offline, loading is never started and only the message and the
                        // analytics call below run.
                        if (DeviceUtil.isConnected(requireContext())) {
                            logInViewModel.startLoading()
                            // With a handle stored by RecaptchaHandleCallback, a login action is
                            // executed, and both listeners are bound to the activity. Without a
                            // handle, the elvis branch skips reCAPTCHA and calls
                            // validateCheckConnectionAndRecaptcha(true) directly.
                            recaptchaHandle?.let {
                                val securityRecaptchaTask = Recaptcha
                                    .getClient(requireActivity())
                                    .execute(
                                        it, RecaptchaAction(
                                            RecaptchaActionType("login"),
                                            "",
                                            Bundle(),
                                            ""
                                        )
                                    )
                                securityRecaptchaTask.addOnSuccessListener(
                                    requireActivity(),
                                    RecaptchaTokenCallback(this)
                                )
                                // A failed token request ends in the same fallback as a missing
                                // handle.
                                securityRecaptchaTask.addOnFailureListener(
                                    requireActivity(),
                                    OnFailureListener {
                                        validateCheckConnectionAndRecaptcha(true)
                                    }
                                )
                            }
                            ?:
                            validateCheckConnectionAndRecaptcha(true)
                        } else {
                            val message = fragment.resources.getString(
                                R.string.txt_please_check_your_internet_connection_and_try_again
                            )

                            logInViewModel.recaptchaAnalytics("No se ha podido establecer una conexión segura con el servidor.")
                            fragment.showMessageError(message)
                        }
                    }
                }
            }
            // WhatsApp help
            4 -> {
                (value as View).let {
                    with(fragment) {
                        // The previous sheet, if any, is dismissed and the new one is kept on the
                        // fragment, so repeated taps leave only one sheet showing.
                        whatsappBottomSheet?.dismiss()
                        WhatsappBottomSheetDialogFragment().also { whatsappBottomSheet = it }.show(
                            parentFragmentManager,
                            WhatsappBottomSheetDialogFragment::class.simpleName.toString()
                        )
                    }
                }
            }
            // Sign up
            else -> {
                (value as View).let {
                    // Every actionId other than 0 to 4 lands here; finish = false keeps the login
                    // screen in place behind sign up.
                    fragment.logInViewModel.fbaSignUpUserBtnClick(DomainEnum.INTEGRATOR.value)
                    fragment.navigateToSignUp(finish = false)
                }
            }
        }
    }
}
