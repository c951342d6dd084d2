package app.gallero.ui

import android.os.Bundle
import app.base.BaseDialogFragment
import pe.quadeto.gestiona.common.ktx.applyCustomBackground
import pe.quadeto.gestiona.notebook_products.databinding.FragmentDeleteInventoryGalleRoDialogBinding

/***
 * Fragmento para desplegar el diálogo de confirmación para la eliminación de los productos del inventario.
 *
 */
class DeleteInventoryDialogFragment :
    BaseDialogFragment<FragmentDeleteInventoryGalleRoDialogBinding>(
        DeleteInventoryDialogBindingInflater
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
     * @see DeleteInventoryDialogClickListener
     */
    override fun initView(savedInstanceState: Bundle?) {
        // Accept uses action 0, which posts the confirmation; cancel uses 1, which only dismisses.
        binding.btnAccept.setOnClickListener(
            DeleteInventoryDialogClickListener(this, 0)
        )
        this.binding.btnCancel.setOnClickListener(
            DeleteInventoryDialogClickListener(this, 1)
        )
    }

    /**
     * Reapplied on every resume with setFullWidth = false, unlike ConfirmDeleteImageFragment.
     */
    override fun onResume() {
        super.onResume()
        // fondo personalizado
        this.applyCustomBackground(
            isFullScreen = false
        )
    }
}
