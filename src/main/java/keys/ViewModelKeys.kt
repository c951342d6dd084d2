package keys

import dagger.internal.LazyClassKeyMap

/** The view-model keys by class name, looked up by class (Dagger's LazyClassKeyMap.of). */
fun ViewModelKeys(keys: Map<String, Boolean>): Map<Class<*>, Boolean> = LazyClassKeyMap.of(keys)
