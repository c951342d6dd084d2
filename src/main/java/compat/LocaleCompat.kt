package compat

typealias LocaleCompat = androidx.core.text.HtmlCompat
