/*
 * Binary-retained Dagger qualifier that picks one binding among same-typed ones.
 */
package pe.quadeto.gestiona.data.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class SocketFactoryNotebook
