/*
 * Holds Spanish display names for the three subscription tiers; SubscriptionPlanColorEnum spells
 * its planName strings with an extra leading word.
 */
package pe.quadeto.gestiona.common

enum class SubscriptionPlanEnum (val value: String) {
    FREE_PLAN("Plan Gratuito"),
    BASIC_PLAN("Plan Básico"),
    ENTREPRENEUR_PLAN("Plan Emprendedor");
}
