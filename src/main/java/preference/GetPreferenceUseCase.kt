/*
 * A second name for PreferenceUseCase, resolving to the same PreferenceEditor type.
 */
package preference

typealias GetPreferenceUseCase = PreferenceUseCase
