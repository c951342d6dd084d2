/*
 * Holds the profiles screen state. It reads the user, store, company and local permissions from
 * preferences and providers, and starts coroutines that load users, delete a profile or check the
 * create-user subscription rule. Each action except a refresh calls startLoading, then hands the
 * view model itself to a helper. Results reach the fragment through the three LiveData pairs, and
 * the underscore MutableLiveData fields are public, so any holder of the view model can set them.
 */
package pe.quadeto.gestiona.integrator_profiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.ktx.validateSubscriptionRuleIsEnabled
import pe.quadeto.gestiona.common.model.IntegratorPermissionItem
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.DataStoreUserInformation
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.User
import integrator.access.PermissionsProvider
import app.preferences.PreferenceEditor
import profileusecase.DeleteProfileUseCase
import profileusecase.GetRolesWithUsersUseCase
import integrator.subscription.SubscriptionRepoKeeper
import app.profiles.DeleteProfileResultCoroutine
import app.profiles.loadUserCanBeCreated
import app.profiles.loadUserProfileHeader

class ProfilesViewModel constructor(
    private val getIntegratorLocalListPermissionsUseCase: PermissionsProvider,
    val getIntegratorListSubscriptionRuleUseCase: SubscriptionRepoKeeper,
    val getRolesWithUsersUseCase: GetRolesWithUsersUseCase,
    val deleteProfileUseCase: DeleteProfileUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    val _listDataStoreUserInformation = MutableLiveData<MutableList<DataStoreUserInformation>>()
    val listDataStoreUserInformation: LiveData<MutableList<DataStoreUserInformation>> = _listDataStoreUserInformation

    val _profileDeleted = MutableLiveData<Any?>()
    val profileDeleted: LiveData<Any?> = _profileDeleted

    val _userCanBeCreated = MutableLiveData<Boolean>()
    val userCanBeCreated: LiveData<Boolean> = _userCanBeCreated

    /**
     * Loading starts at creation, before the fragment observes. If a value is set before then,
     * LiveData hands the latest one over once the observer attaches.
     */
    init {
        getUsers()
    }

    fun getUser(): User? {
        return preferenceUseCase.preferences.getUser()
    }

    fun getStoreId(): String? {
        return preferenceUseCase.preferences.getStoreId()
    }


    fun getCompanyId(): String? {
        return preferenceUseCase.preferences.getCompanyId()
    }

    private fun getIntegratorPermissions(): List<Permission> {
        return getIntegratorLocalListPermissionsUseCase.getPermissions()
    }

    /**
     * Shares its name with the userCanBeCreated property. It returns true when the CreateUser rule
     * is enabled in the given list.
     */
    fun userCanBeCreated(list: List<SubscriptionRule>): Boolean {
        return list.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateUser.key)
    }

    /**
     * Each access check reads the local permission list again and needs the profile module code
     * together with its own action code.
     */
    fun isHasAccessAddProfile(): Boolean {
        return getIntegratorPermissions().validatePermissionAndActionsByCodes(
            IntegratorPermissionItem.ProfilePermission.moduleCode,
            IntegratorPermissionItem.ProfilePermission.accessAddProfileCode
        )
    }

    fun isHasAccessEditProfile(): Boolean {
        return getIntegratorPermissions().validatePermissionAndActionsByCodes(
            IntegratorPermissionItem.ProfilePermission.moduleCode,
            IntegratorPermissionItem.ProfilePermission.accessEditProfileCode
        )
    }

    fun isHasAccessEditPermission(): Boolean {
        return getIntegratorPermissions().validatePermissionAndActionsByCodes(
            IntegratorPermissionItem.ProfilePermission.moduleCode,
            IntegratorPermissionItem.ProfilePermission.accessEditPermissionCode
        )
    }

    fun isHasAccessDeleteProfile(): Boolean {
        return getIntegratorPermissions().validatePermissionAndActionsByCodes(
            IntegratorPermissionItem.ProfilePermission.moduleCode,
            IntegratorPermissionItem.ProfilePermission.accessDeleteProfileCode
        )
    }

    /**
     * A refresh skips startLoading because the swipe gesture already shows its spinner. Otherwise
     * the loading state is raised before the coroutine starts.
     */
    fun getUsers(isRefresh: Boolean = false) {
        if (!isRefresh) startLoading()
        viewModelScope.launch {
            loadUserProfileHeader(this@ProfilesViewModel, isRefresh)
        }

    }

    /**
     * The fragment closes its delete dialog when profileDeleted emits.
     */
    fun deleteProfile(userInformationId: String) {
        startLoading()
        viewModelScope.launch {
            DeleteProfileResultCoroutine(this@ProfilesViewModel, userInformationId).run()
        }

    }


    /**
     * The outcome arrives through userCanBeCreated, which the fragment's add flow observes.
     */
    fun getListSubscriptionRule() {
        startLoading()
        viewModelScope.launch {
            loadUserCanBeCreated(this@ProfilesViewModel)
        }
    }

}
