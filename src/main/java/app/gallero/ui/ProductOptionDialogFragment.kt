/*
 * Option dialog shown wrap-content at the top end with a light dim. Its two spacer views get
 * DialogClickListener types 0 and 1, which only dismiss. clAddProduct gets type 2, which sends the
 * add-product result and then dismisses. Each dismissal also sends a close result from onDismiss,
 * so the add option reaches listeners as two results in a row.
 */
package app.gallero.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.base.BaseDialogFragment
import results.FragmentResults
import app.ui.binding6.ProductOptionBinding
import pe.quadeto.gestiona.common.ktx.applyCustomBackground

class ProductOptionDialogFragment : BaseDialogFragment<ProductOptionBinding>(
    ProductOptionBindingInflater
) {


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            vSpaceTop.setOnClickListener(DialogClickListener(this@ProductOptionDialogFragment, 0))
            vSpaceStart.setOnClickListener(DialogClickListener(this@ProductOptionDialogFragment, 1))
            clAddProduct.setOnClickListener(DialogClickListener(this@ProductOptionDialogFragment, 2))
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {

    }

    override fun onRestoreView(savedInstanceState: Bundle) {

    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            gravity = Gravity.END or Gravity.TOP,
            dimAmount = 0.2f
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The empty bundle carries no data, so the request key alone signals closing. It is sent
        // before super, whether the dialog closed through a listener or by other means.
        FragmentResults.sendResult(Bundle(), this, "BUNDLE_OPEN_OPTION_CLOSE")
        super.onDismiss(dialog)
    }
}
