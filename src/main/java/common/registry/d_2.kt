package common.registry

import timber.log.Timber

/** timber.log.Timber under its obfuscated name: a = Timber.Forest (g = tag, d = d, a = e). */
object d_2 {
    @JvmField
    val a = Forest()

    class Forest {
        fun g(tag: String): Timber.Tree = Timber.tag(tag)

        fun d(message: String?) = Timber.d(message)

        fun a(message: String?) = Timber.e(message)
    }
}
