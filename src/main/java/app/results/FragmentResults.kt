/*
 * Makes results.FragmentResults usable under the same name from app.results.
 */
package app.results

typealias FragmentResults = results.FragmentResults
