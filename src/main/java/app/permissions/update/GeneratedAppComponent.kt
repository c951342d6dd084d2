/*
 * Lets this package refer to app.di.DashboardComponent as GeneratedAppComponent.
 */
package app.permissions.update

typealias GeneratedAppComponent = app.di.DashboardComponent
