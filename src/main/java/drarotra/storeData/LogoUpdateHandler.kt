/*
 * Shows a new logo path in ivPhoto, sized by the 250dp width and height dimensions, then reports
 * success and asks the view model to refetch store information; the same steps run whatever path
 * arrives, null included.
 */
package drarotra.storeData

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.loadGlideV2
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

class LogoUpdateHandler(
    private val fragment: StoreDataFragment
): (String?) -> Unit {
    override fun invoke(path: String?) {
        val fragment = fragment
        fragment.binding.ivPhoto.loadGlideV2(path, fragment.resources.getDimension(R.dimen.dim_width_logo_250dp), fragment.resources.getDimension(R.dimen.dim_height_logo_250dp))
        fragment.showMessageSuccess(fragment.resources.getString(R.string.txt_it_was_successfully_updated))
        fragment.viewModel().getStoreUserInformation()
    }
}
