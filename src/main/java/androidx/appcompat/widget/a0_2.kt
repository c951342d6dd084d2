package androidx.appcompat.widget

import dagger.internal.MapBuilder

/**
 * dagger.internal.MapBuilder under the name the graph code uses: a0_2(expectedSize), g = put,
 * c = build. Keys are the view models' class names; each caller reads the built map with its own
 * value type.
 */
class a0_2(expectedSize: Int) {
    private val builder: MapBuilder<String, Any?> = MapBuilder.newMapBuilder(expectedSize)

    fun g(key: String, value: Any?): a0_2 {
        builder.put(key, value)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun <V> c(): Map<String, V> = builder.build() as Map<String, V>
}
