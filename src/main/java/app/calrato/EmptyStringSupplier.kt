/*
 * Three lambdas that each return an empty string when called.
 */
package app.calrato

val emptyFirst = { "" }
val emptySecond = { "" }
val emptyThird = { "" }
