/*
 * Abstract payment shape with an id and a name; payWith, bank and financialEntity default to null.
 */
package pe.quadeto.gestiona.common.model

abstract class BasePay(
    @Transient open var id: Int,
    @Transient open var name: String,
    @Transient open var payWith: Double? = null,
    @Transient open var bank: Bank? = null,
    @Transient open var financialEntity: String? = null
)
