/*
 * Seven open string properties that subclasses may override; each backing field declared here is
 * marked @Transient.
 */
package pe.quadeto.gestiona.common.model

abstract class BaseClient(
    @Transient open var id: String,
    @Transient open var documentType: String,
    @Transient open var documentNumber: String,
    @Transient open var name: String,
    @Transient open var email: String,
    @Transient open var phone: String,
    @Transient open var address: String,
)
