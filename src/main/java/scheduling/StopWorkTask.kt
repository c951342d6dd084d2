package scheduling

typealias StopWorkTask = androidx.work.impl.utils.StopWorkRunnable
