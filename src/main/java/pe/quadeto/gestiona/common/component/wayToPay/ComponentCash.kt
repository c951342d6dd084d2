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
import pe.quadeto.gestiona.common.ktx.formatSolesPositive
import pe.quadeto.gestiona.common.ktx.isNotValidateToString
import pe.quadeto.gestiona.common.ktx.lockInput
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
class ComponentCash @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    BaseComponentWayToWay {

    private var cbgPayWith: ComponentBoxGeneric? = null
    private var cbgTurned: ComponentBoxGeneric? = null

    init {

        val view = LayoutInflater.from(context).inflate(
            R.layout.view_component_cash, this, true
        )

        cbgPayWith = view.findViewById(R.id.cbgPayWith)
        cbgTurned = view.findViewById(R.id.cbgTurned)

        initView()

    }

    private var errors = mutableListOf<ErrorBox>()

    /**
     * This stays -1 until setWayPayIdAndName is called; it is passed unchanged to the listener and
     * to getWayToPay.
     */
    private var cashId = -1
    private var cashName = ""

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

        // Configurando el ingreso
        cbgPayWith?.edtBox.numberAndDecimal()

        // Deshabilitando el box de vuelto
        cbgTurned?.edtBox?.lockInput()
        cbgTurned?.edtBox?.disable()

        // Otorgando el control de finalizacion del teclado
        cbgPayWith?.let {
            cbgPayWith?.setImeOptions(EditorInfo.IME_ACTION_DONE)
            cbgPayWith?.edtBox?.setOnEditorActionListener { _, actionId, keyEvent ->
                // Ocultar el teclado al presionar ENTER o la accion DONE
                if (keyEvent?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    onHideKeyboardListener?.onHideKeyboard(true)
                }
                // Returning false leaves the editor action unconsumed, so the edit text keeps its
                // default handling.
                false
            }

            it.edtBox?.addTextChangedListener(
                object : TextWatcher{
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                        // do nothing
                    }
                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                        // do nothing
                    }
                    // The change is recalculated before validation, and each step notifies the
                    // listener, so it hears twice per keystroke.
                    override fun afterTextChanged(s: Editable?) {

                        // Actualizando el recalculo
                        recalculateView()

                        // Validando los cuadros
                        validateBox(it)

                    }
                }
            )
        }

        // At construction no listener is set yet, so this only fills in the initial change.
        recalculateView()

    }

    /**
     * Reseteando los cuadros de texto
     */
    private fun resetBoxes() {
        cbgPayWith?.resetBox()
    }


    private fun updateGlobalValidation() {
        onWayPayHasErrorListener?.onWayPayHasError(
            this@ComponentCash, cashId, isBoxesHaveErrors()
        )
    }

    private fun validateBox(cb: ComponentBoxGeneric) {

        val idBox = cb.id
        when (idBox) {

            // VALIDAR EL BOX DE EFECTIVO
            cbgPayWith?.id -> {
                val amountPayWith = cb.text?.toString()?.trim().orEmpty()
                // The first matching branch wins, so a box carries at most one message. Emptiness
                // is checked before the numeric rules, so a blank entry never gets the
                // less-than-zero message.
                when {

                    // Amount empty
                    amountPayWith.isNotValidateToString() -> {
                        errors.addError(cb.id, resources.getString(R.string.txt_amount_empty))
                    }

                    // Amount less than or equal zero
                    amountPayWith.convertToDouble() <= 0.0 -> {
                        errors.addError(cb.id, resources.getString(R.string.txt_initial_invalid_amount))
                    }

                    // Amount less than amount to pay
                    amountPayWith.convertToDouble() < amountToPay -> {
                        errors.addError(
                            cb.id, resources.getString(R.string.txt_enter_an_amount_greater_than_or_equal_to_the_amount_to_pay)
                        )
                    }

                    else -> {
                        errors.removeError(cb.id)
                    }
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

        cbgPayWith?.resetBox()
        // setText fires the watcher and may add an error. removeAllError runs afterwards, so the
        // list ends empty.
        cbgPayWith?.setText("")
        errors.removeAllError()

        // Ejecutando los calculos
        recalculateView()

    }

    /**
     * Obtener el objecto WayToPay
     */
    override fun getWayToPay(): WayToPay {
        // Only four values are passed here, with no change amount. The change can be recomputed as
        // the cash entered minus amountToPay.
        return WayToPay(
            cashId,                                 // ID medio de pago (elegido)
            cashName,                               // Nombre del medio de pago
            amountToPay,                            // Monto a pagar
            cbgPayWith?.text.convertToDouble()      // Pagar con efectivo
        )
    }


    /**
     * This repeats the box rules in the same order, then adds the amountToPay check. It reads the
     * current text, not the errors list, so the listener can see an error that no box displays.
     */
    override fun isBoxesHaveErrors(): Boolean {

        // Validar que se ingrese el monto efectivo si es que fue seleccionado como un medio de pago
        val amountPayWith = cbgPayWith?.text?.toString()?.trim().orEmpty()
        if (amountPayWith.isNotValidateToString()) {
            // Error porque no se ha ingresado el monto con el cual se pagara por pagar con efectivo
            return true
        }

        // Validar que el monto efectivo ingresado sea superior a cero
        if (amountPayWith.convertToDouble() <= 0.0) {
            // Error porque el ingreso del monto de efectivo debe ser superior a cero
            return true
        }

        // Validar que el monto ingresado sea mayor o igual al monto a pagar
        if (amountPayWith.convertToDouble() < amountToPay) {
            // Error porque el monto de efectivo ingresado es menor al monto a pagar
            return true
        }

        // Validar que el monto a pagar sea mayor a cero
        if (amountToPay <= 0.0) {
            // Error porque el monto a pagar debe ser superior a cero
            return true
        }

        return false
    }


    override fun recalculateView() {

        val amountCash = cbgPayWith?.text.convertToDouble()
        val turned = amountCash - amountToPay
        // Change is never shown negative. Paying 100 on 80 shows 20; paying 50 on 80 gives -30,
        // which is shown as 0.
        if (turned >= 0) {
            cbgTurned?.setText(context.formatSolesPositive(turned))
        } else {
            cbgTurned?.setText(context.formatSolesPositive(0.0))
        }

        // Actualizando el recalculo
        updateGlobalValidation()

    }

    /**
     * Asignar el total a pagar
     */
    override fun setAmountTotPay(amount: Double) {
        // Only the change is refreshed here; any message already on the pay-with box stays until
        // its text changes.
        amountToPay = amount
        recalculateView()
    }

    override fun setWayPayIdAndName(id: Int, name: String) {
        this.cashId = id
        this.cashName = name
    }

    /**
     * Para llenar los campos antes de mostrar la vista
     */
    override fun setView(amount: Double, wayToPay: WayToPay?) {
        super.setView(amount, wayToPay)

        this.amountToPay = amount
        // A null payWith leaves whatever text the box already holds. No validateBox call follows,
        // so no message appears until the user edits, though recalculateView still notifies the
        // listener.
        wayToPay?.payWith?.let {
            cbgPayWith?.setText(it.toDouble().orZeroDouble().stripTrailingZeros())
        }

        // Ejecutando los calculos
        recalculateView()

    }

    companion object {
        /**
         * The edit box's editor action: ENTER or DONE asks the host to hide the keyboard, and the
         * action stays unconsumed so the default handling still runs.
         */
        fun onEditorAction(component: ComponentCash, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                component.onHideKeyboardListener?.onHideKeyboard(true)
            }
            return false
        }
    }
}
