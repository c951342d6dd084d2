/*
 * Loads a store user's permission groups for one platform domain, publishes them to the screen,
 * and turns the edited groups back into a request object. It also refreshes the permissions of the
 * user held in preferences. The two public loaders start loading and launch top-level coroutine
 * functions from app.permissions.update in viewModelScope, passing this ViewModel to them. The
 * validate methods turn Result values into state: the saved store-user-information id, the group
 * list, the finished flag, and the user in preferences. The id saved by a successful load is the
 * one that buildStoreUserInformationRequest later puts in the request.
 */
package pe.quadeto.gestiona.integrator_profiles.permissions

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.preferences.PreferenceEditor
import app.settings.SettingsLoader
import app.permissions.update.saveUserPermissionsAndDataCoroutine
import app.permissions.update.updatePermissionAndDataUserCoroutine
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.StoreUserInformationPermissionGroup
import pe.quadeto.gestiona.common.model.StoreUserInformationPermissionGroupPermission
import pe.quadeto.gestiona.common.model.StoreUserInformationWithPermission
import pe.quadeto.gestiona.common.model.SummaryPermission
import pe.quadeto.gestiona.common.model.SummaryPermissionGroup
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import pe.quadeto.gestiona.domain.request.StoreUserInformationPermissionGroupPermissionRequest
import pe.quadeto.gestiona.domain.request.StoreUserInformationPermissionGroupRequest
import pe.quadeto.gestiona.domain.request.StoreUserInformationRequest
import stores.StoresRepositoryHolderC
import stores.StoresRepositoryHolderF

class PermissionsUserViewModel(
    val getStoreUserInformationWithPermissionUseCase: StoresRepositoryHolderC,
    val updatePermissionStateUseCase: StoresRepositoryHolderF,
    val getDataUserUseCase: SettingsLoader,
    private val preferenceUseCase: PreferenceEditor,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Backed by SavedStateHandle, so the id survives process recreation. It stays null until a
     * successful load writes it through saveStoreUserInformationId, which must use this same key.
     */
    private val _storeUserInformationId = savedStateHandle.getLiveData<String?>("BUNDLE_STORE_USER_INFORMATION_ID", null)
    /**
     * Written only by the two load-validation methods after a successful load, and exposed
     * read-only through listGroupPermissions.
     */
    private val _listGroupPermissions = SingleLiveEvent<List<SummaryPermissionGroup>>()

    val listGroupPermissions: LiveData<List<SummaryPermissionGroup>> = _listGroupPermissions
    /**
     * Starts as false and is set to true only after an update validates successfully.
     */
    private val _isFinished = SingleLiveEvent<Boolean>().apply { value = false }
    val isFinished: LiveData<Boolean> = _isFinished

    private fun getStoreUserInformationId(): String? =
        _storeUserInformationId.value

    private fun getUser(): User? = preferenceUseCase.preferences.getUser()

    fun getUserId(): String? = preferenceUseCase.preferences.getUserId()

    /**
     * The id is read from saved state, so it is null if no load has succeeded yet. Each group's
     * enabled flag is recomputed from its permissions rather than copied.
     */
    fun buildStoreUserInformationRequest(summaryPermissionGroups: List<SummaryPermissionGroup>) =
        StoreUserInformationRequest(
            id = getStoreUserInformationId(),
            storeUserInformationPermissionGroups = listStoreUserInformationPermissionGroupRequest(
                summaryPermissionGroups
            )
        )

    // A module is active when at least one of its permissions is enabled
    private fun isActivateModule(summaryPermissions: List<SummaryPermission>?): Boolean =
        summaryPermissions.isNullOrEmpty().or(false).takeIf {
            // For a null or empty list, isNullOrEmpty gives true, takeIf drops it, and the result
            // falls back to false. For two permissions, one disabled and one enabled, any returns
            // true.
            !it
        }?.let {
            summaryPermissions?.any { it.isEnabled }
        } ?: false

    /**
     * A group's stored isEnabled is ignored here. For example, a group marked enabled whose
     * permissions are all disabled is sent as enabled = false.
     */
    private fun listStoreUserInformationPermissionGroupRequest(summaryPermissionGroups: List<SummaryPermissionGroup>) =
        summaryPermissionGroups.map { summaryPermissionGroup ->
            StoreUserInformationPermissionGroupRequest(
                id = summaryPermissionGroup.storeUserInformationPermissionGroupId,
                enabled = isActivateModule(summaryPermissionGroup.summaryPermissions),
                storeUserInformationPermissionGroupPermissions = summaryPermissionGroup.summaryPermissions.map {
                    StoreUserInformationPermissionGroupPermissionRequest(
                        id = it.storeUserInformationPermissionGroupPermissionId,
                        enabled = it.isEnabled
                    )
                }
            )
        }

    /**
     * The branch order matters. Both results must succeed to change state. When both fail, only
     * the loading failure is handled. When neither branch matches, for example one success and one
     * result of another kind, nothing happens.
     */
    fun validateStoreUserInformationAndDataUserValues(permissionDomain: String?, dataUserResult: Result<DataUser>, storeUserInformationWithPermissionResult: Result<StoreUserInformationWithPermission>) {
        when {
            storeUserInformationWithPermissionResult is Result.Success &&
                    dataUserResult is Result.Success -> {
                // Only the two permission lists inside storeUserInformation are replaced, and
                // every other field of the stored user is kept. If preferences hold no user, copy
                // is skipped and null is passed to setUser.
                dataUserResult.response?.user?.let { user ->
                    getUser().let { userPreference ->
                        saveUser(
                            userPreference?.copy(
                                storeUserInformation = userPreference.storeUserInformation?.copy(
                                    listPermission = user.getListPermission(),
                                    listStoreUserInformationPermissionGroup = user.getListStoreUserInformationPermissionGroup()
                                )
                            )
                        )
                    }
                }
                // The id is saved before the list is published, so a request built in response to
                // the list carries it.
                saveStoreUserInformationId(storeUserInformationId = storeUserInformationWithPermissionResult.response!!.id)
                _listGroupPermissions.value =
                    toListSummaryPermissionGroup(
                        storeUserInformationWithPermissionResult.response?.listStoreUserInformationPermissionGroup,
                        permissionDomain
                    )
            }
            storeUserInformationWithPermissionResult is Result.Failure -> {
                handleFailureResultV1(storeUserInformationWithPermissionResult)
            }
            dataUserResult is Result.Failure -> {
                handleFailureResultV1(dataUserResult)
            }
        }
    }

    /**
     * This is the single-result variant of the load check. It saves the id and publishes the
     * groups without touching the user in preferences.
     */
    fun validateStoreUserInformationResult(permissionDomain: String?, storeUserInformationWithPermissionResult: Result<StoreUserInformationWithPermission>) {
        if (storeUserInformationWithPermissionResult is Result.Success) {
            saveStoreUserInformationId(storeUserInformationId = storeUserInformationWithPermissionResult.response!!.id)
            _listGroupPermissions.value =
                toListSummaryPermissionGroup(
                    storeUserInformationWithPermissionResult.response?.listStoreUserInformationPermissionGroup, permissionDomain
                )
        } else if (storeUserInformationWithPermissionResult is Result.Failure) {
            handleFailureResultV1(storeUserInformationWithPermissionResult)
        }
    }

    /**
     * This follows the same precedence as the load check: both must succeed, and an update failure
     * is handled before a user-data failure.
     */
    fun validateUpdatePermissionAndDataUserResult(updatePermissionStateResult: Result<Boolean>, dataUserResult: Result<DataUser>) {
        when {
            updatePermissionStateResult is Result.Success &&
                    dataUserResult is Result.Success -> {

                dataUserResult.response?.user?.let { user ->
                    getUser().let { userPreference ->
                        saveUser(
                            userPreference?.copy(
                                storeUserInformation = userPreference.storeUserInformation?.copy(
                                    listPermission = user.getListPermission(),
                                    listStoreUserInformationPermissionGroup = user.getListStoreUserInformationPermissionGroup()
                                )
                            )
                        )
                    }
                }
                // The finished flag is raised only after the refreshed permissions have been
                // written to preferences.
                _isFinished.value = true
            }
            updatePermissionStateResult is Result.Failure -> {
                handleFailureResultV1(updatePermissionStateResult)
            }
            dataUserResult is Result.Failure -> {
                handleFailureResultV1(dataUserResult)
            }
        }
    }


    /**
     * This is the single-result update check. A success only raises the finished flag and leaves
     * preferences unchanged.
     */
    fun validateUpdatePermissionStateResult(updatePermissionStateResult: Result<Boolean>) {
        if (updatePermissionStateResult is Result.Success) {
            _isFinished.value = true
        } else if (updatePermissionStateResult is Result.Failure) {
            handleFailureResultV1(updatePermissionStateResult)
        }
    }

    /**
     * Writing through the handle with the same key as the LiveData above updates the value that
     * getStoreUserInformationId reads.
     */
    private fun saveStoreUserInformationId(storeUserInformationId: String?) {
        savedStateHandle.set("BUNDLE_STORE_USER_INFORMATION_ID", storeUserInformationId)
    }

    private fun saveUser(user: User?) {
        preferenceUseCase.setUser(user)
    }

    /**
     * With a domain, groups are kept when their platform matches it case-insensitively. For
     * example, domain "WEB" keeps a group with platform "web", and a group with no platform is
     * dropped. A null domain keeps every group, and a null input list yields an empty list either
     * way.
     */
    private fun toListSummaryPermissionGroup(storeUserInformationPermissionGroups: List<StoreUserInformationPermissionGroup>?, permissionDomain: String? = null): List<SummaryPermissionGroup> =
        permissionDomain?.let {
            storeUserInformationPermissionGroups?.filter {
                it.permissionGroup?.platform?.lowercase() == permissionDomain.lowercase()
            }?.map {
                SummaryPermissionGroup(
                    storeUserInformationPermissionGroupId = it.id,
                    permissionGroup = it.permissionGroup,
                    isEnabled = it.isEnabled,
                    summaryPermissions = toListSummaryPermission(it.storeUserInformationPermissionGroupPermissions)
                )
            }
        } ?: storeUserInformationPermissionGroups?.map {
            SummaryPermissionGroup(
                storeUserInformationPermissionGroupId = it.id,
                permissionGroup = it.permissionGroup,
                isEnabled = it.isEnabled,
                summaryPermissions = toListSummaryPermission(it.storeUserInformationPermissionGroupPermissions)
            )
        } ?: emptyList()

    /**
     * Entries without a permissionGroupPermission are skipped by mapNotNull, so a group may show
     * fewer permissions than it holds. A null input list yields an empty list.
     */
    private fun toListSummaryPermission(storeUserInformationPermissionGroupPermissions: List<StoreUserInformationPermissionGroupPermission>?): List<SummaryPermission> =
        storeUserInformationPermissionGroupPermissions?.mapNotNull {
            it.permissionGroupPermission?.let { permissionGroupPermission ->
                SummaryPermission(
                    storeUserInformationPermissionGroupPermissionId = it.id,
                    permissionGroupPermission = permissionGroupPermission,
                    isEnabled = it.isEnabled
                )
            }
        } ?: emptyList()

    /**
     * Loading starts synchronously before the coroutine is launched. The coroutine runs in
     * viewModelScope, so it is cancelled when this ViewModel is cleared.
     */
    fun updateAllPermissionState(userId: String, listSummaryPermissionGroup: List<SummaryPermissionGroup>) {
        startLoading()
        viewModelScope.launch {
            updatePermissionAndDataUserCoroutine(userId, this@PermissionsUserViewModel, listSummaryPermissionGroup)
        }
    }

    /**
     * This mirrors updateAllPermissionState for reading. The domain passed here is the one the
     * load validators use to filter groups.
     */
    fun getListGroupPermissions(permissionDomain: String, storeId: String, userId: String) {
        startLoading()
        viewModelScope.launch {
            saveUserPermissionsAndDataCoroutine(userId, this@PermissionsUserViewModel, permissionDomain, storeId)
        }
    }

}
