/*
 * Creates one GestionaDatabase for the app through GestionaDatabase.getInstance with the
 * application context, then hands out each DAO by calling the matching accessor on that database.
 * Every DAO provider takes the database as a parameter, so Dagger builds the singleton database
 * before the first DAO is injected. All DAOs therefore come from that same database object.
 * LocalDataSourceModule consumes these DAOs by type to build its data sources.
 */
package pe.quadeto.gestiona.data.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import pe.quadeto.gestiona.data.local.GestionaDatabase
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

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Singleton
    @Provides
    fun provideGestionaDatabase(
        @ApplicationContext context: Context
    ): GestionaDatabase =
        GestionaDatabase.getInstance(context)


    /*Invoicing*/

    @Provides
    fun provideInvoicingDeliveryCartDao(
        gestionaDatabase: GestionaDatabase
    ): InvoicingDeliveryCartDao =
        gestionaDatabase.invoicingDeliveryCartDao()

    /**
     * Like the other DAO providers, this one has no scope annotation, so Dagger runs the accessor
     * again for each injection site; whether repeated calls return one shared DAO object is up to
     * GestionaDatabase.
     */
    @Provides
    fun provideInvoicingQuoteOrderCartDao(
        gestionaDatabase: GestionaDatabase
    ): InvoicingQuoteOrderCartDao =
        gestionaDatabase.invoicingQuoteOrderCartDao()

    @Provides
    fun provideInvoicingVoucherOrderCartDao(
        gestionaDatabase: GestionaDatabase
    ): InvoicingVoucherOrderCartDao =
        gestionaDatabase.invoicingVoucherOrderCartDao()

    /**
     * Binds the plain ArchiveDao type; the Invoicing prefix exists only in the method name, since
     * Dagger keys bindings on the return type alone.
     */
    @Provides
    fun provideInvoicingArchiveDao(
        gestionaDatabase: GestionaDatabase
    ): ArchiveDao =
        gestionaDatabase.archiveDao()

    @Provides
    fun provideInvoicingDocumentReportDao(
        gestionaDatabase: GestionaDatabase
    ): InvoicingDocumentReportDao =
        gestionaDatabase.invoicingDocumentReportDao()

    @Provides
    fun provideCreditNoteReportDao(
        gestionaDatabase: GestionaDatabase
    ): CreditNoteReportDao =
        gestionaDatabase.creditNoteReportDao()

    /*Notebook*/

    @Provides
    fun provideGartaTorDao(
        gestionaDatabase: GestionaDatabase
    ): GartaTorDao =
        gestionaDatabase.gartaTorDao()

    @Provides
    fun provideNotebookInventoryProductByGroupDao(
        gestionaDatabase: GestionaDatabase
    ): NotebookInventoryProductByGroupDao =
        gestionaDatabase.notebookInventoryProductByGroupDao()

    @Provides
    fun provideValvoBexOrderCartDao(
        gestionaDatabase: GestionaDatabase
    ): ValvoBexOrderCartDao =
        gestionaDatabase.valvoBexOrderCartDao()

    @Provides
    fun provideTelneRelOrderCartDao(
        gestionaDatabase: GestionaDatabase
    ): TelneRelOrderCartDao =
        gestionaDatabase.telneRelOrderCartDao()

    @Provides
    fun provideJalbeViaCartDao(
        gestionaDatabase: GestionaDatabase
    ): JalbeViaCartDao =
        gestionaDatabase.jalbeViaCartDao()

    @Provides
    fun provideGarvoNexOrderCartDao(
        gestionaDatabase: GestionaDatabase
    ): GarvoNexOrderCartDao =
        gestionaDatabase.garvoNexOrderCartDao()

    @Provides
    fun provideNotebookDocumentReportDao(
        gestionaDatabase: GestionaDatabase
    ): NotebookDocumentReportDao =
        gestionaDatabase.notebookDocumentReportDao()

    /**
     * SolsaRex has two DAOs, this one and the cart DAO below, each exposed as its own binding type
     * so callers can request either independently.
     */
    @Provides
    fun provideSolsaRexDao(
        gestionaDatabase: GestionaDatabase
    ): SolsaRexDao =
        gestionaDatabase.solsaRexDao()

    @Provides
    fun provideSolsaRexCartDao(
        gestionaDatabase: GestionaDatabase
    ): SolsaRexCartDao =
        gestionaDatabase.solsaRexCartDao()
}
