/*
 * Fetches the store user information on the IO dispatcher. On a success with a body, it saves the
 * merged store info and refreshes the session user when the company and store ids match the
 * current selection, then publishes the result. A success with a null body sets the error value
 * and shows a generic message, while a failure triggers the error event and delegates to
 * handleFailureResultV1. In every branch, the trailing also block clears _isStoreLoading, and
 * stopLoading runs only when keepLoading is false.
 */
package drarotra.storeData

import app.support.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.drarotra.functionalities.storeData.StoreDataViewModel

suspend fun StoreDataViewModel.storeUserInformationSyncJob(
    keepLoading: Boolean,
) {
    val dataInfoStore = getDataInfoStore()

    val response =
        withContext(
            context = Dispatchers.IO,
        ) {
            fetchStoreUserInformationJob(
                dataInfoStore = dataInfoStore,
            )
        }

    when (response) {
        is Result.Success -> {
            val storeUserInformation = response.response

            // A success with no body is treated as an error. Unlike the failure branch, it assigns
            // a new Any instance instead of calling triggerEvent.
            when (storeUserInformation == null) {
                true -> {
                    _storeUserInformationError.value = Any()

                    showErrorMessageV1(Exception("¡Ocurrió un error!"))
                }
                else -> {
                    // copy is called with positional arguments, so the id, the incoming store and
                    // isSelected fill its first three parameters in declaration order. If
                    // dataInfoStore is null, nothing is saved.
                    val incomingStore = storeUserInformation.store

                    /**
                     * Inicio::Actualizando los datos de la tienda en la preferencias.
                     * */
                    dataInfoStore
                        ?.copy(
                            storeUserInformation.id,
                            incomingStore,
                            storeUserInformation.isSelected,
                        ).also { dataInfoStore ->
                            saveDataInfoStore(
                                dataInfoStore = dataInfoStore,
                            )
                        }
                    /**
                     * Fin::Actualizando los datos de la tienda en la preferencias.
                     * */

                    /**
                     * Inicio::Si la empresa y la tienda actualmente seleccionadas son las mismas de la entrante información
                     * se actualizan sus datos en sesión.
                     * */
                    when (dataInfoStore?.companyId == getCompanyId()) {
                        // The comparisons use the ids read before the copy. Because the ids are
                        // nullable, a null dataInfoStore matches only when the session getter also
                        // returns null.
                        true ->
                            if (dataInfoStore?.storeId == getStoreId()) {
                                if (incomingStore != null) {
                                    // The let returns the same user object after its current store
                                    // has been updated in place, so saveUser writes the modified
                                    // user.
                                    getUser()
                                        ?.let { user ->

                                            val currenStoreUser =
                                                user
                                                    .storeUserInformation
                                                    ?.store

                                            /**
                                             * Almacenando los datos de la tienda entrante en la tienda actualmente seleccionada.
                                             * */
                                            incomingStore.let { incomingStore ->
                                                currenStoreUser
                                                    ?.updateSomeAttributes(
                                                        incomingStore,
                                                    )
                                            }

                                            user
                                        }.also { user ->

                                            /**
                                             * Actualizando los datos del usuario autenticado en las preferencias de usuario.
                                             * */
                                            saveUser(
                                                user = user,
                                            )
                                        }
                                }
                            }
                        else -> {}
                    }

                    /**
                     * Propagando la información del usuario de la tienda entrante.
                     * */
                    _storeUserInformationSuccess.value = storeUserInformation
                }
            }
        }
        is Result.Failure -> {
            _storeUserInformationError.triggerEvent()

            handleFailureResultV1(response)
        }
    }.also {
        _isStoreLoading.value = false

        // With keepLoading true, the loading state stays on and the caller must end it.
        if (!keepLoading) stopLoading()
    }
}
