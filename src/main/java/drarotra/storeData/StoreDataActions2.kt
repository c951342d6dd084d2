/*
 * Runs one of four screen actions, chosen by the id given at construction, as a no-argument
 * function. The return value is the fragment for id 1 and Unit for every other id. The binding is
 * cast to StoreFormBinding on each access, so the cast throws if the fragment holds a different
 * binding type.
 */
package drarotra.storeData

import app.ui.binding3.StoreFormBinding
import tls.NavigationHelper
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.setNavigationResult
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

/**
 * Acciones de la pantalla de datos de la tienda según [id]:
 * 0 limpia la foto seleccionada, 1 devuelve el fragmento, 2 devuelve el resultado y regresa,
 * cualquier otro valor reinicia los campos del formulario.
 */
class StoreDataActions2(
    val fragment: StoreDataFragment,
    val id: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            // Clearing the selected photo shows the empty placeholder and hides both the uploaded
            // photo view and the change-logo label.
            0 -> {
                fragment.selectedPhoto = null
                val clEmptyPhoto = (fragment.binding as StoreFormBinding).clEmptyPhoto
                clEmptyPhoto.visible()
                val clUploadedPhoto = (fragment.binding as StoreFormBinding).clUploadedPhoto
                clUploadedPhoto.gone()
                val tvChangeLogo = (fragment.binding as StoreFormBinding).tvChangeLogo
                tvChangeLogo.gone()
            }
            1 -> return fragment
            2 -> {
                // The updated flag and the store info are set as navigation results before
                // navigateUp leaves this screen.
                fragment.setNavigationResult("BUNDLE_IS_DATA_UPDATED", fragment.viewModel.getIsDataUpdated())
                fragment.setNavigationResult("BUNDLE_DATA_INFO_STORE", fragment.viewModel.dataInfoStore)
                NavigationHelper.findNavController(fragment).navigateUp()
            }
            else -> {
                val tfSearch = (fragment.binding as StoreFormBinding).tfSearch
                tfSearch.resetBox()
                val tfQrCodeSearch = (fragment.binding as StoreFormBinding).tfQrCodeSearch
                tfQrCodeSearch.resetBox()
                val photosList = (fragment.binding as StoreFormBinding).photosList
                photosList.resetBox()
            }
        }
        // Ids 0 and 2 and the default case all reach this line and return Unit.
        return Unit
    }
}
