package app.invoicing.sire

import app.contract.InvoicingSireRepository
import app.repository.SireRepositoryImpl

class InvoicingSireArchiveQuery(val invoicingSireRepository: InvoicingSireRepository) {
/*esta clase trabaja la parte de la consulta de datos como archivo en la facturación sire
* el cual sirve para trabajar el local data source
* */
    suspend fun getArchiveByIdAndClassName(id_archive: Long, class_name: String)=
        (invoicingSireRepository as SireRepositoryImpl).localDataSource.getArchiveByIdAndClassName(id_archive, class_name)
}
