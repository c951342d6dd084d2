package v2

typealias BindingUtils = androidx.viewbinding.ViewBindings
