/*
 * Both factories return lambdas that give an empty string, and they behave the same.
 */
package app.remission.cart

fun emptyDefaultStringProvider(): () -> String = {
    ""
}

fun emptyStringProvider(): () -> String = {
    ""
}
