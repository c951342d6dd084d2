/*
 * Dialog fragment whose one piece of state, validImage, sets the delete button's visibility. Its
 * three buttons get ProductImageClickListener with types 0, 1 and 2. validImage is written into
 * the saved state and read back when the view is restored.
 */
package app.gallero.ui

import android.os.Bundle
import app.ui.binding6.ImageDialogBinding
import pe.quadeto.gestiona.common.base.GlobalBaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.common.ktx.toVisibility

class ProductImageDialogFragment : GlobalBaseDialogFragment<ImageDialogBinding>(
    DeleteNotebookImageDialogBindingInflater
) {

    var validImage = true

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            buttonDelete.setOnClickListener(ProductImageClickListener(this@ProductImageDialogFragment, 0))
            buttonClose.setOnClickListener(ProductImageClickListener(this@ProductImageDialogFragment, 1))
            buttonAccept.setOnClickListener(ProductImageClickListener(this@ProductImageDialogFragment, 2))
        }
    }

    override fun onRestoreView(savedInstanceState: Bundle) {
        // Falls back to true when the key is absent, unlike setupView, which keeps the current
        // value.
        validImage = savedInstanceState.getBoolean("BUNDLE_IS_VALID_IMAGE", true)
        binding.buttonDelete.visibility = validImage.toVisibility()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // A null bundle and a missing key both keep the current value, so the delete button
        // follows what the caller set.
        validImage = savedInstanceState?.getBoolean("BUNDLE_IS_VALID_IMAGE", validImage) ?: validImage
        binding.buttonDelete.visibility = validImage.toVisibility()
    }

    override fun onResume() {
        super.onResume()
        applyCustomBackground()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the same key that onRestoreView and setupView read, so the delete button's
        // visibility survives recreation.
        outState.putBoolean("BUNDLE_IS_VALID_IMAGE", validImage)
    }
}
