package app.store.sync

import androidx.lifecycle.LiveData
import pe.quadeto.gestiona.common.model.DataInfoStore
import pe.quadeto.gestiona.common.util.DeviceUtil

// Names the screen's piece StoreFunctionalitiesTwoParamAction uses: the view model's store (a LiveData)
// by its nickname, the Google services check as a property.
internal val LiveData<DataInfoStore?>.nickname: String?
    get() = value?.nickname

internal val DeviceUtil.isHasGoogleMobileServices: Boolean
    get() = isHasGoogleMobileServices()
