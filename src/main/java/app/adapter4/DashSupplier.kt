/*
 * Zero-argument function that returns "-", with one shared instance in DASH.
 */
package app.adapter4

import kotlin.jvm.internal.Lambda

class DashSupplier :
    Lambda<Any>(0),
    () -> Any {
    override fun invoke(): Any {
        return "-"
    }

    companion object {
        @JvmField
        val DASH: DashSupplier = DashSupplier()
    }
}
