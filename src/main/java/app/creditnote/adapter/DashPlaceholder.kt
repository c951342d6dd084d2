/*
 * Fourteen top-level lambdas, numbered 0 to 13, each return the constant string "-" when invoked;
 * none takes arguments or holds state.
 */
package app.creditnote.adapter

// Proveedores del texto "-".

val dashValue0get = { "-" }

val dashValue1get = { "-" }

val dashValue2get = { "-" }

val dashValue3get = { "-" }

val dashValue4get = { "-" }

val dashValue5get = { "-" }

val dashValue6get = { "-" }

val dashValue7get = { "-" }

val dashValue8get = { "-" }

val dashValue9get = { "-" }

val dashValue10get = { "-" }

val dashValue11get = { "-" }

val dashValue12get = { "-" }

val dashValue13get = { "-" }
