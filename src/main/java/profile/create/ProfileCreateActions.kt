package profile.create

import android.os.Bundle
import pe.quadeto.gestiona.common.RoleEnum
import pe.quadeto.gestiona.common.ktx.formatV1
import pe.quadeto.gestiona.common.ktx.hideKeyboard
import pe.quadeto.gestiona.common.model.TemporaryProfile
import pe.quadeto.gestiona.common.model.TemporaryUserInformation
import results.FragmentResults
import app.support2.CommonHelpers

/**
 * Observer and click actions of the personal data dialog, selected by [actionId].
 */
class ProfileCreateActions(private val host: PersonalDataFragment, private val actionId: Int) : (Any?) -> Unit {
    /**
     * actionId picks the handler: 0 loading overlay, 1 confirmation result, 2 close, 3 save, any
     * other value store selection. p is cast per branch, so a value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p: Any?) {
        when (actionId) {
            // p must be a non-null Boolean in this branch.
            0 -> {
                //Show/hide loading screen
                CommonHelpers.setVisibilityFromBoolean(p as Boolean, false, 1, null, host.binding.clLoading)
            }
            1 -> {
                /**
                 * Sends the temporary profile to the next screen as arguments.
                 */
                val bundle = Bundle()
                // A null profile is allowed and goes into the bundle as null.
                val temporaryProfile: TemporaryProfile? = p as TemporaryProfile?
                bundle.putParcelable("BUNDLE_TEMPORARY_PROFILE", temporaryProfile)

                FragmentResults.sendResult(bundle, host, "BUNDLE_GO_TO_CONFIRMATION_PROFILE")
            }
            2 -> {
                /**
                 * The dialog is closed only while nothing is loading.
                 */
                if (!host.viewModel.getIsLoading()) {
                    host.dismiss()
                }
            }
            3 -> {
                /**
                 * The profile is created only when the form is valid.
                 */
                if (!host.isFormInvalid()) {
                    // Values are re-read trimmed from the boxes rather than taken from the fields
                    // the text watcher stores.
                    host.hideKeyboard(true)
                    /**
                     * Collects the information.
                     */
                    val firstName = CommonHelpers.getTrimmedText(view = host.binding.cbgFirstName)
                    val lastName = CommonHelpers.getTrimmedText(view = host.binding.cbgLastName)
                    val documentNumber = CommonHelpers.getTrimmedText(view = host.binding.cbgDocumentNumber)
                    val age = CommonHelpers.getTrimmedText(view = host.binding.cbgAge)
                    val email = CommonHelpers.getTrimmedText(view = host.binding.cbgEmail)
                    val phone = CommonHelpers.getTrimmedText(view = host.binding.cbgPhoneNumber)

                    val userInformation: TemporaryUserInformation = TemporaryUserInformation(
                        firstName = firstName,
                        lastName = lastName,
                        dni = documentNumber,
                        age = age,
                        email = email,
                        phone = phone
                    )
                    /**
                     * Assigns the information to a copy of the current profile.
                     */
                    val newPersonalData = (host.profile ?: TemporaryProfile()).copy(userInformation = userInformation)
                    // Both sides go through formatV1 so the role name and the ADMIN alias are
                    // compared in the same form; with no profile yet, a default TemporaryProfile
                    // supplies the role.
                    if ((newPersonalData.role?.name ?: "").formatV1().contains(RoleEnum.ADMIN.alias.formatV1())
                    ) {
                        /**
                         * Administrator profiles are created for multiple stores.
                         */
                        host.viewModel.createByMultipleStores(
                            temporaryProfile = newPersonalData
                        )
                    } else {
                        /**
                         * Any other role is created for a single store.
                         */
                        host.viewModel.createBySingleStore(
                            temporaryProfile = newPersonalData
                        )
                    }
                }
            }
            else -> {
                /**
                 * Collects the profile role name.
                 */
                val alias = (host.profile?.role?.name ?: "").formatV1()
                /**
                 * Sends the object with the current information to the next screen as arguments.
                 */
                val bundle = Bundle()
                // The profile is sent as it stands, without the form's current input.
                val temporaryProfile: TemporaryProfile? = host.profile
                bundle.putParcelable("BUNDLE_TEMPORARY_PROFILE", temporaryProfile)

                // Uses the same role comparison as the save branch, so admin detection stays
                // consistent between the two.
                if (alias.contains(RoleEnum.ADMIN.alias.formatV1())
                ) {
                    /**
                     * Multiple stores only available for administrator roles.
                     */
                    FragmentResults.sendResult(bundle, host, "BUNDLE_GO_TO_SELECT_MULTIPLE_STORES")
                } else {
                    FragmentResults.sendResult(bundle, host, "BUNDLE_GO_TO_SELECT_SINGLE_STORE")
                }
            }
        }

    }
}
