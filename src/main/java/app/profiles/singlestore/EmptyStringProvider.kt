package app.profiles.singlestore

import functional.Producer
import kotlin.jvm.internal.Lambda

/**
 * Always returns the empty string and holds no state.
 */
object EmptyStringProvider : Lambda<String>(0), Producer<String> {

    override fun invoke(): String {
        return ""
    }

}
