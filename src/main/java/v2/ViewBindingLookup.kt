package v2

typealias ViewBindingLookup = androidx.viewbinding.ViewBindings
