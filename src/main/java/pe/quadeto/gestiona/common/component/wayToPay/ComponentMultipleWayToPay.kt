/*
 * Shows payment methods in a RecyclerView and lets the user split one amount across exactly two of
 * them. Callers load entries and banks with updateListMultipleWayToPay, set the total with
 * setAmountTotPay or setView, then read the result with getWayToPay or check it with
 * isBoxesHaveErrors and isTotalEquals. The view keeps its own LocalPay and Bank lists, resets or
 * restores their flags and pushes them to RvMultiplePayAdapter, while validation and the result
 * read the adapter's lists. Row changes fire an adapter callback that reports the current error
 * state to the listener.
 */
package pe.quadeto.gestiona.common.component.wayToPay

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.quadeto.gestiona.common.BankTypeEnum
import pe.quadeto.gestiona.common.MultipleWayPayEnum
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.adapter.RvMultiplePayAdapter
import pe.quadeto.gestiona.common.interfaces.component.BaseComponentWayToWay
import pe.quadeto.gestiona.common.interfaces.component.OnHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPayHasErrorListener
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.model.Bank
import pe.quadeto.gestiona.common.model.DetailMultipleWayToPay
import pe.quadeto.gestiona.common.model.LocalPay
import pe.quadeto.gestiona.common.model.Wallet
import pe.quadeto.gestiona.common.model.WayToPay

@SuppressLint("ClickableViewAccessibility", "MissingInflatedId", "InflateParams")
class ComponentMultipleWayToPay @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseComponentWayToWay {

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id; every
     * later use goes through ?. and then does nothing.
     */
    private val rvMultipleWayPays: RecyclerView?
    private val listMultipleLocalPay: MutableList<LocalPay> = mutableListOf()
    private val listBank: MutableList<Bank> = mutableListOf()

    /**
     * Stays -1 until setWayPayIdAndName is called, and is passed unchanged into getWayToPay and
     * error reports.
     */
    private var multipleId: Int = -1
    private var multipleName = ""
    private var amountToPay: Double = 0.0
    private var rvMultipleWayPaysAdapterAdapter: RvMultiplePayAdapter?= null

    private var onWayPayHasErrorListener: OnWayPayHasErrorListener? = null
    private var onHideKeyboardListener: OnHideKeyboardListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_component_multiple_way_to_pay, this, true)
        rvMultipleWayPays = findViewById(R.id.rvMultipleWayPays)
        // The validation run here reaches no one, because no error listener can be registered yet
        // during construction.
        initView()
    }

    private fun initView() {
        setupRecyclerView()
        recalculateView()
    }

    /**
     * Marks the first bank as the only selected one and clears every entry's selection, enabled
     * state and amount. Transfer entries also get a blank financial entity and that first bank.
     * This needs a non-empty bank list whenever a transfer entry exists, since first throws when
     * no bank is selected.
     */
    private fun resetListMultipleWayToPay(){
        listBank.forEach { bank -> bank.isSelected = false }
        listBank.firstOrNull()?.isSelected = true
        listMultipleLocalPay.forEach { multipleLocalPay ->
            with(multipleLocalPay) {
                isSelected = false
                isEnabled = true
                payWith = null
                if (multipleLocalPay.id == MultipleWayPayEnum.TRANSFER.id) {
                    financialEntity = ""
                    bank = listBank.first { it.isSelected }
                }
            }
        }

        rvMultipleWayPaysAdapterAdapter?.update(
            listMultipleLocalPay, listBank
        )
    }

    private fun selectHideKeyboard(): (Boolean) -> Unit = {
        onHideKeyboardListener?.onHideKeyboard(it)
    }

    /**
     * Passed to the adapter as callback1, so each row change re-reports the current error state,
     * the same as updateGlobalValidation.
     */
    private fun selectWayPay(): () -> Unit = {
        onWayPayHasErrorListener?.onWayPayHasError(this, multipleId, isBoxesHaveErrors())
    }

    private fun setupRecyclerView() {
        // Starts with empty lists. Rows appear only after updateListMultipleWayToPay or a reset
        // pushes data through update.
        rvMultipleWayPaysAdapterAdapter = RvMultiplePayAdapter(
            listMultipleLocalPay = mutableListOf(),
            listBanks = mutableListOf(),
            callback1 = selectWayPay(),
            callback2 = selectHideKeyboard()
        )
        rvMultipleWayPays?.adapter = rvMultipleWayPaysAdapterAdapter
        // With no item animator, rebinding rows after update shows no change animation.
        rvMultipleWayPays?.itemAnimator = null
        rvMultipleWayPays?.isNestedScrollingEnabled = false
        rvMultipleWayPays?.layoutManager = LinearLayoutManager(context)
    }

    private fun updateGlobalValidation() {
        onWayPayHasErrorListener?.onWayPayHasError(this, multipleId, isBoxesHaveErrors())
    }

    override fun clearForm() {
        resetListMultipleWayToPay()
    }

    /**
     * Entries are read from the adapter, not from listMultipleLocalPay, so they reflect what the
     * user typed.
     */
    override fun getWayToPay(): WayToPay {
        // Only selected entries are returned. Both amount and payWith carry amountToPay.
        val listLocalPay = rvMultipleWayPaysAdapterAdapter?.getMultiplePay() ?: listOf()
        return WayToPay(
            id = multipleId,
            name = multipleName,
            amount = amountToPay,
            payWith = amountToPay,
            detailMultipleWayToPay = DetailMultipleWayToPay(
                listLocalPay = LocalPay.cloneListPayV1(
                    listLocalPay.filter { it.isSelected })
            ),
        )
    }

    /**
     * Returns true when the selected entries with an amount above zero number anything but two.
     * With two and no transfer among them, it returns false. With a transfer, it returns true when
     * no bank is selected. For OTHERS it returns true when the entity is blank. Example: cash 60
     * plus a transfer of 40 to OTHERS with an empty entity gives true.
     */
    override fun isBoxesHaveErrors() : Boolean {
        val listLocalPay = rvMultipleWayPaysAdapterAdapter?.getMultiplePay() ?: listOf()
        // Shadows the field and reads the adapter's banks, so the bank selection checked here is
        // the one shown in the rows.
        val listBank = rvMultipleWayPaysAdapterAdapter?.getBanks() ?: listOf()
        val listMultiPlePayEnable = listLocalPay
            .filter { it.isSelected && it.payWith.orZeroDouble() > 0.0}
        //Deben estar informadas exactamente dos formas de pago
        if(listMultiPlePayEnable.size != 2)return true
        val multiplePayTransfer = listMultiPlePayEnable.find { it.id == MultipleWayPayEnum.TRANSFER.id } ?: return false
        with(listBank.find { it.isSelected }) {
            if(this != null) {
                if (this.id == BankTypeEnum.OTHERS.id) {
                    with(multiplePayTransfer) {
                        return financialEntity.isNullOrBlank()
                    }
                } else return false

            } else return true
        }
    }

    override fun recalculateView() { updateGlobalValidation() }

    /** The selected amounts add up to the amount to pay (to the cent). */
    fun isTotalEquals(): Boolean {
        val listLocalPay = rvMultipleWayPaysAdapterAdapter?.getMultiplePay() ?: listOf()
        val total = listLocalPay.filter { it.isSelected }.sumOf { it.payWith ?: 0.0 }
        // The half-cent tolerance absorbs floating-point error. For example, 33.33 + 66.67 against
        // 100.0 passes even if the sum is not exactly 100.0. Unlike isBoxesHaveErrors, this sum
        // counts selected entries with a zero or null amount.
        return Math.abs(total - amountToPay) < 0.005
    }

    override fun setAmountTotPay(amountTotPay: Double) {
        amountToPay = amountTotPay
        // The adapter gets the new total before the reset, so the rows rebuilt by update already
        // use it.
        rvMultipleWayPaysAdapterAdapter?.setAmountTotPay(amountTotPay)
        resetListMultipleWayToPay()
    }

    override fun setOnHideKeyboardListener(onHideKeyboardListener: OnHideKeyboardListener?) {
        this.onHideKeyboardListener = onHideKeyboardListener
    }

    override fun setOnWayPayHasErrorListener(onWayPayHasErrorListener: OnWayPayHasErrorListener?) {
        this.onWayPayHasErrorListener = onWayPayHasErrorListener
    }

    override fun setView(
        amount: Double,
        wayToPay: WayToPay?,
        remark: String,
        provisionalCollection: Wallet?
    ){
        // Only delegates to the interface's default.
        super.setView(amount, wayToPay, remark, provisionalCollection)
    }

    override fun setWayPayIdAndName(id: Int, name: String) {
        multipleId = id
        multipleName = name
    }

    /**
     * Restores a saved split. It resets everything, copies selection, enabled state and amount
     * from each matching incoming entry by id, and for transfers also copies the entity and bank.
     */
    override fun setView(amountPay: Double, detailWayToPay: WayToPay?){
        super.setView(amountPay, detailWayToPay)
        amountToPay = amountPay
        rvMultipleWayPaysAdapterAdapter?.setAmountTotPay(amountPay)
        //Actualizamos tanto el adapter como la lista que inicializamos ya con los beans
        resetListMultipleWayToPay()
        val listMultipleLocalPayActive = detailWayToPay?.detailMultipleWayToPay?.listLocalPay ?: listOf()

        //Comprobamos que se halla seleccionado uno de los campos
        with(listMultipleLocalPayActive.find { it.isSelected && it.isEnabled}) selectedLocalPay@{
            //Si la cantidad de la forma de pago supera el importe a pagar, la ponemos a cero
            if(amountPay < this?.payWith.orZeroDouble())this?.payWith = 0.0
            with(listMultipleLocalPayActive) {

                forEach { multipleLocalPay ->
                    listMultipleLocalPay.forEach { originalMultipleLocalPay ->
                        with(multipleLocalPay) {
                            if(id == originalMultipleLocalPay.id) {
                                originalMultipleLocalPay.isSelected = isSelected
                                originalMultipleLocalPay.isEnabled = isEnabled
                                //Si el otro campo ya tiene cantidad seleccionado pasamos el imoprte que queda
                                if(originalMultipleLocalPay.isSelected && !originalMultipleLocalPay.isEnabled){
                                    // A selected but disabled entry gets the remainder. With
                                    // amountPay 100 and the enabled selected entry at 30, it gets
                                    // 70.
                                    originalMultipleLocalPay.payWith = amountPay - this@selectedLocalPay?.payWith.orZeroDouble()
                                } else { originalMultipleLocalPay.payWith = payWith }

                                if(id == MultipleWayPayEnum.TRANSFER.id) {
                                    with(originalMultipleLocalPay) {
                                        //Copiamos la entidad financiera y el banco de la forma de pago recibida
                                        financialEntity = multipleLocalPay.financialEntity
                                        val bank = multipleLocalPay.bank
                                        // Reselects in the local bank list the bank whose id
                                        // matches the incoming one. A null incoming bank leaves
                                        // none selected.
                                        listBank.forEach { bankOrigin ->
                                            bankOrigin.isSelected = bank?.id == bankOrigin.id
                                        }
                                        this.bank = bank
                                    }
                                }
                            }
                        }
                    }
                }
            }
                // Runs even when no enabled selected entry was found, because with always runs its
                // block. The reset state is still pushed in that case.
                rvMultipleWayPaysAdapterAdapter?.update(
                    listMultipleLocalPay, listBank
                )
        }
    }

    /**
     * Replaces both local lists in place and pushes them to the adapter. Selection flags are left
     * as given until the next reset or setView.
     */
    fun updateListMultipleWayToPay(
        dataMultipleLocalPay: List<LocalPay>, dataBank: List<Bank>
    ) {
        listMultipleLocalPay.clear()
        listMultipleLocalPay.addAll(dataMultipleLocalPay)

        listBank.clear()
        listBank.addAll(dataBank)

        rvMultipleWayPaysAdapterAdapter?.update(
            listMultipleLocalPay, listBank
        )
    }
}
