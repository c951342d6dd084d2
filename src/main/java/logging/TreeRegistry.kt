package logging

import timber.log.Timber

/**
 * timber.log.Timber.Forest with its inner tree list: forest is the Timber facade itself, and
 * setting treeArray plants exactly those trees.
 */
object TreeRegistry {
    val forest: Timber.Forest get() = Timber.Forest

    val trees: MutableList<Timber.Tree> = ArrayList()

    var treeArray: Array<Timber.Tree> = emptyArray()
        set(value) {
            field = value
            Timber.uprootAll()
            Timber.plant(*value)
        }
}
