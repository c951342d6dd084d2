/*
 * After a half-second delay, loads the register order cart on the IO dispatcher and publishes it
 * to the view model.
 */
package app.ids

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.notebook_new_register.NewRegisterViewModel

private suspend fun NewRegisterViewModel.RegisterOrderCartPoster() {
    delay(500)
    _registerOrderCart.value = withContext(Dispatchers.IO) { RegisterOrderCartLoader() }
}
