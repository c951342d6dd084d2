/*
 * Provides a payment-method input where the user types a free-text description of some other way
 * to pay, and reports to a host whether that entry is usable. The host sets the id and name
 * through setWayPayIdAndName, sets the amount through setView or setAmountTotPay, and registers
 * the listeners. setView and every text edit run validateBox, which updates the shared errors
 * list, shows it, and then reports isBoxesHaveErrors through OnWayPayHasErrorListener. clearForm
 * empties the box while isClearingForm holds that validation back, and getWayToPay packages id,
 * name, amount and trimmed description into a WayToPay.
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
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.model.ErrorBox
import pe.quadeto.gestiona.common.model.WayToPay

@SuppressLint("ClickableViewAccessibility", "MissingInflatedId", "InflateParams")
class ComponentOthers @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), BaseComponentWayToWay {

    /**
     * Stays -1 until setWayPayIdAndName runs; it is the id sent with every error report and put
     * into getWayToPay.
     */
    private var otherId: Int = -1
    private var otherName: String = ""
    private var amountToPay: Double = 0.0

    private val errors: MutableList<ErrorBox> = mutableListOf()
    private var cbgOthers: ComponentBoxGeneric? = null
    /**
     * True only during clearForm's setText call, so the TextWatcher skips validating the box being
     * emptied.
     */
    private var isClearingForm: Boolean = false

    private var onHideKeyboardListener: OnHideKeyboardListener? = null
    private var onWayPayHasErrorListener: OnWayPayHasErrorListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_component_others, this, true)
        cbgOthers = view.findViewById(R.id.cbgOthers)
        // No listener is registered yet at this point, so the recalculateView at the end of
        // initView reports to nobody; the host first hears the state after it registers and
        // setView or an edit runs.
        initView()
    }

    private fun resetBoxes() {
        cbgOthers?.resetBox()
    }

    private fun updateGlobalValidation() {
        // The flag comes from isBoxesHaveErrors, not from the errors list, so a filled description
        // with amountToPay 0.0 still reports an error.
        onWayPayHasErrorListener?.onWayPayHasError(this, otherId, isBoxesHaveErrors())
    }

    private fun validateBox(cb: ComponentBoxGeneric) {
        val cbId = cb.id
        when {
            cbId == cbgOthers?.id -> {
                val value = cb.text?.toString()?.trim().orEmpty()
                // Only the description box has a rule: text of only spaces trims to empty and adds
                // the write-the-payment-method error, and any other text removes it.
                when {
                    value.isNullOrBlank() -> ErrorBox.addError(
                        errors, cb.id, resources.getString(R.string.txt_write_the_payment_method)
                    )

                    else -> ErrorBox.removeError(errors, cb.id)
                }
            }

            else -> {
                // Boxes other than cbgOthers carry no rule, so any stale error under their id is
                // dropped.
                ErrorBox.removeError(errors, cb.id)
            }
        }

        // The errors are shown before the host is told, so the display and the report follow the
        // same edit.
        ErrorBox.showErrors(errors, this.rootView) { resetBoxes() }
        updateGlobalValidation()
    }

    override fun isBoxesHaveErrors(): Boolean {
        val cgb = cbgOthers
        val value = cgb?.text?.toString()?.trim().orEmpty()
        // Example: "bank transfer" with amountToPay 25.0 gives false, while "  " or amountToPay
        // 0.0 gives true.
        return (value.isNullOrBlank() || amountToPay <= 0)
    }

    override fun recalculateView() {
        updateGlobalValidation()
    }

    override fun clearForm() {
        cbgOthers?.resetBox()
        // The flag is raised before setText and lowered in finally, so validation stays suppressed
        // only for this reset, even if setText throws.
        isClearingForm = true
        try {
            cbgOthers?.setText("")
        } finally {
            isClearingForm = false
        }
        // The errors are cleared after the text is, and nothing is reported to the host here.
        ErrorBox.removeAllError(errors)
    }

    override fun setView(amountToPay: Double, wayToPay: WayToPay?) {
        super.setView(amountToPay, wayToPay)

        this.amountToPay = amountToPay
        // A missing or blank otherWayPay gives an empty box, which the validateBox call below then
        // flags.
        cbgOthers?.setText(wayToPay?.otherWayPay.ifNullOrBlank { "" })

        cbgOthers?.let {
            validateBox(it)
        }
    }

    override fun setAmountTotPay(amountToPay: Double) {
        // Only stores the amount; unlike setView, it neither re-validates nor reports, so the new
        // amount first shows up in the next report.
        this.amountToPay = amountToPay
    }

    override fun setWayPayIdAndName(id: Int, name: String) {
        this.otherId = id
        this.otherName = name
    }

    override fun setOnHideKeyboardListener(onHideKeyboardListener: OnHideKeyboardListener?) {
        this.onHideKeyboardListener = onHideKeyboardListener
    }

    override fun setOnWayPayHasErrorListener(onWayPayHasErrorListener: OnWayPayHasErrorListener?) {
        this.onWayPayHasErrorListener = onWayPayHasErrorListener
    }

    override fun getWayToPay(): WayToPay {
        val id: Int = otherId
        val name: String = otherName
        val amountToPay: Double = this.amountToPay
        val description = cbgOthers?.text?.toString()?.trim().orEmpty()
        // The same amount fills both amount arguments, and the description is trimmed the same way
        // as in validation.
        return WayToPay(id, name, amountToPay, amountToPay, otherWayPay = description)
    }

    fun initView() {
        // Listeners
        cbgOthers?.setImeOptions(EditorInfo.IME_ACTION_DONE)
        // IME actions may arrive with a null event, so the DONE actionId covers the soft keyboard
        // and the keyCode check covers a hardware ENTER.
        cbgOthers?.edtBox?.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                onHideKeyboardListener?.onHideKeyboard(true)
            }

            return@setOnEditorActionListener false
        }
        cbgOthers?.let { component ->
            component.edtBox?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    charSequence: CharSequence?, start: Int, before: Int, count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Every edit, except the reset in clearForm, re-validates the box and re-reports the error state.
                    if (!isClearingForm) {
                        validateBox(component)
                    }
                }
            })
        }

        recalculateView()
    }

    companion object {
        /**
         * The edit box's editor action: ENTER or DONE asks the host to hide the keyboard, and the
         * action stays unconsumed so the default handling still runs.
         */
        fun onEditorAction(component: ComponentOthers, v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                component.onHideKeyboardListener?.onHideKeyboard(true)
            }
            return false
        }
    }
}
