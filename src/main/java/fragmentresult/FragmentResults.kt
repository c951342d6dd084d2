/*
 * Makes results.FragmentResults reachable under this package's name.
 */
package fragmentresult

typealias FragmentResults = results.FragmentResults
