package app.coroutines3

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines.Dispatchers under its obfuscated name: b = IO. */
object f0_2 {
    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
