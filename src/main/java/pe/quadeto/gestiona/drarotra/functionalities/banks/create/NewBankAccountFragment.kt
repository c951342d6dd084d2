/*
 * Runs a form that creates or edits a bank account, with two spinners (bank and account type) and
 * four text boxes. setupView fills the form from a BankAccount passed in the Bundle. Spinner
 * callbacks and the text watchers then feed the id and text fields. Errors are collected by view
 * id in errorBoxes through showError and clearError, and only reach the screen when showErrors
 * redraws them all. The same ids and texts are written to and read back from the Bundle across
 * recreation, and ViewModel results are handed to the handler classes observed in initView.
 */
package pe.quadeto.gestiona.drarotra.functionalities.banks.create

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.bankaccount.create.BankAccountBindingInflater
import app.bankaccount.create.BankAccountFormClickHandler
import app.bankaccount.create.BankAccountFragmentAction
import app.bankaccount.create.BankAccountTextWatcher
import app.bankaccount.create.RegisterBankAccountResultHandler
import app.bankaccount.create.UpdateBankAccountResultHandler
import app.hilt.base.HiltFragment
import databinding.FragmentNewBankAccountBinding
import extensions.getTrimmedText
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.component.ComponentSpinner
import pe.quadeto.gestiona.common.ktx.backNavigation
import pe.quadeto.gestiona.common.ktx.forbiddenObserver
import pe.quadeto.gestiona.common.ktx.getIndexItem
import pe.quadeto.gestiona.common.ktx.getListAccountBankType
import pe.quadeto.gestiona.common.ktx.getListBankType
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.noSecureConnectionObserver
import pe.quadeto.gestiona.common.ktx.number
import pe.quadeto.gestiona.common.ktx.registerErrorObserver
import pe.quadeto.gestiona.common.ktx.unauthorizedObserver
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.BankAccount
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.SpinnerType
import pe.quadeto.gestiona.common.util.safe.click.setSafeOnClickListener
import app.resources3.ViewIds

class NewBankAccountFragment : HiltFragment<FragmentNewBankAccountBinding>(8),
    ComponentBoxGeneric.OnFocusChangeBoxListener,
    ComponentSpinner.OnFocusChangeSpinnerListener,
    ComponentSpinner.OnItemSelectedSpinnerListener{

    /**
     * Each watcher is kept in a field so that onDestroyView can pass the same instance to
     * removeTextChangedListener.
     */
    var bankTypeWatcher:BankAccountTextWatcher? = null
    var accountNumberWatcher:BankAccountTextWatcher? = null
    var interbankNumberWatcher:BankAccountTextWatcher? = null
    var benefitNameWatcher:BankAccountTextWatcher? = null

    /**
     * Both ids are filled only by setupView, from the BankAccount in the Bundle, and stay null
     * when none is passed.
     */
    var bankAccountId :String? = null
    var companyId :String? = null

    var bankTypeSpinner: ComponentSpinner<SpinnerType>? = null
    var accountTypeSpinner: ComponentSpinner<SpinnerType>? = null


    val viewModel: NewBankAccountViewModel by viewModels()


    /**
     * setupView matches names against these lists, so it relies on initView having filled them
     * first.
     */
    var bankTypes : List<SpinnerType> = ArrayList()
    var accountTypes : List<SpinnerType> = ArrayList()

    /**
     * These mirror the form inputs and are the values written to the Bundle in
     * onSaveInstanceState.
     */
    var bankTypeText:String = ""
    var accountNumberText:String = ""
    var interbankNumberText:String = ""
    var benefitNameText:String = ""
    /**
     * -1 means no choice. It is set back to -1 whenever a spinner reports position 0 or a false
     * value.
     */
    var selectedBankId :Int = -1
    var selectedAccountId :Int = -1


    /**
     * Pending errors keyed by view id. showError keeps at most one entry per id.
     */
    val errorBoxes = ArrayList<ErrorBox>()
    /**
     * Counts spinner selection callbacks. A callback is acted on only once the count exceeds 0, so
     * starting at -1 ignores the first one.
     */
    var itemSelectedCount:Int = -1


    override fun initView(savedInstanceState: Bundle?) {
        //text number editText
        binding.cbgAccountNumber.edtBox.number()
        // The 20-character cap on the interbank box matches the exact length that validateField
        // demands for that field.
        binding.cbgAccountNumber.setMaxLength(30)
        binding.cbgInterbankAccountNumber.edtBox.number()
        binding.cbgInterbankAccountNumber.setMaxLength(20)

        bankTypes = getListBankType()
        accountTypes = getListAccountBankType()

        // These lookups go through this.view, so they need the fragment's view to exist when
        // initView runs.
        bankTypeSpinner = this.view?.findViewById(ViewIds.sBankType)
        accountTypeSpinner = this.view?.findViewById(ViewIds.sAccountType)

        bankTypeSpinner?.setInitText(getString(R.string.txt_select_a_bank))
        accountTypeSpinner?.setInitText(getString(R.string.txt_account_type))


        //Navigation
        backNavigation(BankAccountFragmentAction(this, 1)::invoke)

        // Save validates and saves (the handler's other kinds), cancel goes back (kind 1).
        binding.btnSave.setSafeOnClickListener(BankAccountFormClickHandler(this, 2))
        binding.btnCancel.setSafeOnClickListener(BankAccountFormClickHandler(this, 1))

        //Events
        binding.sBankType.setOnFocusChangeSpinnerListener(this)
        binding.sAccountType.setOnFocusChangeSpinnerListener(this)

        binding.sBankType.setOnItemSelectedSpinnerListener(this)
        binding.sAccountType.setOnItemSelectedSpinnerListener(this)


        binding.cbgBankType.setOnFocusChangeBoxListener(this)
        binding.cbgAccountNumber.setOnFocusChangeBoxListener(this)
        binding.cbgInterbankAccountNumber.setOnFocusChangeBoxListener(this)
        binding.cbgBenefitName.setOnFocusChangeBoxListener(this)

        bankTypeWatcher = BankAccountTextWatcher(this, 0)
        accountNumberWatcher = BankAccountTextWatcher(this, 1)
        interbankNumberWatcher = BankAccountTextWatcher(this, 2)
        benefitNameWatcher = BankAccountTextWatcher(this, 3)


        binding.cbgBankType.edtBox?.addTextChangedListener(bankTypeWatcher)
        binding.cbgAccountNumber.edtBox?.addTextChangedListener(accountNumberWatcher)
        binding.cbgInterbankAccountNumber.edtBox?.addTextChangedListener(interbankNumberWatcher)
        binding.cbgBenefitName.edtBox?.addTextChangedListener(benefitNameWatcher)


        bankTypeSpinner?.loadItems(bankTypes)
        accountTypeSpinner?.loadItems(accountTypes)

        registerErrorObserver(viewModel)
        unauthorizedObserver(viewModel)
        forbiddenObserver(viewModel)
        noSecureConnectionObserver(viewModel)

        // Observers are tied to viewLifecycleOwner, so LiveData stops delivering to them once the
        // view is destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(BankAccountFormClickHandler(this, 0)))
        viewModel.registerSuccess.observe(viewLifecycleOwner, Observer(RegisterBankAccountResultHandler(this)))
        viewModel.updateSuccess.observe(viewLifecycleOwner, Observer(UpdateBankAccountResultHandler(this)))
    }

    /**
     * Detaches the listeners set in initView before calling super. The watcher removal needs the
     * field instances created in initView.
     */
    override fun onDestroyView() {
        binding.sBankType.setOnFocusChangeSpinnerListener(null)
        binding.sAccountType.setOnItemSelectedSpinnerListener(null)

        binding.cbgBankType.setOnFocusChangeBoxListener(null)
        binding.cbgAccountNumber.setOnFocusChangeBoxListener(null)
        binding.cbgInterbankAccountNumber.setOnFocusChangeBoxListener(null)
        binding.cbgBenefitName.setOnFocusChangeBoxListener(null)

        //watchers
        binding.cbgBankType.edtBox?.removeTextChangedListener(bankTypeWatcher)
        binding.cbgAccountNumber.edtBox?.removeTextChangedListener(accountNumberWatcher)
        binding.cbgInterbankAccountNumber.edtBox?.removeTextChangedListener(interbankNumberWatcher)
        binding.cbgBenefitName.edtBox?.removeTextChangedListener(benefitNameWatcher)

        super.onDestroyView()
    }


    /**
     * When any text box gains focus, both spinner borders go back to gray, which also drops a red
     * error border. The error texts and errorBoxes are left as they are.
     */
    override fun onFocusChangeBoxListener(hasFocus: Boolean, view: View) {
        if(hasFocus){
            binding.sBankType.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
            binding.sAccountType.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
        }
    }

    /**
     * Any focus change on either spinner, gained or lost, clears focus from all four boxes.
     * Gaining focus also resets the other spinner's border to gray.
     */
    override fun onFocusChangeSpinnerListener(hasFocus: Boolean, view: Spinner) {
        // clear focus
        binding.cbgBankType.edtBox?.clearFocus()
        binding.cbgAccountNumber.edtBox?.clearFocus()
        binding.cbgInterbankAccountNumber.edtBox?.clearFocus()
        binding.cbgBenefitName.edtBox?.clearFocus()

        when(view.id){
            binding.sBankType.id -> {
                if(hasFocus){
                    binding.sAccountType.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                }
            }
            binding.sAccountType.id ->{
                if(hasFocus){
                    binding.sBankType.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
                }
            }
        }
    }


    /**
     * Position 0 is never taken as a choice. For example, with the count at 0, a bank callback at
     * position 3 raises it to 1 and reads the item at index 3.
     */
    override fun onItemSelectedSpinnerListener(value: Boolean, position: Int, view: Spinner) {
        //spinner init
        itemSelectedCount++
        if(itemSelectedCount > 0){
            when(view.id){
                binding.sBankType.id -> {
                    if(value && position > 0){
                        // The validateField call below receives a text view, not a
                        // ComponentBoxGeneric. It therefore only clears that spinner's error entry
                        // and redraws.
                        val bankType = bankTypeSpinner?.getItemAtPosition(position) as SpinnerType
                        selectedBankId = bankType.id
                        validateField(binding.tvErrorSBankType)
                        // Choosing OTHERS empties the free-text bank name, shows that box and
                        // queues a "enter the name of the bank" error on it right away.
                        if(selectedBankId == BankTypeEnum.OTHERS.id){
                            bankTypeText = ""
                            binding.cbgBankType.setText(bankTypeText)
                            binding.cbgBankType.visible()
                            showError(binding.cbgBankType.id, this.resources.getString(R.string.txt_enter_the_name_of_the_bank))
                            showErrors()
                        }else {
                            binding.cbgBankType.gone()
                        }
                    }else {
                        selectedBankId = -1
                    }
                }
                binding.sAccountType.id ->{
                    if(value && position > 0){
                        val accountType = accountTypeSpinner?.getItemAtPosition(position) as SpinnerType
                        selectedAccountId = accountType.id
                        validateField(binding.tvErrorSAccountType)
                    }else {
                        selectedAccountId = -1
                    }
                }
            }
        }
    }

    /**
     * Reads back the keys written in onSaveInstanceState, defaulting to -1 and empty text. It then
     * refills the boxes and sets the box visibility before selecting the spinners.
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
        super.onRestoreView(savedInstanceState)
        // skips the selection callbacks fired while the spinners are restored
        itemSelectedCount = -3
        selectedBankId = savedInstanceState.getInt("BUNDLE_ID_SELECTED_BANK", -1)
        selectedAccountId = savedInstanceState.getInt("BUNDLE_ID_SELECTED_ACCOUNT", -1)
        bankTypeText = savedInstanceState.getString("BUNDLE_TXT_BANK_TYPE", "")
        accountNumberText = savedInstanceState.getString("BUNDLE_TXT_ACCOUNT_NUMBER", "")
        interbankNumberText =  savedInstanceState.getString("BUNDLE_TXT_INTERBANK_NUMBER", "")
        benefitNameText = savedInstanceState.getString("BUNDLE_TXT_BENEFIT_NAME", "")
        //text restore
        binding.cbgBankType.setText(bankTypeText)
        binding.cbgAccountNumber.setText(accountNumberText)
        binding.cbgInterbankAccountNumber.setText(interbankNumberText)
        binding.cbgBenefitName.setText(benefitNameText)

        updateBankTypeVisibility(selectedBankId)
        //spinners
        bankTypeSpinner?.let { spinner -> spinner.setSelection(spinner.getIndexItem(selectedBankId)) }
        accountTypeSpinner?.let { spinner -> spinner.setSelection(spinner.getIndexItem(selectedAccountId)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("BUNDLE_ID_SELECTED_BANK", selectedBankId)
        outState.putInt("BUNDLE_ID_SELECTED_ACCOUNT", selectedAccountId)
        outState.putString("BUNDLE_TXT_BANK_TYPE", bankTypeText)
        outState.putString("BUNDLE_TXT_ACCOUNT_NUMBER", accountNumberText)
        outState.putString("BUNDLE_TXT_INTERBANK_NUMBER", interbankNumberText)
        outState.putString("BUNDLE_TXT_BENEFIT_NAME", benefitNameText)
    }

    /**
     * Inserts or updates the error for a view id without drawing anything. A second call for the
     * same id only replaces the message.
     */
    fun showError(id:Int, message:String){
        val item = errorBoxes.find { e -> e.id == id }
        if(item!=null) {
            item.message = message
        } else {
            val over = ErrorBox(id, message)
            errorBoxes.add(over)
        }
    }

    /**
     * Restores every box and both spinners to their no-error look. showErrors calls it first so
     * that entries removed from errorBoxes also vanish from the screen.
     */
    fun resetErrors(){
        binding.cbgBankType.resetBox()
        binding.cbgAccountNumber.resetBox()
        binding.cbgInterbankAccountNumber.resetBox()
        binding.cbgBenefitName.resetBox()
        //error spinner and accounts
        binding.tvErrorSBankType.gone()
        binding.tvErrorSAccountType.gone()
        //error spinners background
        binding.sBankType.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
        binding.sAccountType.setBackgroundResource(R.drawable.background_gray_one_border_gray_three_total_spinner_r6)
    }

    /**
     * Shows the free-text bank box, refilled from bankTypeText, only when the id is OTHERS, and
     * hides it otherwise.
     */
    fun updateBankTypeVisibility(selectedBankId:Int){
        if(selectedBankId == BankTypeEnum.OTHERS.id){
            binding.cbgBankType.setText(bankTypeText)
            binding.cbgBankType.visible()
        }else{
            binding.cbgBankType.gone()
        }
    }

    /**
     * Redraws from scratch. The two spinner error text ids get their message and a red spinner
     * border, and any other id is treated as a ComponentBoxGeneric.
     */
    fun showErrors(){
        resetErrors()
        for(item in errorBoxes){
            when(item.id){
                ViewIds.tvErrorSBankType->{
                    this.view?.findViewById<AppCompatTextView>(item.id)?.visible()
                    this.view?.findViewById<AppCompatTextView>(item.id)?.text = item.message
                    binding.sBankType.setBackgroundResource(R.drawable.background_gray_one_border_red_total_spinner_r6)
                }
                ViewIds.tvErrorSAccountType->{
                    this.view?.findViewById<AppCompatTextView>(item.id)?.visible()
                    this.view?.findViewById<AppCompatTextView>(item.id)?.text = item.message
                    binding.sAccountType.setBackgroundResource(R.drawable.background_gray_one_border_red_total_spinner_r6)
                }
                else->{
                    this.view?.findViewById<ComponentBoxGeneric>(item.id)?.setMessageError(item.message)
                }
            }
        }
    }


    /**
     * Only the interbank box has a rule. While it is focused and not blank, its trimmed text must
     * be exactly 20 characters, so "12345" queues an error. Every other case clears the view's
     * error, and each call ends in a full redraw.
     */
    fun validateField(view: View){
        // Views that are not a ComponentBoxGeneric, such as the spinner error text views, are
        // given an empty value.
        val value = if (view is ComponentBoxGeneric) view.getTrimmedText() else ""
        val hasFocus = view.hasFocus()

        when(view.id) {
            ViewIds.cbgInterbankAccountNumber -> {
                if (hasFocus) {
                    if (!value.isBlank()) {
                        if(value.length != 20){
                            showError(binding.cbgInterbankAccountNumber.id, this.resources.getString(R.string.txt_the_interbank_account_number_must_be_digits, 20))
                        } else {
                            clearError(view.id)
                        }
                    } else {
                        clearError(view.id)
                    }
                } else {
                    clearError(view.id)
                }
            }
            else -> {
                clearError(view.id)
            }
        }
        showErrors()
    }


    /**
     * Removes the error entry for the id. An id with no entry is ignored.
     */
    fun clearError(id:Int){
        val item = errorBoxes.find { e -> e.id == id }
        if(item!=null) {
            errorBoxes.remove(item)
        }
    }

    /**
     * Fills the form for editing when the Bundle carries a BankAccount. The typed getParcelable is
     * used from TIRAMISU on, and the deprecated untyped call with a safe cast is used before that.
     */
    override fun setupView(bundle: Bundle?) {
        super.setupView(bundle)
        bundle?.let {
            val bankAccount = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("BUNDLE_BANK_ACCOUNT", BankAccount::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("BUNDLE_BANK_ACCOUNT") as? BankAccount
            }
            if (bankAccount != null) {
                bankAccountId = bankAccount.id
                companyId = bankAccount.companyId

                // A bank name not found in bankTypes falls back to OTHERS, and that name is also
                // put in the free-text box below. For example, bankType "X" selects OTHERS and
                // shows "X" in the box. An unknown account type gives -1.
                selectedBankId = bankTypes.firstOrNull { type -> type.name == bankAccount.bankType }?.id ?: BankTypeEnum.OTHERS.id
                selectedAccountId = accountTypes.find { e -> e.name == bankAccount.accountType }?.id ?: -1
                // Null fields in the account become empty text.
                bankTypeText = bankAccount.bankType ?: ""
                accountNumberText = bankAccount.accountNumber ?: ""
                interbankNumberText = bankAccount.cci ?: ""
                benefitNameText = bankAccount.benefitName ?: ""

                binding.cbgBankType.setText(bankTypeText)
                binding.cbgAccountNumber.setText(accountNumberText)
                binding.cbgInterbankAccountNumber.setText(interbankNumberText)
                binding.cbgBenefitName.setText(benefitNameText)

                updateBankTypeVisibility(selectedBankId)
                //spinners
                bankTypeSpinner?.let { spinner -> spinner.setSelection(spinner.getIndexItem(selectedBankId)) }
                accountTypeSpinner?.let { spinner -> spinner.setSelection(spinner.getIndexItem(selectedAccountId)) }
            }
        }
    }
}
