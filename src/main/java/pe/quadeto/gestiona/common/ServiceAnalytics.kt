/*
 * Holds a FirebaseAnalytics instance so it can be passed as one value.
 */
package pe.quadeto.gestiona.common

import com.google.firebase.analytics.FirebaseAnalytics

data class ServiceAnalytics(
    val firebaseAnalytics: FirebaseAnalytics
)
