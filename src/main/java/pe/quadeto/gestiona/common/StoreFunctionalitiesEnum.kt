/*
 * Assigns values 0 to 6 to seven store items, so each value equals the entry's ordinal.
 */
package pe.quadeto.gestiona.common

enum class StoreFunctionalitiesEnum(val value : Int ) {
    ID_STORE_DATA(0),
    ID_STORE_GOALS(1),
    ID_SELLERS(2),
    ID_ACCOUNTANT(3),
    ID_BANK_ACCOUNT_NUMBER(4),
    ID_TAXES(5),
    ID_ASSIGNED_CORRELATIVES(6);
}
