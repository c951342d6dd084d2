/*
 * Exposes preference.PreferenceUseCase under the usecase package name.
 */
package usecase

typealias PreferenceUseCase = preference.PreferenceUseCase
