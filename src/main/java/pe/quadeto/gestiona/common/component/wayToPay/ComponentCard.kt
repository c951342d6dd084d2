/*
 * A card payment view: the host supplies the amount to pay, the user types a commission into an
 * editable box, and a locked box shows the amount plus that commission. Each change to the
 * commission text recalculates the total, then revalidates the box and shows its error messages in
 * the root view. Both steps report the current error state to OnWayPayHasErrorListener, along with
 * this view and the card id. getWayToPay packs the id, name, amount, the displayed total and the
 * commission. setWayPayIdAndName should be called first; until then the reported id is -1 and the
 * name is empty.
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

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric
import pe.quadeto.gestiona.common.interfaces.component.BaseComponentWayToWay
import pe.quadeto.gestiona.common.interfaces.component.OnHideKeyboardListener
import pe.quadeto.gestiona.common.interfaces.component.OnWayPayHasErrorListener
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.disable
import pe.quadeto.gestiona.common.ktx.divideS2
import pe.quadeto.gestiona.common.ktx.lockInput
import pe.quadeto.gestiona.common.ktx.multiply
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.orZeroDouble
import pe.quadeto.gestiona.common.ktx.stripTrailingZeros
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.addError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.removeAllError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.removeError
import pe.quadeto.gestiona.common.model.ErrorBox.Companion.showErrors
import pe.quadeto.gestiona.common.model.WayToPay

@SuppressLint(
    "ClickableViewAccessibility",
    "MissingInflatedId",
    "InflateParams"
)
class ComponentCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseComponentWayToWay {

    /**
     * Nullable because findViewById finds nothing if the layout lacks the id, so every use goes
     * through a safe call.
     */
    private var cbgCommission: ComponentBoxGeneric? = null
    private var cbgTotal: ComponentBoxGeneric? = null

    init {

        // attachToRoot is true, so the inflated layout becomes children of this ConstraintLayout
        // and findViewById works on it directly.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_component_card, this, true
        )

        cbgCommission = view.findViewById(R.id.cbgCommission)
        cbgTotal = view.findViewById(R.id.cbgTotal)

        // This runs before the property initializers declared below it. During initView those
        // fields still hold JVM defaults (a null listener, 0.0 amount), so the first notification
        // reaches no one.
        initView()

    }

    /**
     * Holds messages keyed by box id. addError and removeError change only that id's entry, and
     * showErrors renders the whole list.
     */
    private var errors = mutableListOf<ErrorBox>()

    /**
     * Stays -1 until setWayPayIdAndName runs; every notification and getWayToPay carries whatever
     * value it has.
     */
    private var cardId = -1
    private var cardName = ""

    private var amountToPay: Double = 0.0

    private var onHideKeyboardListener: OnHideKeyboardListener? = null
    override fun setOnHideKeyboardListener(listener: OnHideKeyboardListener?) {
        this.onHideKeyboardListener = listener
    }


    private var onWayPayHasErrorListener: OnWayPayHasErrorListener? = null
    override fun setOnWayPayHasErrorListener(listener: OnWayPayHasErrorListener?) {
        this.onWayPayHasErrorListener = listener
    }

    private fun initView() {

        // Un total no debe poder ser editado
        cbgTotal?.edtBox?.lockInput()
        cbgTotal?.edtBox?.disable()

        // Configurando el ingreso
        cbgCommission?.edtBox.numberAndDecimal()
        cbgCommission?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        cbgCommission?.edtBox?.setOnEditorActionListener { _, actionId, keyEvent ->
            // Ocultar el teclado al presionar ENTER o la accion DONE
            if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                onHideKeyboardListener?.onHideKeyboard(true)
            }
            // Returning false leaves the action unconsumed, so the default IME handling still runs
            // after the hide request.
            false
        }
        cbgCommission?.let { cbg ->
            cbg.edtBox?.addTextChangedListener(
                object : TextWatcher{
                    override fun beforeTextChanged(
                        text: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                        // do nothing
                    }
                    override fun onTextChanged(
                        text: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                        // do nothing
                    }
                    // Recalculating before validating means the total already reflects the new
                    // text when validateBox notifies. Each keystroke therefore sends the listener
                    // two notifications.
                    override fun afterTextChanged(s: Editable?) {
                        recalculateView()
                        validateBox(cbg)
                    }
                }
            )
        }

        // Ejecutando los calculos
        recalculateView()

    }

    /**
     * Reseteando los cuadros de texto
     */
    private fun resetBoxes() {
        // Passed to showErrors as its reset callback.
        cbgCommission?.resetBox()
    }

    /**
     * The flag comes from isBoxesHaveErrors, which rechecks the box contents and amount rather
     * than reading the errors list.
     */
    private fun updateGlobalValidation() {
        onWayPayHasErrorListener?.onWayPayHasError(
            this@ComponentCard, cardId, isBoxesHaveErrors()
        )
    }

    private fun validateBox(cb: ComponentBoxGeneric) {

        val idBox = cb.id
        // Boxes are matched by view id, so only the commission box has a rule. Any other id just
        // clears its entry.
        when (idBox) {

            // VALIDAR EL BOX DE COMISION
            cbgCommission?.id -> {
                if (cb.text.convertToDouble() < 0.0) {
                    errors.addError(
                        cb.id, resources.getString(R.string.txt_commission_invalid)
                    )
                } else {
                    errors.removeError(cb.id)
                }
            }

            else -> {
                // otros boxes ...
                errors.removeError(cb.id)
            }
        }

        // Mostrar los errores impactando el resultado en el rootLayout
        errors.showErrors(rootView) { resetBoxes() }

        // Emitiendo una notificacion global
        updateGlobalValidation()
    }

    /**
     * Para resetear los formularios
     */
    override fun clearForm() {

        cbgCommission?.resetBox()
        // setText fires the TextWatcher, which recalculates and validates. removeAllError then
        // clears whatever that validation added.
        cbgCommission?.setText("")
        errors.removeAllError()

        // Ejecutando los calculos
        recalculateView()

    }

    /**
     * Obtener el objecto WayToPay
     */
    override fun getWayToPay(): WayToPay {
        // The total is read back from the display box text, so the caller gets exactly what was
        // shown.
        return WayToPay(
            cardId,                                 // ID medio de pago (elegido)
            cardName,                               // Nombre del medio de pago
            amountToPay,                            // Monto a pagar
            cbgTotal?.text.convertToDouble(),       // Total con comision (despues del calculo)
            cbgCommission?.text.convertToDouble()   // Comision ingresada
        )
    }

    /**
     * A zero commission passes. A non-positive amountToPay is an error here, but validateBox adds
     * no message for it, so the listener can see an error while no message is shown.
     */
    override fun isBoxesHaveErrors(): Boolean {
        if (cbgCommission?.text.convertToDouble() < 0.0) {
            // Error porque la comision ingresada es invalida
            return true
        }
        if (amountToPay <= 0.0) {
            // Error porque el monto a pagar debe ser mayor a cero
            return true
        }
        return false
    }

    override fun recalculateView() {
        // The entered commission goes through divideS2(100) and then multiply(amountToPay), acting
        // as a percentage. For example, 5 with an amount of 200 gives 0.05 × 200 = 10, and the
        // total shows 210.
        val commission = cbgCommission?.text
            .convertToDouble()
            .divideS2(100)
            .multiply(amountToPay)
        val amountAndCommission = amountToPay + commission
        // A total below zero shows 0 instead.
        if (amountAndCommission >= 0) {
            cbgTotal?.setText(amountAndCommission
                .stripTrailingZeros())
        } else {
            cbgTotal?.setText(0.0
                .stripTrailingZeros())
        }

        // Notificando de manera global
        updateGlobalValidation()
    }

    /**
     * Asignar el total a pagar
     */
    override fun setAmountTotPay(amount: Double) {
        // Updates the total and the notified error state, but leaves the commission box's error
        // messages as they were.
        amountToPay = amount
        recalculateView()
    }

    /**
     * Sends no notification; the new id is used from the next recalculation or validation on.
     */
    override fun setWayPayIdAndName(id: Int, name: String) {
        this.cardId = id
        this.cardName = name
    }

    /**
     * Para llenar los campos antes de mostrar la vista
     */
    override fun setView(amount: Double, wayToPay: WayToPay?) {
        super.setView(amount, wayToPay)

        this.amountToPay = amount
        // A missing commission shows as 0. This setText also fires the watcher, so the
        // recalculation below repeats it.
        cbgCommission?.setText(wayToPay?.commission.orZeroDouble()
            .stripTrailingZeros())

        // Ejecutando los calculos
        recalculateView()
        // The elvis return exits setView when the commission box was not found.
        validateBox(cbgCommission ?: return)

    }

    /**
     * Because it sits inside the class, companion code may read the private onHideKeyboardListener
     * of the component passed in.
     */
    companion object {
        /**
         * The edit box's editor action: ENTER or DONE asks the host to hide the keyboard, and the
         * action stays unconsumed so the default handling still runs.
         */
        fun onEditorAction(component: ComponentCard, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                component.onHideKeyboardListener?.onHideKeyboard(true)
            }
            return false
        }
    }
}
