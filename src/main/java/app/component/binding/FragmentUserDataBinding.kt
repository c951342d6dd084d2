/*
 * Lets code refer to ComponentFormBinding under the FragmentUserDataBinding name.
 */
package app.component.binding

typealias FragmentUserDataBinding = ComponentFormBinding
