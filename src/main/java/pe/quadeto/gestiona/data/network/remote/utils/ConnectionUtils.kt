/*
 * Reports whether the network is reachable through an interface whose nested implementation
 * delegates to DeviceUtil.isConnected, passing the application Context it holds.
 */
package pe.quadeto.gestiona.data.network.remote.utils

import android.content.Context

import pe.quadeto.gestiona.common.util.DeviceUtil

interface ConnectionUtils {
    class ConnectionUtilsImpl(
        private val applicationContext: Context
    ) : ConnectionUtils {

        override fun isNetworkAvailable(): Boolean {
            return DeviceUtil.isConnected(applicationContext)
        }
    }

    fun isNetworkAvailable(): Boolean
}
