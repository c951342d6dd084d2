package com.google.android.gms.internal.measurement

import app.repository.SocketIntegratorRepository
import events.EventBus

/**
 * The app-own variant of this R8-merged class: it carries the integrator socket repository
 * (BaseSupportActivity adds the pop-up listener through it) and, as r, the integrator socket's
 * events.
 */
class h4_2(@JvmField val repository: SocketIntegratorRepository) {
    @JvmField
    val r: EventBus? = repository.integratorSocket
}
