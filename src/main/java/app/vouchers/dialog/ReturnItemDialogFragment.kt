/*
 * Hosts a dialog where the user picks how many units of a product to return, bounded above by a
 * real quantity passed in with the arguments. setupView seeds the field from the arguments, and
 * initView sets the field's input rules and attaches the click, step and text listeners.
 * onSaveInstanceState and onRestoreView carry the product id, the limit and the saved text across
 * recreation. The listeners read and write this fragment's public fields and call
 * getEnteredQuantity and validateQuantity. Every dismissal posts a cancel result.
 */
package app.vouchers.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import app.base.BaseDialogFragment
import app.dispatch2.SearchTextWatcher
import app.results.FragmentResults
import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.convertToDouble
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV3
import pe.quadeto.gestiona.common.ktx.formatToTwoDecimalsV4
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.numberAndDecimal
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.invoicing_vouchers.databinding.FragmentReturnItemDialogBinding

class ReturnItemDialogFragment : BaseDialogFragment<FragmentReturnItemDialogBinding>(
    ReturnItemBindingInflater
) {
    /**
     * Upper limit for the return; validateQuantity rejects any entry above it.
     */
    var realQuantity: Double = 0.0
    /**
     * Read only from the arguments to seed the field; it is not written to the saved state.
     */
    var newQuantity: Double = 0.0
    /**
     * Text put back into the field after recreation; only onRestoreView and the body-click
     * listener assign it.
     */
    var quantity = ""
    /**
     * Kept as a field so the same instance can be removed and re-added around text changes made in
     * code, and removed in onDestroyView.
     */
    var textWatcher: SearchTextWatcher? = null
    var productId = ""

    override fun onRestoreView(bundle: Bundle) {
        productId = bundle.getString("BUNDLE_CREDIT_NOTE_PRODUCT_ID", "")
        realQuantity = bundle.getDouble("BUNDLE_PRODUCT_REAL_QUANTITY", 0.0)
        quantity = bundle.getString("BUNDLE_TXT_QUANTITY", "")
        binding.cbgQuantity.setText(quantity)
        binding.cbgQuantity.setEditSelection()
        // Validating after restoring shows the error message again when the restored text is out
        // of range.
        validateQuantity()
    }

    override fun setupView(bundle: Bundle?) {
        bundle?.let {
            productId = it.getString("BUNDLE_CREDIT_NOTE_PRODUCT_ID", "")
            realQuantity = it.getDouble("BUNDLE_PRODUCT_REAL_QUANTITY", 0.0)
            newQuantity = it.getDouble("BUNDLE_PRODUCT_NEW_QUANTITY", 0.0)
        }

        // Without arguments, newQuantity keeps its 0.0 default, and that is the value the field
        // shows.
        binding.cbgQuantity.setText(newQuantity.formatToTwoDecimalsV3())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("BUNDLE_CREDIT_NOTE_PRODUCT_ID", productId)
        outState.putDouble("BUNDLE_PRODUCT_REAL_QUANTITY", realQuantity)
        outState.putString("BUNDLE_TXT_QUANTITY", quantity)
    }

    override fun initView(bundle: Bundle?) {
        binding.cbgQuantity.apply {
            setIntegerAndDecimal(6, 3)
            edtBox?.numberAndDecimal()
            setGravity(Gravity.CENTER)
        }
        // The number picks each listener's branch: 0 and 1 dismiss, 2 reformats the text and 3
        // accepts; for the step listeners, 0 decrements and 1 increments.
        binding.ivClose.setOnClickListener(ReturnItemClickListener(this, 0))
        binding.btnCancel.setOnClickListener(ReturnItemClickListener(this, 1))
        binding.clReturnItem.setOnClickListener(ReturnItemClickListener(this, 2))
        binding.ivMinus.setOnClickListener(ReturnItemStepListener(this, binding, 0))
        binding.ivPlus.setOnClickListener(ReturnItemStepListener(this, binding, 1))
        binding.btnAccept.setOnClickListener(ReturnItemClickListener(this, 3))

        textWatcher = SearchTextWatcher(this, 26)
        // Registered after the click listeners, and removed again in onDestroyView before the base
        // class tears the view down.
        binding.cbgQuantity.edtBox?.addTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onDestroyView() {
        binding.cbgQuantity.edtBox?.removeTextChangedListener(textWatcher)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted on every dismissal, including after an accepted value, so this key tells callers
        // only that the dialog closed.
        FragmentResults.setResult(Bundle(), this, "BUNDLE_CANCEL_RETURN_ITEM")
        super.onDismiss(dialog)
    }

    fun getEnteredQuantity(): Double {
        // Parses the field text and passes it through formatToTwoDecimalsV4, so the listeners and
        // validation all compare the same normalised number.
        return binding.cbgQuantity.text.convertToDouble().formatToTwoDecimalsV4()
    }

    // Shows the error message and returns true when the entered quantity is not valid
    fun validateQuantity(): Boolean {
        // Clearing first means a valid entry leaves the message hidden.
        binding.tvMessageError.setText("")
        binding.tvMessageError.gone()

        val enterQuantity = getEnteredQuantity()
        return when {
            // Zero and negative entries fail. With realQuantity 5, the entries 0 and 5.5 return
            // true, while 5 returns false.
            enterQuantity <= 0.0 -> {
                binding.tvMessageError.setText(resources.getString(R.string.txt_enter_the_correct_amount))
                binding.tvMessageError.visible()
                true
            }

            realQuantity < enterQuantity -> {
                binding.tvMessageError.setText(resources.getString(R.string.txt_enter_the_correct_amount))
                binding.tvMessageError.visible()
                true
            }

            else -> {
                false
            }
        }
    }
}
