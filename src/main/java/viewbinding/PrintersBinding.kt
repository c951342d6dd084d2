/*
 * Gives app.ui.bindings3.FragmentPrintersBinding a second name in package viewbinding.
 */
package viewbinding

typealias PrintersBinding = app.ui.bindings3.FragmentPrintersBinding
