/*
 * Supplies a value for a config key in a cache created with the argument 20. A value is returned
 * only when the helper holds a config for that key whose `o()` is not 0. The helper applies that
 * config, then the cached entries are copied under the cache's lock and the key is looked up in
 * the copy.
 */
package app.support2

import android.text.TextUtils
import cachemap.MapHolder
import checks.Checks
import java.util.LinkedHashMap

class ConfigCache(@JvmField val helper: GetSubscriptionTermsAndConditionsContinuation) : androidx.recyclerview.widget.l2_2(20) {
    override fun c(key: Any?): Any? {
        val configKey = key as String
        // An empty key throws here, before checkReady runs, and is checked again after it.
        Checks.requireNotEmpty(configKey)
        with(helper) {
            checkReady()
            Checks.requireNotEmpty(configKey)
            if (!TextUtils.isEmpty(configKey)) {
                val config = configs[configKey] as com.google.android.gms.internal.measurement.k2_2?
                if (config != null && config.o() != 0) {
                    if (configs.containsKey(configKey) && configs[configKey] != null) {
                        applyConfig(configKey, configs[configKey] as com.google.android.gms.internal.measurement.k2_2)
                    } else {
                        loadConfig(configKey)
                    }
                    val cache = valueCache
                    val snapshot = LinkedHashMap<Any?, Any?>()
                    // Copies the cached entries while holding the cache lock.
                    synchronized(cache.g) {
                        for (entry in (cache.f as MapHolder).map.entries) {
                            snapshot[entry.key] = entry.value
                        }
                    }
                    // This yields null when the key is absent from the copied entries.
                    return snapshot[configKey] as com.google.android.gms.internal.measurement.v_2?
                }
            }
            return null
        }
    }
}
