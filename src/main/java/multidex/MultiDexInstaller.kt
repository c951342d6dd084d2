package multidex

typealias MultiDexInstaller = androidx.multidex.MultiDex
