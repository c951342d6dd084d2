package menuitem

typealias CompatMenuItem = androidx.core.internal.view.SupportMenuItem
