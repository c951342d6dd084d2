/*
 * Returns an empty string; passed to ifNullOrBlank so that a missing PDF response becomes empty
 * text.
 */
package app.creditnote.detail

val emptyStringSupplier: () -> String = { "" }
