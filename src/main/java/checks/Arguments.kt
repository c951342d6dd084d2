/*
 * Exposes util.Checks under the name Arguments in package checks.
 */
package checks

typealias Arguments = util.Checks
