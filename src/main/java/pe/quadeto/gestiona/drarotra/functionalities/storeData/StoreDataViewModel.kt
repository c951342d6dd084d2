/*
 * Backs the store data screen. The store being edited and an "updated" flag are kept in
 * SavedStateHandle, so they survive process recreation. One-shot results are exposed through
 * SingleLiveEvent fields, each paired with a read-only LiveData view. Most actions call
 * startLoading and then launch a job in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared; updateInfoLogo ends the loading that uploadLogo began. Session values such
 * as the token and ids are read straight from the injected preference editor.
 */
package pe.quadeto.gestiona.drarotra.functionalities.storeData

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File
import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.ktx.validatePermissionAndActionsByCodes
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.model.IntegratorPermissionItem
import pe.quadeto.gestiona.common.model.Permission
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.SingleLiveEvent
import integrator.access.PermissionsProvider
import app.preferences.PreferenceEditor
import drarotra.storeData.compressLogoJob
import drarotra.storeData.saveStoreJob
import drarotra.storeData.storeUserInformationSyncJob
import drarotra.storeData.uploadLogoAndStoreJob
import storeusecases.EditStoreUseCase
import storeusecases.GetStoreUserInformationUseCase
import storeusecases.UploadLogoUseCase

class StoreDataViewModel(private val getIntegratorLocalListPermissionsUseCase: PermissionsProvider,
                         val getStoreUserInformationUseCase: GetStoreUserInformationUseCase,
                         val uploadLogoUseCase: UploadLogoUseCase,
                         val editStoreUseCase: EditStoreUseCase,
                         private val preferenceUseCase: PreferenceEditor,
                         private val savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Bound to the same keys that saveDataInfoStore and saveIdDataUpdated write, so every save
     * shows up here; the updated flag starts as false when nothing was saved.
     */
    private val _dataInfoStore = savedStateHandle.getLiveData<DataInfoStore>("BUNDLE_DATA_INFO_STORE")
    private val _isDataUpdated = savedStateHandle.getLiveData<Boolean>("BUNDLE_IS_DATA_UPDATED", false)

    /**
     * Fields with an underscore are the writable SingleLiveEvent sources; observers use the
     * LiveData getters, which expose the same instance read-only.
     */
    val _isEditStoreSuccess = SingleLiveEvent<Boolean>()
    val isEditStoreSuccess: LiveData<Boolean> get() = _isEditStoreSuccess

    /**
     * Has no LiveData getter; it is read through getIsStoreLoading.
     */
    val _isStoreLoading = SingleLiveEvent<Boolean>()

    val _storeUserInformationSuccess = SingleLiveEvent<StoreUserInformation>()
    val storeUserInformationSuccess: LiveData<StoreUserInformation> get() = _storeUserInformationSuccess

    val _storeUserInformationError = SingleLiveEvent<Any>()
    val storeUserInformationError: LiveData<Any> get() = _storeUserInformationError

    val _logoUrlStored = SingleLiveEvent<String>()
    val logoUrlStored: LiveData<String> get() = _logoUrlStored

    val _compressedFile = SingleLiveEvent<File>()
    val compressedFile: LiveData<File> get() = _compressedFile

    private fun getIntegratorPermissions(): List<Permission> = getIntegratorLocalListPermissionsUseCase.permissions
    /**
     * Writing through the handle rather than the LiveData keeps the saved state and _dataInfoStore
     * in step.
     */
    fun saveDataInfoStore(dataInfoStore: DataInfoStore?) { savedStateHandle["BUNDLE_DATA_INFO_STORE"] = dataInfoStore }
    fun saveIdDataUpdated(isDataUpdated: Boolean){ savedStateHandle["BUNDLE_IS_DATA_UPDATED"] = isDataUpdated }
    fun saveUser(user: User?){ preferenceUseCase.setUser(user) }

    /**
     * Runs after the property initializers above, so _dataInfoStore already exists; it writes the
     * restored value back under its own key, or null when nothing was restored.
     */
    init { saveDataInfoStore(getDataInfoStore()) }

    fun uploadLogo(path: String?){
        startLoading()
        viewModelScope.launch {
            // A null path is passed on as an empty string.
            uploadLogoAndStoreJob(path.orEmpty())
        }
    }

    fun getStoreUserInformation(isRefresh: Boolean = false){

        // A refresh skips the screen loading state, but _isStoreLoading is set either way, so
        // getIsStoreLoading reports true in both cases.
        if (!isRefresh) {
            startLoading()
        }

        // Set synchronously, before the job is launched.
        _isStoreLoading.value = true

        viewModelScope.launch {
            storeUserInformationSyncJob(isRefresh)
        }
    }

    /**
     * Applies the uploaded logo URL to the saved store when it is the store of storeId, and ends
     * the loading that uploadLogo started.
     */
    fun updateInfoLogo(storeId: String?, logoUrl: String?) {
        // Nothing is saved when no store is held or the ids differ, for example a saved storeId
        // "A" and a storeId argument of "B". On a match, the logo is set on the held object itself
        // and then saved again.
        getDataInfoStore()?.takeIf { it.storeId == storeId }?.let { dataInfoStore ->
            dataInfoStore.store?.logo = logoUrl.orEmpty()
            saveDataInfoStore(dataInfoStore)
        }
        // Runs even when nothing matched, so the loading from uploadLogo ends either way.
        stopLoading()
    }

    fun clearPreference(){
        PreferenceEditor.clearSession(preferenceUseCase)
    }

    fun compressPhoto(context: Context, path: String, maxSize: Double) {
        startLoading()
        viewModelScope.launch {
            compressLogoJob(context, path, maxSize)
        }
    }

    fun editStore(name: String?, mainNumberPhone: String?, optionalNumberPhone: String?, path: String?) {
        startLoading()
        viewModelScope.launch {
            saveStoreJob(name, mainNumberPhone, optionalNumberPhone, path)
        }
    }

    /**
     * True only when the cached integrator permissions grant the store module's edit-store action
     * code.
     */
    fun isHasAccessEditStore(): Boolean {
        val permission = getIntegratorPermissions()

        val p = IntegratorPermissionItem.StorePermission
        return permission.validatePermissionAndActionsByCodes(p.moduleCode, p.accessEditStoreCode)
    }

    fun getDataInfoStore(): DataInfoStore? { return _dataInfoStore.value }
    fun getUser() = preferenceUseCase.preferences.getUser()
    /**
     * Falls back to false if the handle holds no value.
     */
    fun getIsDataUpdated(): Boolean { return _isDataUpdated.value ?: false }

    fun getIsStoreLoading(): Boolean { return _isStoreLoading.value ?: false }

    fun getServiceToken(): String { return preferenceUseCase.preferences.getServiceToken() }
    fun getUserId(): String { return preferenceUseCase.preferences.getUserId() }
    fun getStoreId(): String { return preferenceUseCase.preferences.getStoreId() }
    fun getCompanyId(): String { return preferenceUseCase.preferences.getCompanyId() }
    fun getApplicationId(): String { return preferenceUseCase.preferences.getApplicationId() }

}
