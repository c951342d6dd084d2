/*
 * Edits a store's billing data: RUC, legal name, address and a tax regime picked from a horizontal
 * list. checkSession either clears preferences and opens the authentication activity, or asks the
 * view model to load user data and regimes. showUserData then fills the boxes from the matching
 * store's billerConfig and locks every field that already has a value. Text watchers update
 * per-field messages only after a failed validation has filled errors, and re-enable save through
 * isFormComplete. Save runs validation and either calls editCompany or shows the collected errors.
 * The errors list and selectedIndex are state shared by the watchers, the regime list and the save
 * path.
 */
package pe.quadeto.gestiona.integrator_settings.company

import pe.quadeto.gestiona.common.model.Regime
import app.support2.CommonHelpers
import app.company.CompanySaveResultObserver
import app.adapter.BalanceStatisticAdapter
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCompanyDataBinding
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.enable
import pe.quadeto.gestiona.common.ktx.findStoreSaved
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.showToolTip
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import extensions.getTrimmedText

@AndroidEntryPoint
class CompanyDataFragment :
    app.hilt.fragments.HiltBaseFragment<FragmentCompanyDataBinding>(19),
    ComponentBoxGeneric.OnClickIconTitleListener,
    SwipeRefreshLayout.OnRefreshListener {

    val viewModel by viewModels<CompanyDataViewModel>()

    /**
     * Filled by validation and read by showErrors, which maps each ErrorBox id to a view. The
     * watchers treat a non-empty list as "validation has failed", which turns on live per-field
     * messages.
     */
    val errors = arrayListOf<ErrorBox>()

    lateinit var rvRegimeTypesAdapter: BalanceStatisticAdapter

    /**
     * -1 means no regime is chosen. getOrNull(-1) returns null, so validation and isFormComplete
     * both treat it as missing. showUserData resets it on every reload, so the regime must be
     * picked again.
     */
    private var selectedIndex = -1

    /**
     * The four watchers are kept in fields so onDestroyView can remove the same instances it
     * added.
     */
    private var documentTypeWatcher: TextWatcher? = null

    private var rucWatcher: TextWatcher? = null

    private var businessNameWatcher: TextWatcher? = null

    private var addressWatcher: TextWatcher? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.swipeRefresh.setOnRefreshListener(this)

        binding.recyclerView.run {
            rvRegimeTypesAdapter = BalanceStatisticAdapter(ArrayList(), { _, position ->
                selectedIndex = position as Int
                binding.saveButton.isEnabled = !validation()
            }, 3)

            adapter = rvRegimeTypesAdapter

            setHasFixedSize(true)
            itemAnimator = null

            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        }

        backNavigation {
            findNavController().navigateUp()
        }

        binding.submitButton.setSafeOnClickListener {
            findNavController().navigateUp()
        }

        // The label box is display-only: it is locked and disabled, and its text is set only in
        // showUserData.
        binding.rucLabelBox.edtBox.lockInput()
        binding.rucLabelBox.edtBox?.disable()

        // Digits only and at most 11 characters, matching the exact length 11 that validation and
        // isFormComplete require.
        binding.rucBox.edtBox.number()
        binding.rucBox.setMaxLength(11)

        binding.rucBox.setOnClickIconTitleListener(this)

        // validation returns true when the form is invalid. On the valid path the regime id comes
        // from selectedIndex, which validation has just checked. On the invalid path the messages
        // are shown and save stays disabled until a watcher or a regime tap re-enables it.
        binding.saveButton.setOnClickListener {
            if (!validation()) {
                viewModel.editCompany(
                    ruc = CommonHelpers.getTrimmedText(binding.rucBox),
                    legalName = CommonHelpers.getTrimmedText(binding.businessNameBox),
                    address = CommonHelpers.getTrimmedText(binding.addressBox),
                    regimeId = (rvRegimeTypesAdapter.items.getOrNull(selectedIndex) as Regime?)?.id
                )
            } else {
                showErrors()
                binding.saveButton.isEnabled = false
            }
        }

        // Only clears the label box, and only after a failed validation.
        documentTypeWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (errors.isNotEmpty()) {
                    binding.rucLabelBox.resetBox()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        }
        // While errors exist, a blank RUC shows the empty message and any other text clears the
        // box. The length message appears only through validation. For example, after a failed
        // save with 10 digits, typing an 11th clears the message, and afterTextChanged then
        // enables save because isFormComplete sees 11 characters.
        rucWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString()
                if (errors.isNotEmpty()) {
                    if (value.isBlank()) {
                        binding.rucBox.setMessageError(getString(R.string.txt_ruc_empty_error))
                    } else {
                        binding.rucBox.resetBox()
                    }
                }
            }

            // Uses isFormComplete instead of validation so that typing does not clear errors or
            // reset other boxes.
            override fun afterTextChanged(s: Editable?) {
                binding.saveButton.isEnabled = isFormComplete()
            }
        }
        // Same live rule as the RUC watcher: a blank name shows its empty message once errors
        // exist.
        businessNameWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString()
                if (errors.isNotEmpty()) {
                    if (value.isBlank()) {
                        binding.businessNameBox.setMessageError(getString(R.string.txt_business_name_empty))
                    } else {
                        binding.businessNameBox.resetBox()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.saveButton.isEnabled = isFormComplete()
            }
        }
        // Same live rule for the address box.
        addressWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = s.toString()
                if (errors.isNotEmpty()) {
                    if (value.isBlank()) {
                        binding.addressBox.setMessageError(getString(R.string.txt_address_empty_error))
                    } else {
                        binding.addressBox.resetBox()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
                binding.saveButton.isEnabled = isFormComplete()
            }
        }

        binding.rucLabelBox.edtBox?.addTextChangedListener(documentTypeWatcher)
        binding.rucBox.edtBox?.addTextChangedListener(rucWatcher)
        binding.businessNameBox.edtBox?.addTextChangedListener(businessNameWatcher)
        binding.addressBox.edtBox?.addTextChangedListener(addressWatcher)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        viewModel.isDocumentLoading.observe(viewLifecycleOwner) { showIsLoading(it) }

        viewModel.isLoading.observe(viewLifecycleOwner) { showIsLoading(it) }

        viewModel.onTotalErrorMessage.observe(viewLifecycleOwner) { showMessageError(it) }

        viewModel.listRegime.observe(viewLifecycleOwner) { rvRegimeTypesAdapter.update(it) }

        // Renders only when the loaded data carries a user.
        viewModel.dataUser.observe(viewLifecycleOwner) { it.user?.let(::showUserData) }

        // A carts update re-runs checkSession, which either logs out or reloads user data and
        // regimes.
        viewModel.cartsUpdated.observe(viewLifecycleOwner) { checkSession() }

        // Re-renders from the view model's current user; the emitted company value itself is not
        // read.
        viewModel.company.observe(viewLifecycleOwner) {
            viewModel.user?.let { user -> showUserData(user) }
        }

        // A saved company shows the success message, a failed save the retry message
        // (CompanySaveResultObserver).
        viewModel.isEditCompanySuccess.observe(viewLifecycleOwner) {
            CompanySaveResultObserver(this).invoke(it)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        checkSession()
    }

    /**
     * Stops the swipe spinner and re-enables the three editable boxes. It then fills them from the
     * store found by companyId and storeId, using empty strings when the store or its billerConfig
     * is missing. Each box that received a non-blank value is disabled again, so only empty fields
     * stay editable. For example, a store with a RUC but no address leaves RUC locked and address
     * editable, and save stays disabled because selectedIndex is back at -1.
     */
    fun showUserData(user: User) {
        binding.swipeRefresh.isRefreshing = false

        val companyId = viewModel.companyId
        val storeId = viewModel.storeId
        binding.rucBox.edtBox?.enable()
        binding.businessNameBox.edtBox?.enable()
        binding.addressBox.edtBox?.enable()

        val store = user.findStoreSaved(companyId, storeId)

        binding.rucLabelBox.setText(resources.getString(R.string.txt_ruc))

        selectedIndex = -1

        val ruc = store?.billerConfig?.ruc ?: ""
        val name = store?.billerConfig?.legalName ?: ""
        val address = store?.billerConfig?.address ?: ""

        binding.rucBox.setText(ruc)
        binding.businessNameBox.setText(name)
        binding.addressBox.setText(address)

        if (!ruc.isBlank()) {
            binding.rucBox.edtBox?.disable()
        }

        if (!name.isBlank()) {
            binding.businessNameBox.edtBox?.disable()
        }

        if (!address.isBlank()) {
            binding.addressBox.edtBox?.disable()
        }

        // validation also clears errors and resets the boxes here, so reloaded data starts without
        // messages.
        binding.saveButton.isEnabled = !validation()
    }

    /** Both loading flags drive the screen's blocking loading dialog. */
    private fun showIsLoading(isLoading: Boolean) {
        if (isLoading) showLoading() else hideLoading()
    }

    fun resetBoxes() {
        binding.rucLabelBox.resetBox()
        binding.rucBox.resetBox()
        binding.businessNameBox.resetBox()
        binding.addressBox.resetBox()
    }

    /**
     * Resets all boxes first so earlier messages vanish, then sets each collected message on the
     * box whose view id matches. A missing regime adds no ErrorBox, so it shows no message.
     */
    fun showErrors() {
        resetBoxes()

        errors.forEach { error ->
            view?.findViewById<ComponentBoxGeneric>(error.id)?.apply {
                setMessageError(error.message)
            }
        }
    }

    /**
     * If the user, the user id or the service token is missing or blank, preferences are cleared
     * and the authentication activity is opened by its class name. Otherwise user data and regimes
     * are loaded.
     */
    fun checkSession() {
        val user = viewModel.user
        val userId = viewModel.userId
        val serviceToken = viewModel.serviceToken
        if (user == null || userId.isNullOrBlank() || serviceToken.isNullOrBlank()) {
            viewModel.clearPreference()
            navigateToActivity(
                "pe.quadeto.gestiona.integrator_authentication.AuthActivity",
                true
            )
        } else
            viewModel.getDataUserAndListRegimes()
    }

    /**
     * Only the RUC box's title icon shows a tooltip. The x offset is half the title text's
     * measured width minus 7, so a 100-wide title gives 43. The y offset is the negative of the
     * box's measured height.
     */
    override fun onClickIconTitleListener(view: View) {
        if (view.id == binding.rucBox.id) {
            binding.rucBox.tvTitle?.apply {
                val bounds = Rect()
                paint.getTextBounds(text.toString(), 0, text.length, bounds)
                val width = bounds.width() / 2 - 7
                requireContext().showToolTip(
                    view,
                    R.layout.tooltip_layout_v1,
                    R.string.txt_if_you_want_to_edit_this_field_contact_support,
                    width,
                    binding.rucBox.measuredHeight * -1
                )
            }
        }
    }

    /**
     * Ignored while either loading flag is set. Otherwise the empty view is hidden and data is
     * reloaded with true.
     */
    override fun onRefresh() {
        if (!viewModel.getIsFormLoading() && !viewModel.getIsLoading()) {
            binding.emptyView.gone()
            viewModel.getDataUserAndListRegimes(true)
        }
    }

    // Same rules as validation(), without touching the errors or the boxes.
    private fun isFormComplete(): Boolean =
        binding.rucBox.getTrimmedText().length == 11 &&
            binding.businessNameBox.getTrimmedText().isNotBlank() &&
            binding.addressBox.getTrimmedText().isNotBlank() &&
            rvRegimeTypesAdapter.items.getOrNull(selectedIndex) != null

    // Returns true when a field is invalid or no regime is selected.
    fun validation(): Boolean {
        // Clearing first means errors always holds only this run's results, at most one entry per
        // field. A RUC gets either the empty message or, for a wrong length such as 10 digits, the
        // invalid-document message. A missing regime sets the flag without adding an ErrorBox.
        errors.clear()
        resetBoxes()

        var hasError = false

        val ruc = binding.rucBox.getTrimmedText()
        val name = binding.businessNameBox.getTrimmedText()
        val address = binding.addressBox.getTrimmedText()

        if (ruc.isBlank()) {
            hasError = true
            ErrorBox.addError(errors, binding.rucBox.id, resources.getString(R.string.txt_ruc_empty_error))
        } else if (11 != ruc.length) {
            hasError = true
            ErrorBox.addError(
                errors,
                binding.rucBox.id,
                resources.getString(
                    R.string.txt_invalid_document_string,
                    resources.getString(R.string.txt_ruc)
                )
            )
        }

        if (name.isBlank()) {
            hasError = true
            ErrorBox.addError(errors, binding.businessNameBox.id, resources.getString(R.string.txt_business_name_empty))
        }

        if (address.isBlank()) {
            hasError = true
            ErrorBox.addError(errors, binding.addressBox.id, resources.getString(R.string.txt_address_empty_error))
        }

        if (rvRegimeTypesAdapter.items.getOrNull(selectedIndex) == null)
            hasError = true

        return hasError
    }

    /**
     * Detaches the watchers and the title-icon listener attached in initView before calling super.
     */
    override fun onDestroyView() {
        binding.rucLabelBox.edtBox?.removeTextChangedListener(documentTypeWatcher)
        binding.rucBox.edtBox?.removeTextChangedListener(rucWatcher)
        binding.businessNameBox.edtBox?.removeTextChangedListener(businessNameWatcher)
        binding.addressBox.edtBox?.removeTextChangedListener(addressWatcher)
        binding.rucBox.setOnClickIconTitleListener(null)
        super.onDestroyView()
    }

    /**
     * After a view restore the session is checked again, which reloads data or logs out.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        checkSession()
    }
}
