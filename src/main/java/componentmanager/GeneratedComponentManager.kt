package componentmanager

typealias GeneratedComponentManager<T> = dagger.hilt.internal.GeneratedComponentManager<T>
