/*
 * Fills the store screen from a StoreUserInformation result. Refreshing always stops first. A
 * present store then shows the body, the title, five fields and either the empty or the uploaded
 * logo state, while a missing store hides the body and shows a generic error.
 */
package drarotra.storeData

import pe.quadeto.gestiona.common.R
import pe.quadeto.gestiona.common.ktx.getUbigeoConcat
import pe.quadeto.gestiona.common.ktx.gone
import pe.quadeto.gestiona.common.ktx.ifNullOrBlank
import pe.quadeto.gestiona.common.ktx.invisible
import pe.quadeto.gestiona.common.ktx.loadGlideV2
import pe.quadeto.gestiona.common.ktx.visible
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataFragment

class StoreInfoBinder(
    private val fragment: StoreDataFragment
) : (StoreUserInformation) -> Unit {

    override fun invoke(data: StoreUserInformation) {
        val currentFragment = fragment
        val binding = currentFragment.binding
        // Stopped before the branch so both outcomes end the swipe-refresh spinner.
        binding.srlStoreData.isRefreshing = false
        val store = data.store
        if (store != null) {
            binding.llBodyStoreData.visible()
            binding.tvTitle.text = currentFragment.resources.getString(
                R.string.txt_branch_data_string,
                store.nickname.ifNullOrBlank(DashSupplier)
            )
            binding.cbgDSStoreName.setText(store.name)
            binding.cbgDSStoreAddress.setText(store.address)
            binding.cbgDSStoreLocation.setText(store.ubigeo.getUbigeoConcat())
            binding.cbgDSStoreMainNumberPhone.setText(store.mainPhone)
            binding.cbgDSStoreOptionalNumberPhone.setText(store.optionalPhone)
            val logo = store.logo
            // An empty or whitespace-only logo counts as none; the uploaded branch sets the same
            // three views as StoreDataActions case 5.
            if (logo.isBlank()) {
                binding.clEmptyPhoto.visible()
                binding.clUploadedPhoto.gone()
                binding.tvChangeLogo.gone()
            } else {
                binding.ivPhoto.loadGlideV2(
                    logo,
                    currentFragment.resources.getDimension(R.dimen.dim_width_logo_250dp),
                    currentFragment.resources.getDimension(R.dimen.dim_height_logo_250dp)
                )
                binding.clEmptyPhoto.gone()
                binding.clUploadedPhoto.visible()
                binding.tvChangeLogo.visible()
            }
        } else {
            // Invisible rather than gone, so the hidden body keeps its layout space.
            binding.llBodyStoreData.invisible()
            currentFragment.showMessageError(
                currentFragment.resources.getString(R.string.txt_error_message_try_again)
            )
        }
    }
}
