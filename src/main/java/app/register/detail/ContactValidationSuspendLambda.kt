/*
 * Checks on the IO dispatcher whether the client's phone and name match a device contact. Back on
 * the view model scope's dispatcher, it stops loading and fires either the success event or the
 * error event.
 */
package app.register.detail

import android.content.ContentResolver
import androidx.lifecycle.viewModelScope
import events.triggerEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.quadeto.gestiona.common.ktx.validatingContactExists
import pe.quadeto.gestiona.notebook_registers.info.detail.DetailRegisterViewModel

internal fun DetailRegisterViewModel.contactValidation(contentResolver: ContentResolver, countryCode: String) = viewModelScope.launch {
    val result = withContext(Dispatchers.IO) {
        validatingContactExists(contentResolver, countryCode, getClientPhone(), getClientName())
    }
    // Loading stops before either event fires.
    stopLoading()
    if (result) {
        _isContactValidatedSuccess.triggerEvent()
    } else {
        _isContactValidatedError.triggerEvent()
    }
}
