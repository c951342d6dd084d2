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
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.SubscriptionRule
import pe.quadeto.gestiona.common.model.SubscriptionRuleItem
import pe.quadeto.gestiona.common.model.User
import integrator.access.PermissionsProvider
import app.preferences.PreferenceEditor
import profileusecase.DeleteProfileUseCase
import profileusecase.GetRolesWithUsersUseCase
import integrator.subscription.SubscriptionRepoKeeper

/**
 * Loads the role and user list for the current company, deletes profiles, and answers permission
 * and subscription checks for the profiles screen.
 */
class ProfilesViewModel constructor(
    private val getIntegratorLocalListPermissionsUseCase: PermissionsProvider,
    private val getIntegratorListSubscriptionRuleUseCase: SubscriptionRepoKeeper,
    private val getRolesWithUsersUseCase: GetRolesWithUsersUseCase,
    private val deleteProfileUseCase: DeleteProfileUseCase,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    private val _listDataStoreUserInformation = MutableLiveData<MutableList<StoreUserInformation>>()
    val listDataStoreUserInformation: LiveData<MutableList<StoreUserInformation>> = _listDataStoreUserInformation

    private val _profileDeleted = MutableLiveData<String?>()
    val profileDeleted: LiveData<String?> = _profileDeleted

    private val _userCanBeCreated = MutableLiveData<Boolean>()
    val userCanBeCreated: LiveData<Boolean> = _userCanBeCreated

    /**
     * Loads on creation. The view model outlives the fragment's view, so recreating the view does
     * not fetch again.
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

    /**
     * Each access check re-reads the locally stored permission list rather than caching it.
     */
    private fun getIntegratorPermissions(): List<Permission?> {
        return getIntegratorLocalListPermissionsUseCase.getPermissions()
    }

    /**
     * True only when the subscription rule with the CreateUser key is enabled in the given list.
     */
    fun userCanBeCreated(list: List<SubscriptionRule>): Boolean {
        return list.validateSubscriptionRuleIsEnabled(SubscriptionRuleItem.CreateUser.key)
    }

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
     * With isRefresh the loading state is not started, because the swipe spinner is already
     * visible. A missing company id is sent as an empty string.
     */
    fun getUsers(isRefresh: Boolean = false) {
        if (!isRefresh) startLoading()
        viewModelScope.launch {
            getRolesWithUsersUseCase(getCompanyId() ?: "")
                .onSuccess { rolesWithUsers ->
                    finishLoading()
                    // Flattens every role's entries in role order, for example roles with 2 and 1
                    // entries give a list of 3.
                    val listStoreUserInformation = rolesWithUsers.flatMap { rolesWithUser ->
                        rolesWithUser.storeUserInformations
                    }.toList()

                    _listDataStoreUserInformation.value = listStoreUserInformation.toMutableList()
                }
                .onFailure {
                    handleApiError(it)
                }

        }

    }

    /**
     * On success the result is published and the list is reloaded, which starts the loading state
     * again.
     */
    fun deleteProfile(userInformationId: String) {
        startLoading()
        viewModelScope.launch {
            deleteProfileUseCase(userInformationId)
                .onSuccess {
                    finishLoading()
                    _profileDeleted.value = it
                    getUsers()
                }
                .onFailure {
                    handleApiError(it)
                }

        }

    }


    /**
     * LiveData setValue always dispatches, so every tap on the add button re-sends the answer even
     * when it has not changed.
     */
    fun getListSubscriptionRule() {
        startLoading()
        viewModelScope.launch {
            getIntegratorListSubscriptionRuleUseCase(params = Unit)
                .onSuccess {
                    finishLoading()
                    _userCanBeCreated.value = userCanBeCreated(it)
                }
                .onFailure {
                    handleApiError(it)
                }
        }
    }

}
