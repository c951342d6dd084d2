/*
 * Drives editing of the signed-in user's personal data. editPersonalData starts loading and hands
 * the entered fields, plus this view model, to validateEditPersonalData inside viewModelScope. The
 * two validate...Result methods turn an edit result, alone or together with a reloaded DataUser
 * result, into either the profileUpdated event or a failure passed to handleFailureResultV1. When
 * reloaded user data is present, the User kept in preferences is overwritten with the new personal
 * fields and store information before the event fires. Ids and the user are read from preferences
 * on every access, so they reflect the latest saved values.
 */
package pe.quadeto.gestiona.integrator_profiles.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import app.preferences.PreferenceEditor

import app.settings.SettingsLoader
import app.profile.edit.validateEditPersonalData

import support.triggerEvent

import personaldata.EditPersonalDataUseCase

import pe.quadeto.gestiona.common.base.BaseViewModel
import pe.quadeto.gestiona.common.model.DataUser
import pe.quadeto.gestiona.common.model.GenericResponse
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.common.platform.SingleLiveEvent

class ProfileEditPersonalDataViewModel(
    val editPersonalDataUseCase: EditPersonalDataUseCase,
    val getDataUserUseCase: SettingsLoader,
    private val preferenceUseCase: PreferenceEditor
) : BaseViewModel() {

    /**
     * Fired through triggerEvent on each successful update path.
     */
    private val _profileUpdated =
        SingleLiveEvent<Unit>()
    val profileUpdated: LiveData<Unit> = _profileUpdated

    /**
     * Read through preferenceUseCase.preferences on every access, not cached.
     */
    val companyId: String?
        get() = preferenceUseCase.preferences.getCompanyId()

    val storeId: String?
        get() = preferenceUseCase.preferences.getStoreId()

    private val user: User?
        get() = preferenceUseCase.preferences.getUser()

    /**
     * Writes through setUser; called only after a successful edit with reloaded user data.
     */
    private fun saveUser(user: User?) {
        preferenceUseCase.setUser(user)
    }

    val userId: String?
        get() = preferenceUseCase.preferences.getUserId()

    /**
     * Checks only the edit result; the stored user is left as it is.
     */
    fun validateEditPersonalDataResult(editPersonalDataResult: Result<GenericResponse?>) {
        when (editPersonalDataResult) {
            is Result.Success -> {
                triggerEvent(_profileUpdated)
            }

            is Result.Failure -> {
                handleFailureResultV1(editPersonalDataResult)
            }
        }
    }

    /**
     * The edit result is checked first. Example: edit Failure with data Failure reports only the
     * edit failure; edit Success with data Failure reports the data failure and fires no event.
     */
    fun validateEditPersonalDataAndDataUserResult(
        dataUserResult: Result<DataUser?>,
        editPersonalDataResult: Result<GenericResponse?>
    ) {
        when (editPersonalDataResult) {
            is Result.Success -> {
                when (dataUserResult) {
                    is Result.Success -> {
                        // The response may be null, giving a null dataUser.
                        val dataUser = dataUserResult.response?.user
                        val userLoggedIn = this.user

                        // When dataUser is null, preferences are not touched, but the event below
                        // still fires.
                        if (dataUser != null) {
                            //Sacando y guardando datos auxiliares en caso el usuario realize cambios sobre ellos.
                            val storeUserInformation = userLoggedIn?.storeUserInformation

                            //Objeto persona.
                            val storeUserInformationAux = if (userLoggedIn != null && storeUserInformation != null) {
                                // Built only when a user and its storeUserInformation are stored.
                                // Otherwise it is null, and the saved user's storeUserInformation
                                // becomes null. If no user is stored at all, userLoggedIn?.copy
                                // yields null and saveUser receives null.
                                storeUserInformation.copy(
                                    userInformation = dataUser.getUserInformation(),
                                    listPermission = dataUser.getListPermission(),
                                    listStoreUserInformationPermissionGroup = dataUser.getListStoreUserInformationPermissionGroup()
                                )
                            } else null

                            //Guardando usuario con datos actualizados...
                            saveUser(
                                userLoggedIn?.copy(
                                    id = dataUser.id,
                                    firstName = dataUser.firstName,
                                    lastName = dataUser.lastName,
                                    email = dataUser.email,
                                    phone = dataUser.phone,
                                    dni = dataUser.dni,
                                    address = dataUser.address,
                                    ubigeo = dataUser.ubigeo,
                                    storeUserInformation = storeUserInformationAux
                                )
                            )
                        }

                        //Lanzando evento:
                        triggerEvent(_profileUpdated)
                    }
                    is Result.Failure -> {
                        // The edit succeeded but reloading the user failed, so the error is
                        // reported and no event fires.
                        handleFailureResultV1(dataUserResult)
                    }
                }
            }
            is Result.Failure -> {
                handleFailureResultV1(editPersonalDataResult)
            }
            else -> {
                // Covers any other Result case of the edit. Only a data-user Failure is reported
                // then, and no event fires.
                if (dataUserResult is Result.Failure) {
                    handleFailureResultV1(dataUserResult)
                }
            }
        }
    }

    /**
     * Loading starts before the coroutine is launched; this method never calls stopLoading itself.
     */
    fun editPersonalData(
        userId: String,
        name: String,
        lastName: String,
        documentNumber: String,
        age: String,
        email: String,
        phoneNumber: String
    ) {
        startLoading()
        viewModelScope.launch {
            // The view model itself is passed as the last argument.
            validateEditPersonalData(userId, name, lastName, documentNumber, age, email, phoneNumber, this@ProfileEditPersonalDataViewModel)
        }
    }
}
