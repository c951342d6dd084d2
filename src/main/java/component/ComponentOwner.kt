package component

typealias ComponentOwner = dagger.hilt.internal.GeneratedComponentManager<Any>
