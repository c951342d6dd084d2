/*
 * Holds an injected GartaTorRepository, exposed as a public read-only property.
 */
package gartator

import contract.GartaTorRepository

class GartaTorHolderFive(val gartaTorRepository: GartaTorRepository)
