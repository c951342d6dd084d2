/*
 * Supplies a constant single-dash string each time it is invoked.
 */
package app.expenses.placeholder

val DashStringProvider: () -> String = { "-" }
