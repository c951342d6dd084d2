/*
 * Transfer payment-method form view that inflates a bank list and a financial-entity text box, and
 * shows the box only while the bank whose id matches BankTypeEnum.OTHERS is selected. Picking a
 * bank in the list updates bankId, clears the box and toggles its visibility; every text change
 * re-validates the box into the shared errors list and reports the overall validity to the error
 * listener. setView and clearForm pick banks from listBank with first(), which throws on an empty
 * list, so updateListBank must run before them. getWayToPay packages the stored id, name, amount
 * and selected bank.
 */
package pe.quadeto.gestiona.common.component.wayToPay

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvBankAdapter
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.interfaces.component.BaseComponentWayToWay
import pe.quadeto.gestiona.common.interfaces.component.OnHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPayHasErrorListener
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.WayToPay

@SuppressLint("ClickableViewAccessibility", "MissingInflatedId", "InflateParams")
class ComponentTransfers @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseComponentWayToWay {
    /**
     * Stays -1 until setWayPayIdAndName runs; it is the id sent to the error listener and placed
     * in WayToPay.
     */
    private var transferId: Int = -1
    private var transferName: String = ""
    private var amountToPay: Double = 0.0
    private var rvBanks: RecyclerView? = null
    private val listBank = mutableListOf<Bank>()
    private var rvBanksAdapter: RvBankAdapter? = null
    private var onHideKeyboardListener: OnHideKeyboardListener? = null
    private var onWayPayHasErrorListener: OnWayPayHasErrorListener? = null
    /**
     * Compared against OTHERS by validateBox and isBoxesHaveErrors; it changes only through a list
     * click, setView or clearForm.
     */
    private var bankId: Int = BankTypeEnum.BCP.id
    /**
     * Holds ErrorBox entries keyed by view id, added and removed by validateBox and emptied by
     * clearForm.
     */
    private val errors = mutableListOf<ErrorBox>()
    private var cbgFinancialEntity: ComponentBoxGeneric? = null

    init {
        val viewWayToPay = LayoutInflater.from(context).inflate(
            R.layout.view_component_transfer,
            this,
            true
        )
        rvBanks = viewWayToPay.findViewById(R.id.rvBanks)
        cbgFinancialEntity = viewWayToPay.findViewById(R.id.cbgFinancialEntity)
        initView()
    }

    private fun initView() {
        cbgFinancialEntity?.apply {
            setImeOptions(EditorInfo.IME_ACTION_DONE)
            // Returns false, so the editor action is not consumed and the default handling still
            // runs after the keyboard-hide request.
            edtBox?.setOnEditorActionListener { _, actionId, event ->
                if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE)
                    onHideKeyboardListener?.onHideKeyboard(true)
                false
            }
            edtBox?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // nothing in this place
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // nothing in this place
                }

                override fun afterTextChanged(s: Editable?) {
                    // Re-validates on every edit, so the error list and listener state follow the
                    // typed text.
                    validateBox(this@apply)
                }
            })
        }
        setupRecyclerView()
        // During construction no error listener has been set yet, so this first report reaches
        // nobody.
        recalculateView()
    }

    private fun resetBoxes() {
        cbgFinancialEntity?.resetBox()
    }

    private fun resetListBank() {
        listBank.forEach { bank -> bank.isSelected = false }
        // Makes the first bank the default selection; throws NoSuchElementException if no banks
        // have been loaded.
        listBank.first().isSelected = true
        rvBanksAdapter?.update(listBank)
    }

    /**
     * Builds the click callback handed to the adapter; the item position is ignored and only the
     * bank id is kept.
     */
    private fun selectBank(): (Bank, Int) -> Unit = { bank: Bank, _: Int ->
        bankId = bank.id
        updateVisibilityBankSelected(bank.id)
    }

    //region => RECYCLER VIEW
    private fun setupRecyclerView() {
        val emptyListBank = ArrayList<Bank>()
        // The adapter starts empty and only shows banks after updateListBank pushes them.
        rvBanksAdapter = RvBankAdapter(emptyListBank, selectBank())
        rvBanks?.apply {
            adapter = rvBanksAdapter
            setHasFixedSize(true)
            itemAnimator = null
            layoutManager = LinearLayoutManager(this@ComponentTransfers.context)
        }
    }
    //endregion

    private fun updateGlobalValidation() {
        onWayPayHasErrorListener?.onWayPayHasError(this, transferId, isBoxesHaveErrors())
    }

    private fun updateVisibilityBankSelected(bankId: Int) {
        // Clears the entity text on every bank switch, so text typed for OTHERS does not carry
        // over to another bank.
        cbgFinancialEntity?.setText("")
        if (bankId == BankTypeEnum.OTHERS.id) {
            cbgFinancialEntity?.visible()
        } else {
            cbgFinancialEntity?.gone()
        }
    }

    private fun validateBox(cb: ComponentBoxGeneric) {
        val text = cb.text?.toString()?.trim().orEmpty()
        val id = cb.id
        // Only the entity box has a rule; any other view id just has its error removed.
        when (id) {
            cbgFinancialEntity?.id -> {
                if (bankId != BankTypeEnum.OTHERS.id) {
                    ErrorBox.removeError(errors, cb.id)
                } else {
                    if (text.isBlank()) {
                        ErrorBox.addError(
                            errors,
                            cb.id,
                            resources.getString(R.string.txt_enter_financial_entity)
                        )
                    } else {
                        ErrorBox.removeError(errors, cb.id)
                    }
                }
            }

            else -> ErrorBox.removeError(errors, cb.id)
        }

        // After the error list changes, ErrorBox shows the errors against rootView and receives
        // resetBoxes as its callback.
        ErrorBox.showErrors(errors, rootView) {
            resetBoxes()
        }
        updateGlobalValidation()
    }

    //region => BASE COMPONENT WAY TO PAY
    override fun clearForm() {
        // Clear boxes
        cbgFinancialEntity?.resetBox()
        cbgFinancialEntity?.setText("")

        // Reset errors
        ErrorBox.removeAllError(errors)

        // Reset list bank
        resetListBank()
        // resetListBank has just selected the first bank, so this resolves to that bank's id.
        bankId = listBank.first { bank -> bank.isSelected }.id
        updateVisibilityBankSelected(bankId)
        updateGlobalValidation()
    }

    /**
     * Requires exactly one selected bank; first throws if none is selected. The entity text is
     * carried as financialEntity.
     */
    override fun getWayToPay(): WayToPay {
        // payWith repeats amount, so the transfer is always described as covering exactly the
        // amount to pay.
        return WayToPay(
            id = transferId,
            name = transferName,
            amount = amountToPay,
            payWith = amountToPay,
            bank = listBank.first { it.isSelected },
            financialEntity = cbgFinancialEntity?.text?.toString()?.trim().orEmpty(),
        )
    }

    override fun isBoxesHaveErrors(): Boolean {
        val financialEntity = cbgFinancialEntity?.text?.toString()?.trim().orEmpty()
        // Reduces to (bankId is OTHERS and the trimmed entity is blank) or amountToPay <= 0. For
        // example, OTHERS with text "  " gives true, BCP with amount 50.0 gives false, and any
        // bank with amount 0.0 gives true.
        return ((!(bankId != BankTypeEnum.OTHERS.id || financialEntity.isNotBlank()) ||
                amountToPay <= 0.0))
    }

    override fun recalculateView() {
        updateGlobalValidation()
    }

    override fun setAmountTotPay(amountToPay: Double) {
        // Stores the amount without re-validating; recalculateView has to be called to report the
        // new state.
        this.amountToPay = amountToPay
    }

    override fun setOnHideKeyboardListener(onHideKeyboardListener: OnHideKeyboardListener?) {
        this.onHideKeyboardListener = onHideKeyboardListener
    }

    override fun setOnWayPayHasErrorListener(onWayPayHasErrorListener: OnWayPayHasErrorListener?) {
        this.onWayPayHasErrorListener = onWayPayHasErrorListener
    }

    override fun setView(amountToPay: Double, wayToPay: WayToPay?) {
        super.setView(amountToPay, wayToPay)
        this.amountToPay = amountToPay

        //region => Bank list
        listBank.forEach { it.isSelected = (wayToPay?.bank?.id == it.id) }
        // When wayToPay is null or its bank id is not in the list, the selection falls back to the
        // first bank.
        if (listBank.find { it.isSelected } == null) {
            listBank.first().isSelected = true
        }
        listBank.first { it.isSelected }.let {
            bankId = it.id
            updateVisibilityBankSelected(it.id)
            if (it.id == BankTypeEnum.OTHERS.id) {
                // Restores the saved entity only for OTHERS, after updateVisibilityBankSelected
                // has just cleared the box.
                cbgFinancialEntity?.setText(wayToPay?.financialEntity.ifNullOrBlank { "" })
            }

            // Validates the box, which also refreshes shown errors and notifies the error
            // listener.
            cbgFinancialEntity?.let { cb -> validateBox(cb) }
        }
        //endregion
    }

    override fun setWayPayIdAndName(id: Int, name: String) {
        transferId = id
        transferName = name
    }

    fun updateListBank(data: List<Bank>) {
        listBank.clear()
        // Stores copies with upper-cased names, so selection flags are set on these copies and not
        // on the caller's objects.
        listBank.addAll(data.map { it.copy(name = it.name.uppercase()) })
        rvBanksAdapter?.update(listBank)
    }

    //endregion

    companion object {
        /**
         * The edit box's editor action: ENTER or DONE asks the host to hide the keyboard, and the
         * action stays unconsumed so the default handling still runs.
         */
        fun onEditorAction(component: ComponentTransfers, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                component.onHideKeyboardListener?.onHideKeyboard(true)
            }
            return false
        }
    }
}
