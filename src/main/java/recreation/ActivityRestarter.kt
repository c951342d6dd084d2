package recreation

typealias ActivityRestarter = androidx.core.app.ActivityRecreator
