/*
 * Carries out the single-store dialog's observer updates and button clicks, with the kind value
 * choosing the action. The branches handle loading visibility, the end of a refresh, the store
 * list, close, continue and back. They read and write the dialog's binding, view model and
 * adapter, and hand navigation back through fragment results that carry the profile in a bundle.
 */
package app.profiles.singlestore

import android.os.Bundle
import android.view.View
import views.ViewVisibility
import results.FragmentResults
import kotlin.jvm.internal.Lambda
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.TemporaryCompany
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.model.TemporaryStore

/**
 * There is one instance per kind, and every branch touches the dialog's binding or view model, so
 * both must be ready before the first invoke.
 */
class ProfileSelectSingleStoreDialogClickHandler(
    @JvmField val dialog: ProfileSelectSingleStoreFragment,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // kind selects which observer or click action this lambda performs.
    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                // Passes the observed Boolean to ViewVisibility for the loading overlay.
                ViewVisibility.setVisible(p1 as Boolean?, false, 1, null, dialog.binding.clLoading)
            }

            1 -> {
                // A String arrives here; this branch only stops the pull-to-refresh spinner.
                val message = p1 as String?
                dialog.binding.srlStores.setRefreshing(false)
            }

            2 -> {
                val list = p1 as List<StoreUserInformation>?
                dialog.binding.srlStores.setRefreshing(false)
                // A null list throws here. Selection flags are set on the list's own element
                // objects.
                val stores = list!!.toMutableList()
                // Marks the entry that matches the currently selected store and company.
                for (information in stores) {
                    val temporaryStoreSelected = dialog.viewModel.getTemporaryStoreSelected()
                    val store = information.store
                    // An entry is marked only when its store id and its company id both equal the
                    // selection's, so the same store id under another company stays unmarked.
                    if (store?.id == temporaryStoreSelected?.id) {
                        val companyId = information.store?.company?.id
                        val selectedCompanyId = temporaryStoreSelected?.company?.id
                        if (companyId == selectedCompanyId) {
                            information.isSelected = true
                        }
                    }
                }
                val adapter = dialog.rvSelectSingleStoreAdapter
                // The adapter gets a fresh ArrayList and then redraws every row, because no
                // item-level change is reported.
                adapter.items = ArrayList(stores)
                adapter.notifyDataSetChanged()
                dialog.binding.btnContinue.isEnabled = !dialog.isContinueDisabled()
            }

            3 -> {
                p1 as View

                // Close is ignored while a load is in progress.
                if (!dialog.viewModel.getIsLoading()) {
                    dialog.dismiss()
                }
            }

            4 -> {
                p1 as View

                if (!dialog.isContinueDisabled()) {
                    val bundle = Bundle()
                    val temporaryStoreSelected = dialog.viewModel.getTemporaryStoreSelected()
                    val temporaryProfile = dialog.viewModel.getTemporaryProfile()
                    // A missing profile falls back to a new TemporaryProfile, and missing store
                    // fields become empty strings, so a profile is always put in the bundle.
                    val profile = temporaryProfile ?: TemporaryProfile()
                    val id = temporaryStoreSelected?.id ?: ""
                    val name = temporaryStoreSelected?.name ?: ""
                    val companyId = temporaryStoreSelected?.company?.id ?: ""
                    val company = TemporaryCompany(companyId)
                    // Only the store is replaced; the other fields keep the profile's values.
                    bundle.putParcelable(
                        "BUNDLE_TEMPORARY_PROFILE",
                        profile.copy(profile.component1(), TemporaryStore(id, name, company))
                    )
                    // Posts the result under BUNDLE_GO_TO_PERSONAL_DATA; this branch does not
                    // dismiss the dialog.
                    FragmentResults.setResult(bundle, dialog, "BUNDLE_GO_TO_PERSONAL_DATA")
                }
            }

            else -> {
                p1 as View

                // Back is ignored while a load is in progress; otherwise it posts the view model's
                // profile unchanged, possibly null.
                if (!dialog.viewModel.getIsLoading()) {
                    val bundle = Bundle()
                    bundle.putParcelable("BUNDLE_TEMPORARY_PROFILE", dialog.viewModel.getTemporaryProfile())
                    FragmentResults.setResult(bundle, dialog, "BUNDLE_GO_TO_SELECT_ROLE")
                }
            }
        }
    }

}
