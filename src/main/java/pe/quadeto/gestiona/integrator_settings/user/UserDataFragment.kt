/*
 * Shows the signed-in user's profile in a form of ComponentBoxGeneric boxes, loads it through
 * UserDataViewModel and sends edits back. initView locks most boxes, attaches a
 * UserDataTextWatcher to each of seven boxes and wires the view model's LiveData to the loading
 * layout, the action button and the form; setupView or onRestoreView then starts a load. The
 * errors list is the shared state: validateField adds or removes entries by box id, showErrors
 * paints them, and the action button submits only while the list is empty. A successful edit
 * triggers a forced reload, and an incomplete session sends the user to the authentication
 * activity.
 */
package pe.quadeto.gestiona.integrator_settings.user

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import app.resources.ViewIds.cbgDUEmail
import app.resources.ViewIds.cbgDUNumberDocument
import app.resources.ViewIds.cbgDUPhone
import app.component.binding.FragmentUserDataBinding
import app.user.sync.UserDataTextWatcher
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.capitalized
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.isValidEmail
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener

class UserDataFragment : app.hilt.fragments.HiltBaseFragment<FragmentUserDataBinding>(27),
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel: UserDataViewModel by viewModels()
    /**
     * Validation errors keyed by box id. It belongs to the fragment, not the view binding, so
     * entries outlive a destroyed view until validateField removes them.
     */
    val errors = ArrayList<ErrorBox>()
    /**
     * Each watcher is created in initView with this fragment and a distinct index from 0 to 6.
     * onDestroyView reads all seven, so it relies on initView having run.
     */
    lateinit var firstNameWatcher: UserDataTextWatcher
    lateinit var lastNameWatcher: UserDataTextWatcher
    lateinit var documentTypeWatcher: UserDataTextWatcher
    lateinit var dniWatcher: UserDataTextWatcher
    lateinit var emailWatcher: UserDataTextWatcher
    lateinit var addressWatcher: UserDataTextWatcher
    lateinit var phoneWatcher: UserDataTextWatcher

    override fun onRefresh() {
        // A pull while a request is still loading is ignored; otherwise loadingLayout is hidden
        // and a forced reload starts.
        if (!viewModel.getIsLoading()) {
            binding.loadingLayout.gone()
            loadUserData(refresh = true)
        }
    }

    override fun initView(savedInstanceState: Bundle?) = with(binding) {
        // Every box except sixthBox and seventhBox is made read-only here, so only those two
        // accept typing.
        fourthBox.edtBox.lockInput()
        fourthBox.edtBox?.disable()
        eighthBox.edtBox.lockInput()
        eighthBox.edtBox?.disable()
        // eighthBox receives the user's dni in fillUserData and is capped at 8 characters.
        eighthBox.setMaxLength(8)
        fifthBox.edtBox.lockInput()
        fifthBox.edtBox?.disable()
        cbgDUDepartment.edtBox.lockInput()
        cbgDUDepartment.edtBox?.disable()
        cbgDUProvince.edtBox.lockInput()
        cbgDUProvince.edtBox?.disable()
        cbgDUDistrict.edtBox.lockInput()
        cbgDUDistrict.edtBox?.disable()
        firstBox.edtBox.lockInput()
        firstBox.edtBox?.disable()
        ninthBox.edtBox.lockInput()
        ninthBox.edtBox?.disable()
        // ninthBox receives the phone in fillUserData and is capped at 9 characters.
        ninthBox.setMaxLength(9)

        backNavigation { requireActivity().finish() }
        logoImage.setSafeOnClickListener { requireActivity().finish() }
        actionButton.setOnClickListener {
            // The edit is sent only when no errors are recorded. The trimmed values go in the
            // order first name, last name, dni, email, address, matching what fillUserData writes
            // into those boxes.
            if (errors.isEmpty()) {
                viewModel.editUser(
                    sixthBox.text?.toString()?.trim(),
                    seventhBox.text?.toString()?.trim(),
                    eighthBox.text?.toString()?.trim(),
                    fifthBox.text?.toString()?.trim(),
                    firstBox.text?.toString()?.trim()
                )
            } else {
                // With pending errors nothing is sent; the stored messages are shown on their
                // boxes instead.
                showErrors()
            }
        }
        firstNameWatcher = UserDataTextWatcher(this@UserDataFragment, 0)
        lastNameWatcher = UserDataTextWatcher(this@UserDataFragment, 1)
        documentTypeWatcher = UserDataTextWatcher(this@UserDataFragment, 2)
        dniWatcher = UserDataTextWatcher(this@UserDataFragment, 3)
        emailWatcher = UserDataTextWatcher(this@UserDataFragment, 4)
        addressWatcher = UserDataTextWatcher(this@UserDataFragment, 5)
        phoneWatcher = UserDataTextWatcher(this@UserDataFragment, 6)
        sixthBox.edtBox?.addTextChangedListener(firstNameWatcher)
        seventhBox.edtBox?.addTextChangedListener(lastNameWatcher)
        fourthBox.edtBox?.addTextChangedListener(documentTypeWatcher)
        eighthBox.edtBox?.addTextChangedListener(dniWatcher)
        fifthBox.edtBox?.addTextChangedListener(emailWatcher)
        firstBox.edtBox?.addTextChangedListener(addressWatcher)
        ninthBox.edtBox?.addTextChangedListener(phoneWatcher)
        refreshLayout.setOnRefreshListener(this@UserDataFragment)

        // These shared observers react to the view model's error, unauthorized, forbidden and
        // insecure-connection signals.
        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // The action button is hidden while a request runs, so it cannot be pressed again
        // mid-request.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            if (it) {
                binding.actionButton.gone()
            } else {
                binding.actionButton.visible()
            }
        }

        // On a total failure the spinner stops, loadingLayout is shown and the button is hidden,
        // so nothing can be submitted.
        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) {
            stopRefreshing()
            binding.loadingLayout.visible()
            binding.actionButton.gone()
        }

        // On success loadingLayout is hidden, the button returns and every box is refilled from
        // the returned user.
        viewModel.dataUserSuccess.observe(viewLifecycleOwner) {
            binding.loadingLayout.gone()
            binding.actionButton.visible()
            fillUserData(it.user)
        }

        viewModel.dataUserError.observe(viewLifecycleOwner) {
            stopRefreshing()
        }

        viewModel.cartsUpdated.observe(viewLifecycleOwner) {
        }

        viewModel.editUserSuccess.observe(viewLifecycleOwner) {
            // After a successful edit the data is reloaded with refresh = true, so the form shows
            // the result of the edit.
            loadUserData(refresh = true)
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        loadUserData(refresh = false)
    }

    override fun onDestroyView() {
        // Listeners are removed before super.onDestroyView, while binding is still available.
        binding.sixthBox.edtBox?.removeTextChangedListener(firstNameWatcher)
        binding.seventhBox.edtBox?.removeTextChangedListener(lastNameWatcher)
        binding.fourthBox.edtBox?.removeTextChangedListener(documentTypeWatcher)
        binding.eighthBox.edtBox?.removeTextChangedListener(dniWatcher)
        binding.fifthBox.edtBox?.removeTextChangedListener(emailWatcher)
        binding.firstBox.edtBox?.removeTextChangedListener(addressWatcher)
        binding.ninthBox.edtBox?.removeTextChangedListener(phoneWatcher)
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        loadUserData(refresh = false)
    }

    fun loadUserData(refresh: Boolean) {
        // If the stored user, user id or service token is missing or blank, preferences are
        // cleared and the user is sent to the authentication activity instead of loading.
        if (viewModel.getUser() == null || viewModel.getUserId().isNullOrBlank() || viewModel.getServiceToken().isNullOrBlank()) {
            viewModel.clearPreference()
            navigateToActivity("pe.quadeto.gestiona.integrator_authentication.AuthActivity", true)
        } else {
            viewModel.getDataUser(refresh)
        }
    }

    fun showErrors() {
        // All boxes are reset first, so a box whose error was removed loses its old message.
        resetAllBoxes()
        for (error in errors) {
            // Each error's id is looked up in the current view; if the view is gone or no box has
            // that id, the error is skipped.
            val boxRef = view?.findViewById<ComponentBoxGeneric>(error.id)
            boxRef?.setMessageError(error.message)
        }
    }

    fun stopRefreshing() {
        binding.refreshLayout.isRefreshing = false
    }

    fun resetAllBoxes() = with(binding) {
        sixthBox.resetBox()
        seventhBox.resetBox()
        fourthBox.resetBox()
        eighthBox.resetBox()
        fifthBox.resetBox()
        cbgDUDepartment.resetBox()
        cbgDUProvince.resetBox()
        cbgDUDistrict.resetBox()
        firstBox.resetBox()
        ninthBox.resetBox()
    }

    fun fillUserData(user: User?) {
        // The spinner stops even when user is null, and in that case the boxes are left as they
        // were.
        stopRefreshing()
        user?.let {
            val ubigeo = it.ubigeo
            binding.run {
                // The three location boxes start hidden and only the non-null parts of ubigeo are
                // shown again.
                cbgDUDepartment.gone()
                cbgDUProvince.gone()
                cbgDUDistrict.gone()
                sixthBox.setText(it.firstName)
                seventhBox.setText(it.lastName)
                // fourthBox always shows the txt_dni label, not a value from the user.
                fourthBox.setText(resources.getString(R.string.txt_dni))
                eighthBox.setText(it.dni)
                fifthBox.setText(it.email)
                if (ubigeo != null) {
                    ubigeo.department?.let { department ->
                        cbgDUDepartment.visible()
                        // For example, a department of "LIMA" is lowercased to "lima" and then
                        // passed to capitalized before display.
                        cbgDUDepartment.setText(department.lowercase().capitalized())
                    }
                    ubigeo.province?.let { province ->
                        cbgDUProvince.visible()
                        cbgDUProvince.setText(province.lowercase().capitalized())
                    }
                    ubigeo.district?.let { district ->
                        cbgDUDistrict.visible()
                        cbgDUDistrict.setText(district.lowercase().capitalized())
                    }
                }
                firstBox.setText(it.address)
                ninthBox.setText(it.phone)
            }
        }
    }

    // Validates the focused box only; any other box has its error cleared.
    fun validateField(fragment: UserDataFragment, boxGeneric: ComponentBoxGeneric) = with(boxGeneric) {
        // The text is trimmed, so a value of only spaces counts as blank and clears the error.
        val value = text.toString().trim()
        val isFocused = hasFocus()
        val errors = fragment.errors
        when {
            (id == cbgDUEmail) && isFocused -> {
                // A blank email removes any error, so the field may stay empty; a non-blank one
                // must pass isValidEmail.
                if (value.isNotBlank()) {
                    if (value.isValidEmail()) {
                        ErrorBox.removeError(errors, id)
                    } else {
                        ErrorBox.addError(errors, id, fragment.resources.getString(R.string.txt_invalid_email))
                    }
                } else {
                    ErrorBox.removeError(errors, id)
                }
            }

            (id == cbgDUPhone) && isFocused -> {
                if (value.isNotBlank()) {
                    // Exactly 9 characters are needed: "98765" (length 5) adds the error, while a
                    // 9-character value removes it.
                    if (9 == value.length) {
                        ErrorBox.removeError(errors, id)
                    } else {
                        ErrorBox.addError(errors, id, fragment.resources.getString(R.string.txt_number_phone_obligatory))
                    }
                } else {
                    ErrorBox.removeError(errors, id)
                }
            }

            (id == cbgDUNumberDocument) && isFocused -> {
                if (value.isNotBlank()) {
                    // Exactly 8 characters are needed; the message is formatted with the txt_dni
                    // label as its argument.
                    if (8 == value.length) {
                        ErrorBox.removeError(errors, id)
                    } else {
                        val nameTypeDoi = fragment.resources.getString(R.string.txt_dni)
                        ErrorBox.addError(errors, id, fragment.resources.getString(R.string.txt_invalid_document_string, nameTypeDoi))
                    }
                } else {
                    ErrorBox.removeError(errors, id)
                }
            }

            else -> ErrorBox.removeError(errors, id)
        }
        // All boxes are repainted from the full errors list, not only the box that changed.
        fragment.showErrors()
    }

}
