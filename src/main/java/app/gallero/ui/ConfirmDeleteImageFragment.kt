package app.gallero.ui

import android.os.Bundle
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.notebook_products.databinding.FragmentConfirmDeleteImageProductBinding

/***
 * Fragmento para pedir la confirmación de eliminación de la imagen de un producto.
 *
 */
class ConfirmDeleteImageFragment : BaseDialogFragment<FragmentConfirmDeleteImageProductBinding>(
    ConfirmDeleteImageBindingInflater
) {

    /***
     * configuración inicial de la vista
     *
     */
    override fun setupView(savedInstanceState: Bundle?) {
    }

    /***
     * Recuperación del estado.
     *
     */
    override fun onRestoreView(savedInstanceState: Bundle) {
    }

    /***
     * inicializar la vista.
     *
     * @see ConfirmDeleteImageClickListener
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Action codes follow ConfirmDeleteImageClickListener: 0 (close) and 2 (No) dismiss, 1
        // (Yes) confirms the delete.
        this.binding.ivClose.setOnClickListener(
            ConfirmDeleteImageClickListener(
                this, 0
            )
        )
        this.binding.btnYes.setOnClickListener(
            ConfirmDeleteImageClickListener(
                this, 1
            )
        )
        this.binding.btnNo.setOnClickListener(
            ConfirmDeleteImageClickListener(this, 2)
        )
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, after super, with no arguments, unlike
        // DeleteInventoryDialogFragment.
        applyCustomBackground()

    }
}
