/*
 * Lets this package refer to app.di.AppEntryPoint as AppComponent.
 */
package app.permissions.update

typealias AppComponent = app.di.AppEntryPoint
