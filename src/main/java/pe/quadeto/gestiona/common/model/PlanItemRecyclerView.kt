/*
 * Empty marker interface with no members, which Plan implements.
 */
package pe.quadeto.gestiona.common.model

interface PlanItemRecyclerView
