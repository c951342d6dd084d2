/*
 * Handles two seller dialog events for SellersFragment, chosen by caseId: case 0 opens a profile
 * dialog for the given seller with the store nickname, and any other case reads a user id from a
 * result bundle and deletes that profile. Both branches return Unit.
 */
package app.sellers

import android.os.Bundle
import app.support2.CommonHelpers
import pe.quadeto.gestiona.common.model.UserInformation
import pe.quadeto.gestiona.drarotra.functionalities.seller.SellersFragment
import sellerprofile.SellerProfileDialogFragment

class SellerDialogHandler(val fragment: SellersFragment, val caseId: Int) : (Any, Any) -> Any {
    override fun invoke(first: Any, second: Any): Any = when (caseId) {
        0 -> {
            val information = first as UserInformation
            val position = (second as Number).toInt()
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_USER_INFORMATION", information)
            bundle.putString("BUNDLE_STORE_NICKNAME", this.fragment.viewModel.dataInfoStore?.nickname)
            // Any dialog still open is dismissed before being replaced, so statusHandler tracks
            // only one profile dialog at a time.
            fragment.statusHandler?.dismiss()
            fragment.statusHandler = SellerProfileDialogFragment().apply {
                this.arguments = bundle
            }
            fragment.statusHandler?.show(fragment.parentFragmentManager,
                SellerProfileDialogFragment::class.simpleName.toString())
            Unit
        }
        else -> {
            val key = first as String
            val id = CommonHelpers.getStringFromBundle(second as Bundle,
                key,
                "<anonymous parameter 0>",
                "bundle",
                "BUNDLE_USER_INFORMATION_ID")
            // As the screen did: only a present id is deleted.
            id?.let { fragment.viewModel.deleteProfile(it) }
            Unit
        }
    }
}
