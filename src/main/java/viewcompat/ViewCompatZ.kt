package viewcompat

typealias ViewCompatZ = androidx.core.view.ViewCompat
