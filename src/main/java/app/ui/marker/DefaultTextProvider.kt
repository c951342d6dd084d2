package app.ui.marker

// Fallback used when a form field is left blank
val BLANK_VALUE: () -> String = { "" }
