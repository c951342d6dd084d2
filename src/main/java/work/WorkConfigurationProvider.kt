package work

typealias WorkConfigurationProvider = androidx.work.Configuration.Provider
