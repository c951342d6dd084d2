package app.register.detail

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

/** Elimina los carritos de entrega del usuario en el IO dispatcher */
suspend inline fun DetailRegisterViewModel.createDeliveryCoroutine() {
    withContext(Dispatchers.IO) {
        this@createDeliveryCoroutine.deleteAllUsersJalbeViaCartsUseCase(this@createDeliveryCoroutine.getUserId() ?: "")
    }
    // The flag is set only after the cart deletion has returned, so observers never see true
    // early.
    this@createDeliveryCoroutine._isCreateDelivery.value = true
    this@createDeliveryCoroutine.stopLoading()
}
