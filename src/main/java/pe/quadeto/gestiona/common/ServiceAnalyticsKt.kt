/*
 * Turns Firebase analytics collection on or off for the wrapped instance.
 */
@file:JvmName("ServiceAnalyticsKt")

package pe.quadeto.gestiona.common

fun setAnalyticsCollectionEnabled(serviceAnalytics: ServiceAnalytics, isEnabled: Boolean) {
    serviceAnalytics.firebaseAnalytics.setAnalyticsCollectionEnabled(isEnabled)
}
