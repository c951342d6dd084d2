/*
 * A no-argument function object that returns an empty string on every call.
 */
package app.profiles.singlestore

import kotlin.jvm.internal.Lambda

object EmptyStringProvider : Lambda<String>(0), Function0<String> {

    override fun invoke(): String {
        return ""
    }

}
