/*
 * Runs the second change-password screen, where the user types a new password twice and submits
 * it. Two text watchers rerun validatePasswordFields on every edit; it sets the footer message and
 * enables submit only when both fields are strong and equal. The password box also feeds
 * PasswordTextWatcher. The view model's validatePassword event then sets submit by strength and
 * marks the condition rows shown in the RecyclerView. Submitting sends the confirmation text
 * through changeSecurePassword, and loading, success and error come back as LiveData observed on
 * the view lifecycle; onDestroyView detaches the watchers and cancels pending validation.
 */
package pe.quadeto.gestiona.integrator_authentication.changePassword.stepTwo

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import app.base.BaseFragment

import app.adapter2.MultiTypeAdapter
import app.changepassword.coroutine.PasswordChangeSuccessObserver
import app.changepassword.coroutine.PasswordConditionsObserver
import app.changepassword.coroutine.PasswordTextWatcher

import dagger.hilt.android.AndroidEntryPoint

import databinding.FragmentChangePasswordStepTwoBinding

import pe.quadeto.gestiona.common.PasswordConditionEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxPassword
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.ktx.containAtLeastOneLowercaseLetter
import pe.quadeto.gestiona.common.ktx.containAtLeastOneNumber
import pe.quadeto.gestiona.common.ktx.containAtLeastOneSpecialCharacter
import pe.quadeto.gestiona.common.ktx.containAtLeastOneUppercaseLetter
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getListPasswordConditions
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

/**
 * Keeps the watchers it adds as fields so that onDestroyView can remove the same instances it
 * registered.
 */
@AndroidEntryPoint
class ChangePasswordStepTwoFragment :
    app.hilt.base.HiltFragment<FragmentChangePasswordStepTwoBinding>(1) {

    /**
     * Scoped to this fragment by viewModels, so one instance serves every view the fragment
     * creates until the fragment itself is destroyed.
     */
    val viewModel: ChangePasswordStepTwoViewModel by viewModels<ChangePasswordStepTwoViewModel>()

    /**
     * Assigned in initView before anything reads it; the casts further down rely on its items
     * being the ArrayList given at creation.
     */
    lateinit var rvPasswordConditionsAdapter: MultiTypeAdapter

    /**
     * Kept because removeTextChangedListener needs the very instance that was added; a new object
     * would not match.
     */
    private var passwordWatcher: TextWatcher? = null

    private var confirmPasswordWatcher: TextWatcher? = null

    override fun initView(savedInstanceState: Bundle?) {
        backNavigation {
            navigateIgnoringDuplicates(
                ChangePasswordStepTwoFragmentDirections.actionChangePasswordStepTwoFragmentToChangePasswordStepOneFragment(),
            )
        }

        // Both boxes show a Done key, and Done in either one hides the keyboard and clicks submit,
        // so the keyboard takes the same path as the button.
        binding.confirmPasswordBox.setImeOptions(EditorInfo.IME_ACTION_DONE)
        binding.passwordBox.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // The confirmation box's text is what gets sent, not the first box's.
        binding.submitButton.setSafeOnClickListener {
            viewModel.changeSecurePassword(binding.confirmPasswordBox.getText().toString())
        }

        // Returning true marks Done as handled; any other action returns false so the box keeps
        // its default handling.
        binding.confirmPasswordBox.getEdtBox()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                binding.submitButton.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Same Done handling as the confirmation box, so pressing Done in either field submits.
        binding.passwordBox.getEdtBox()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard()
                binding.submitButton.performClick()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // Starts empty and is filled once the conditions list is read further down.
        // Password condition rows (MultiTypeAdapter type 14).
        rvPasswordConditionsAdapter = MultiTypeAdapter(PASSWORD_CONDITIONS_ADAPTER_TYPE).also { it.items = ArrayList<Any?>() }
        // With no item animator, condition rows redraw in place when their state changes; the
        // linear layout stacks them vertically.
        binding.itemList.apply {
            adapter = rvPasswordConditionsAdapter
            itemAnimator = null
            layoutManager = LinearLayoutManager(getActivity())
        }

        // Only onTextChanged does work: each change in a box reruns validatePasswordFields with
        // that box, and the box decides which set of messages applies.
        passwordWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    validatePasswordFields(binding.passwordBox)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        confirmPasswordWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    validatePasswordFields(binding.confirmPasswordBox)
                }

                override fun afterTextChanged(s: Editable?) = Unit
            }
        binding.confirmPasswordBox.getEdtBox()?.addTextChangedListener(confirmPasswordWatcher)
        binding.passwordBox.getEdtBox()?.addTextChangedListener(passwordWatcher)
        // The typed password also goes to the view model, whose result marks the conditions met.
        binding.passwordBox.getEdtBox()?.addTextChangedListener(PasswordTextWatcher(this, 0))

        // The list is replaced in full, so notifyDataSetChanged redraws every row at once.
        val passwordConditions = requireContext().getListPasswordConditions().toMutableList()
        (rvPasswordConditionsAdapter.items as ArrayList<Any?>).clear()
        (rvPasswordConditionsAdapter.items as ArrayList<Any?>).addAll(passwordConditions)
        rvPasswordConditionsAdapter.notifyDataSetChanged()

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // A null loading value hides the loading overlay, the same as false.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.includeLoadingView.statusLayout.isVisible = isLoading ?: false
        }
        // Built once per view and reused for every validatePassword event.
        val passwordConditionsObserver = PasswordConditionsObserver(this, 1)
        // A null event counts as weak and disables submit. Here submit depends on strength alone,
        // so the next edit, which runs validatePasswordFields, sets it again from strength and
        // match together.
        viewModel.validatePassword.observe(viewLifecycleOwner) { password ->
            val isStrongPassword =
                password?.let {
                    isPasswordStrong(it)
                } ?: run {
                    false
                }
            binding.submitButton.isEnabled = isStrongPassword
            // The event also clears the status text and hides the footer, so any message from
            // validatePasswordFields disappears until the next edit.
            binding.statusText.text = ""
            binding.footerLayout.gone()
            // The same event marks the conditions the password meets (a SingleLiveEvent has one observer).
            passwordConditionsObserver(password)
        }
        // A new PasswordChangeSuccessObserver is built for each success value and called with it.
        viewModel.changeSecurePasswordSuccess.observe(viewLifecycleOwner) { PasswordChangeSuccessObserver(this)(it) }
        // Any error value, whatever it holds, shows the same invalid-password text; footer
        // visibility is left as it was.
        viewModel.changeSecurePasswordError.observe(viewLifecycleOwner) {
            binding.statusText.text = resources.getString(R.string.txt_enter_valid_a_password)
        }
    }

    companion object {
        /** The password condition rows of MultiTypeAdapter. */
        private const val PASSWORD_CONDITIONS_ADAPTER_TYPE = 14

        /**
         * The password passes only when the lowercase, uppercase, special-character and digit
         * checks all hold and it has at least 12 chars, counted in UTF-16 units: "Abcdefghi1!" has
         * 11 and fails on length alone.
         */
        private fun isPasswordStrong(value: String): Boolean {
            val containAtLeastOneLowercaseLetter =
                (PasswordConditionEnum.FIRST_CONDITION.value to value.containAtLeastOneLowercaseLetter()).second
            val containAtLeastOneUppercaseLetter =
                (PasswordConditionEnum.SECOND_CONDITION.value to value.containAtLeastOneUppercaseLetter()).second
            val containAtLeastOneSpecialCharacter =
                (PasswordConditionEnum.THIRD_CONDITION.value to value.containAtLeastOneSpecialCharacter()).second
            val containAtLeastOneNumber =
                (PasswordConditionEnum.FOURTH_CONDITION.value to value.containAtLeastOneNumber()).second
            val containAtLeast12Characters =
                (PasswordConditionEnum.FIFTH_CONDITION.value to (value.length >= 12)).second
            return containAtLeastOneLowercaseLetter &&
                containAtLeastOneUppercaseLetter &&
                containAtLeastOneSpecialCharacter &&
                containAtLeastOneNumber &&
                containAtLeast12Characters
        }

        /** validatePasswordFields in the form the step two observers call it. */
        @JvmStatic
        @JvmName("validatePasswordFieldsOf")
        fun validatePasswordFields(fragment: ChangePasswordStepTwoFragment, password: ComponentBoxPassword) =
            fragment.validatePasswordFields(password)

        /**
         * Both boxes are read trimmed, with null or blank text turned into an empty string, so
         * leading or trailing spaces never affect the match. The box passed in chooses the message
         * rules, while the submit state at the end is worked out the same way for either box.
         */
        private fun ChangePasswordStepTwoFragment.validatePasswordFields(password: ComponentBoxPassword) {
            val confirmPassword =
                binding.confirmPasswordBox.getText()
                    ?.toString()
                    ?.trim()
                    .ifNullOrBlank { "" }

            val currentPassword =
                binding.passwordBox.getText()
                    ?.toString()
                    ?.trim()
                    .ifNullOrBlank { "" }

            // These hold whether each field is strong on its own; equality is compared separately
            // below.
            val isSamePasswords = isPasswordStrong(confirmPassword)
            val isSamePasswordsCurrent = isPasswordStrong(currentPassword)

            when (password.id) {
                // While the confirmation is edited, nothing shows until both fields have text.
                // After that a mismatch is reported before weakness, and the weakness check looks
                // at the first password, not the confirmation.
                binding.confirmPasswordBox.id -> {
                    when {
                        confirmPassword.isBlank() -> {
                            binding.footerLayout.gone()
                            binding.statusText.text = ""
                        }

                        currentPassword.isBlank() -> {
                            binding.footerLayout.gone()
                            binding.statusText.text = ""
                        }

                        confirmPassword != currentPassword -> {
                            binding.footerLayout.visible()
                            binding.statusText.text =
                                resources.getString(R.string.txt_passwords_do_not_match_confirm_your_password_again)
                        }

                        isSamePasswordsCurrent.not() -> {
                            binding.footerLayout.visible()
                            binding.statusText.text =
                                resources.getString(R.string.txt_enter_valid_a_password)
                        }

                        else -> {
                            binding.footerLayout.gone()
                            binding.statusText.text = ""
                        }
                    }
                }

                // Editing the first box reports an empty password first and checks the match even
                // while the confirmation is empty: "abc" with an empty confirmation shows the
                // do-not-match text.
                binding.passwordBox.id -> {
                    when {
                        currentPassword.isBlank() -> {
                            binding.footerLayout.visible()
                            binding.statusText.text =
                                resources.getString(R.string.txt_enter_the_password)
                        }

                        confirmPassword != currentPassword -> {
                            binding.footerLayout.visible()
                            binding.statusText.text =
                                resources.getString(R.string.txt_passwords_do_not_match_confirm_your_password_again)
                        }

                        isSamePasswordsCurrent.not() -> {
                            binding.footerLayout.visible()
                            binding.statusText.text =
                                resources.getString(R.string.txt_enter_valid_a_password)
                        }

                        else -> {
                            binding.footerLayout.gone()
                            binding.statusText.text = ""
                        }
                    }
                }

                else -> {
                    binding.footerLayout.gone()
                    binding.statusText.text = ""
                }
            }

            // Submit needs both fields strong and equal after trimming; identical strong values
            // enable it, and any difference, even one character, leaves it disabled.
            binding.submitButton.isEnabled =
                isSamePasswords && isSamePasswordsCurrent && confirmPassword == currentPassword
        }
    }

    /**
     * Watchers are removed and pending validation is cancelled before super.onDestroyView, while
     * the current view's edit texts are still reachable through binding.
     */
    override fun onDestroyView() {
        binding.confirmPasswordBox.getEdtBox()?.removeTextChangedListener(confirmPasswordWatcher)
        binding.passwordBox.getEdtBox()?.removeTextChangedListener(passwordWatcher)
        viewModel.clear()
        super.onDestroyView()
    }
}
