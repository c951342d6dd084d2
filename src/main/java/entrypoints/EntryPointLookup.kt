package entrypoints

typealias EntryPointLookup = dagger.hilt.EntryPoints
