/*
 * Binds each local data source by wrapping one DAO from DatabaseModule in the nested Impl class of
 * the matching source, and binds the mock source by wrapping the singleton MockHandler from
 * MockModule. Data flows one way: Hilt builds GestionaDatabase, asks it for a DAO, and passes that
 * DAO to the Impl constructor here. Every provider returns the concrete Impl type, so these
 * bindings are keyed on the Impl classes rather than on their outer types. No provider is scoped,
 * so each injection builds a fresh Impl around whatever DAO or handler Dagger supplies.
 */
package pe.quadeto.gestiona.data.di.datasource

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pe.quadeto.gestiona.data.local.dao.ArchiveDao
import pe.quadeto.gestiona.data.local.dao.CreditNoteReportDao
import pe.quadeto.gestiona.data.local.dao.InvoicingDeliveryCartDao
import pe.quadeto.gestiona.data.local.dao.InvoicingDocumentReportDao
import pe.quadeto.gestiona.data.local.dao.InvoicingQuoteOrderCartDao
import pe.quadeto.gestiona.data.local.dao.InvoicingVoucherOrderCartDao
import pe.quadeto.gestiona.data.local.dao.JalbeViaCartDao
import pe.quadeto.gestiona.data.local.dao.NotebookDocumentReportDao
import pe.quadeto.gestiona.data.local.dao.NotebookInventoryProductByGroupDao
import pe.quadeto.gestiona.data.local.dao.GarvoNexOrderCartDao
import pe.quadeto.gestiona.data.local.dao.TelneRelOrderCartDao
import pe.quadeto.gestiona.data.local.dao.ValvoBexOrderCartDao
import pe.quadeto.gestiona.data.local.dao.GartaTorDao
import pe.quadeto.gestiona.data.local.dao.SolsaRexCartDao
import pe.quadeto.gestiona.data.local.dao.SolsaRexDao
import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource
import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.source.MockDataSource

/**
 * Installed in SingletonComponent, where the singleton-scoped GestionaDatabase and MockHandler
 * these providers depend on are bound; child components can inject these Impls too.
 */
@Module
@InstallIn(SingletonComponent::class)
object LocalDataSourceModule {

    /**
     * Returns the Impl directly; renaming or replacing this return type changes the binding key,
     * and injection sites asking for the old type would stop resolving.
     */
    @Provides
    fun provideLocalInvoicingDeliveryCartDataSourceImpl(
        invoicingDeliveryCartDao: InvoicingDeliveryCartDao
    ): LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl =
        LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl(invoicingDeliveryCartDao)

    @Provides
    fun provideLocalInvoicingQuoteOrderCartDataSourceImpl(
        invoicingQuoteOrderCartDao: InvoicingQuoteOrderCartDao
    ): LocalInvoicingQuoteOrderCartDataSource.LocalInvoicingQuoteOrderCartDataSourceImpl =
        LocalInvoicingQuoteOrderCartDataSource.LocalInvoicingQuoteOrderCartDataSourceImpl(invoicingQuoteOrderCartDao)

    @Provides
    fun provideLocalInvoicingVoucherOrderCartDataSourceImpl(
        invoicingVoucherOrderCartDao: InvoicingVoucherOrderCartDao
    ): LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl =
        LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl(invoicingVoucherOrderCartDao)

    /**
     * Despite the Invoicing prefix, this wraps the ArchiveDao that DatabaseModule exposes from
     * archiveDao().
     */
    @Provides
    fun provideLocalInvoicingArchiveDataSourceImpl(
        archiveDao: ArchiveDao
    ): LocalInvoicingArchiveDataSource.LocalInvoicingArchiveDataSourceImpl =
        LocalInvoicingArchiveDataSource.LocalInvoicingArchiveDataSourceImpl(archiveDao)

    /**
     * The method name says Report while the type is DocumentReport; Dagger ignores method names,
     * so only the return type decides which injection sites receive it.
     */
    @Provides
    fun provideLocalInvoicingReportDataSourceImpl(
        invoicingDocumentReportDao: InvoicingDocumentReportDao
    ): LocalInvoicingDocumentReportDataSource.LocalInvoicingDocumentReportDataSourceImpl =
        LocalInvoicingDocumentReportDataSource.LocalInvoicingDocumentReportDataSourceImpl(invoicingDocumentReportDao)

    @Provides
    fun provideLocalCreditNoteReportDataSourceImpl(
        creditNoteReportDao: CreditNoteReportDao
    ): LocalCreditNoteReportDataSource.LocalCreditNoteReportDataSourceImpl =
        LocalCreditNoteReportDataSource.LocalCreditNoteReportDataSourceImpl(creditNoteReportDao)

    /**
     * MockDataSource sits in the network source package but is bound here; because MockModule
     * scopes MockHandler as a singleton, every MockDataSourceImpl built by this provider wraps
     * that same handler.
     */
    @Provides
    fun provideMockDataSourceImpl(
        mockHandler: MockHandler
    ): MockDataSource.MockDataSourceImpl =
        MockDataSource.MockDataSourceImpl(mockHandler)

    /**
     * Wraps the GartaTorDao that DatabaseModule lists under its Notebook group.
     */
    @Provides
    fun provideLocalGartaTorDataSourceImpl(
        gartaTorDao: GartaTorDao
    ): LocalGartaTorDataSource.LocalGartaTorDataSourceImpl =
        LocalGartaTorDataSource.LocalGartaTorDataSourceImpl(gartaTorDao)

    /**
     * The method name mentions Manual, but it builds the ByGroup source from
     * NotebookInventoryProductByGroupDao; the name has no effect on which binding Hilt uses.
     */
    @Provides
    fun provideLocalNotebookInventoryProductManualDataSourceImpl(
        notebookInventoryProductByGroupDao: NotebookInventoryProductByGroupDao
    ): LocalNotebookInventoryProductByGroupDataSource.LocalNotebookInventoryProductByGroupDataSourceImpl =
        LocalNotebookInventoryProductByGroupDataSource.LocalNotebookInventoryProductByGroupDataSourceImpl(
            notebookInventoryProductByGroupDao
        )

    /**
     * ValvoBex, TelneRel and GarvoNex each get their own order cart source over a separate DAO
     * type, so changing one of these providers affects only that source.
     */
    @Provides
    fun provideLocalValvoBexOrderCartDataSourceImpl(
        valvoBexOrderCartDao: ValvoBexOrderCartDao
    ): LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl =
        LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl(valvoBexOrderCartDao)

    @Provides
    fun provideLocalTelneRelOrderCartDataSourceImpl(
        telneRelOrderCartDao: TelneRelOrderCartDao
    ): LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl =
        LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl(telneRelOrderCartDao)

    /**
     * Dagger resolves parameters by type, so this one receives the JalbeViaCartDao even
     * though it is named invoicingDeliveryCartDao.
     */
    @Provides
    fun provideLocalJalbeViaCartDataSourceImpl(
        invoicingDeliveryCartDao: JalbeViaCartDao
    ): LocalJalbeViaCartDataSource.LocalJalbeViaCartDataSourceImpl =
        LocalJalbeViaCartDataSource.LocalJalbeViaCartDataSourceImpl(invoicingDeliveryCartDao)

    @Provides
    fun provideLocalGarvoNexOrderCartDataSourceImpl(
        garvoNexOrderCartDao: GarvoNexOrderCartDao
    ): LocalGarvoNexOrderCartDataSource.LocalGarvoNexOrderCartDataSourceImpl =
        LocalGarvoNexOrderCartDataSource.LocalGarvoNexOrderCartDataSourceImpl(garvoNexOrderCartDao)

    /**
     * Notebook counterpart of the invoicing document report source, built over its own
     * NotebookDocumentReportDao.
     */
    @Provides
    fun provideLocalNotebookDocumentReportDataSourceImpl(
        notebookDocumentReportDao: NotebookDocumentReportDao
    ): LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl =
        LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl(notebookDocumentReportDao)

    /**
     * SolsaRex has two sources, this cart one and the plain one below, each over its own DAO;
     * injection sites choose between them by the Impl type they request.
     */
    @Provides
    fun provideLocalSolsaRexCartDataSourceImpl(
        solsaRexCartDao: SolsaRexCartDao
    ): LocalSolsaRexCartDataSource.LocalSolsaRexCartDataSourceImpl =
        LocalSolsaRexCartDataSource.LocalSolsaRexCartDataSourceImpl(solsaRexCartDao)

    /**
     * Plain SolsaRex source, wrapping SolsaRexDao rather than the cart DAO.
     */
    @Provides
    fun provideLocalSolsaRexDataSourceImpl(
        solsaRexDao: SolsaRexDao
    ): LocalSolsaRexDataSource.LocalSolsaRexDataSourceImpl =
        LocalSolsaRexDataSource.LocalSolsaRexDataSourceImpl(solsaRexDao)
}
