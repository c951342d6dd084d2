/*
 * Password condition ids; FIFTH_CONDITION holds 5, while its ordinal is 4.
 */
package pe.quadeto.gestiona.common

enum class PasswordConditionEnum(val value: Int) {
    FIRST_CONDITION(0),
    SECOND_CONDITION(1),
    THIRD_CONDITION(2),
    FOURTH_CONDITION(3),
    FIFTH_CONDITION(5)
}
