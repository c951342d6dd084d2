/*
 * Lists file size unit labels, each value equal to its constant name, ordered from kilobytes up to
 * gigabytes.
 */
package pe.quadeto.gestiona.common

enum class WeightFileEnum(val value: String){
    KB("KB"),
    MB("MB"),
    GB("GB")
}
