/*
 * Maps each local data-source type, plus SessionStore and MockDataSource, to a concrete
 * implementation, so Hilt hands out that implementation wherever the abstract type is injected.
 * Every entry is a Dagger @Binds method. The parameter type names the implementation, and the
 * return type names the type consumers ask for. Dagger builds the implementation through its own
 * injectable constructor. The annotation processor reads these signatures at build time and fails
 * the build on a pairing that does not type-check or on a type bound twice.
 */
package pe.quadeto.gestiona.data.di.interfaces

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalCreditNoteReportDataSource.LocalCreditNoteReportDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingArchiveDataSource.LocalInvoicingArchiveDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDeliveryCartDataSource.LocalInvoicingDeliveryCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingDocumentReportDataSource.LocalInvoicingDocumentReportDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingQuoteOrderCartDataSource.LocalInvoicingQuoteOrderCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalInvoicingVoucherOrderCartDataSource.LocalInvoicingVoucherOrderCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalJalbeViaCartDataSource.LocalJalbeViaCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource
import pe.quadeto.gestiona.data.local.source.LocalNotebookDocumentReportDataSource.LocalNotebookDocumentReportDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource
import pe.quadeto.gestiona.data.local.source.LocalNotebookInventoryProductByGroupDataSource.LocalNotebookInventoryProductByGroupDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalGarvoNexOrderCartDataSource.LocalGarvoNexOrderCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalTelneRelOrderCartDataSource.LocalTelneRelOrderCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalValvoBexOrderCartDataSource.LocalValvoBexOrderCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource
import pe.quadeto.gestiona.data.local.source.LocalGartaTorDataSource.LocalGartaTorDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexCartDataSource.LocalSolsaRexCartDataSourceImpl
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource
import pe.quadeto.gestiona.data.local.source.LocalSolsaRexDataSource.LocalSolsaRexDataSourceImpl
import pe.quadeto.gestiona.data.network.source.MockDataSource
import pe.quadeto.gestiona.data.network.source.MockDataSource.MockDataSourceImpl
import pe.quadeto.gestiona.data.preferences.PreferenceManagerImpl
import session.SessionStore

/**
 * Installing in SingletonComponent makes these bindings visible to the application component and
 * to every Hilt component below it, so Activities, Fragments and ViewModels can inject them. It
 * also means each implementation's constructor dependencies must be resolvable at singleton level.
 * The class stays abstract because Dagger only reads the method signatures and never creates an
 * instance.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class LocalInterfacesModule {

    @Binds
    abstract fun bindLocalCreditNoteReportDataSource(
        localCreditNoteReportDataSourceImpl: LocalCreditNoteReportDataSourceImpl
    ): LocalCreditNoteReportDataSource

    @Binds
    abstract fun bindLocalInvoicingArchiveDataSource(
        localInvoicingArchiveDataSourceImpl: LocalInvoicingArchiveDataSourceImpl
    ): LocalInvoicingArchiveDataSource

    /**
     * Example: a constructor parameter of type LocalInvoicingDeliveryCartDataSource is satisfied
     * by building LocalInvoicingDeliveryCartDataSourceImpl, whose own parameters are resolved the
     * same way.
     */
    @Binds
    abstract fun bindLocalInvoicingDeliveryCartDataSource(
        localInvoicingDeliveryCartDataSourceImpl: LocalInvoicingDeliveryCartDataSourceImpl
    ): LocalInvoicingDeliveryCartDataSource

    @Binds
    abstract fun bindLocalInvoicingDocumentReportDataSource(
        localInvoicingDocumentReportDataSourceImpl: LocalInvoicingDocumentReportDataSourceImpl
    ): LocalInvoicingDocumentReportDataSource

    @Binds
    abstract fun bindLocalInvoicingQuoteOrderCartDataSource(
        localInvoicingQuoteOrderCartDataSourceImpl: LocalInvoicingQuoteOrderCartDataSourceImpl
    ): LocalInvoicingQuoteOrderCartDataSource

    /**
     * Changing which class backs LocalInvoicingVoucherOrderCartDataSource only needs a new
     * parameter type here; injection sites keep depending on the abstract type.
     */
    @Binds
    abstract fun bindLocalInvoicingVoucherOrderCartDataSource(
        localInvoicingVoucherOrderCartDataSourceImpl: LocalInvoicingVoucherOrderCartDataSourceImpl
    ): LocalInvoicingVoucherOrderCartDataSource

    @Binds
    abstract fun bindLocalJalbeViaCartDataSource(
        localJalbeViaCartDataSourceImpl: LocalJalbeViaCartDataSourceImpl
    ): LocalJalbeViaCartDataSource

    @Binds
    abstract fun bindLocalNotebookDocumentReportDataSource(
        localNotebookDocumentReportDataSourceImpl: LocalNotebookDocumentReportDataSourceImpl
    ): LocalNotebookDocumentReportDataSource

    /**
     * Dagger ignores the method name: only the parameter type
     * LocalNotebookInventoryProductByGroupDataSourceImpl and the return type
     * LocalNotebookInventoryProductByGroupDataSource define what is bound, so renaming the method
     * changes nothing in the graph.
     */
    @Binds
    abstract fun bindLocalNotebookInventoryProductManualDataSource(
        localNotebookInventoryProductByGroupDataSourceImpl: LocalNotebookInventoryProductByGroupDataSourceImpl
    ): LocalNotebookInventoryProductByGroupDataSource

    @Binds
    abstract fun bindLocalGarvoNexOrderCartDataSource(
        localGarvoNexOrderCartDataSourceImpl: LocalGarvoNexOrderCartDataSourceImpl
    ): LocalGarvoNexOrderCartDataSource

    @Binds
    abstract fun bindLocalTelneRelOrderCartDataSource(
        localTelneRelOrderCartDataSourceImpl: LocalTelneRelOrderCartDataSourceImpl
    ): LocalTelneRelOrderCartDataSource

    @Binds
    abstract fun bindLocalValvoBexOrderCartDataSource(
        localValvoBexOrderCartDataSourceImpl: LocalValvoBexOrderCartDataSourceImpl
    ): LocalValvoBexOrderCartDataSource

    @Binds
    abstract fun bindLocalGartaTorDataSource(
        localGartaTorDataSourceImpl: LocalGartaTorDataSourceImpl
    ): LocalGartaTorDataSource

    /**
     * Parameter names are ignored as well. This binding maps LocalSolsaRexCartDataSourceImpl to
     * LocalSolsaRexCartDataSource, which is a different key from LocalSolsaRexDataSource below, so
     * a class can inject both side by side.
     */
    @Binds
    abstract fun bindLocalSolsaRexCartDataSource(
        localSolsaRexDataSourceImpl: LocalSolsaRexCartDataSourceImpl
    ): LocalSolsaRexCartDataSource

    @Binds
    abstract fun bindLocalSolsaRexDataSource(
        localSolsaRexDataSourceImpl: LocalSolsaRexDataSourceImpl
    ): LocalSolsaRexDataSource

    /**
     * MockDataSource lives in the same singleton graph as the local sources; any class that
     * injects MockDataSource receives MockDataSourceImpl.
     */
    @Binds
    abstract fun bindMockDataSource(
        mockDataSourceImpl: MockDataSourceImpl
    ): MockDataSource

    /**
     * Injection sites ask for SessionStore and receive PreferenceManagerImpl. The build succeeds
     * only while PreferenceManagerImpl is a subtype of SessionStore.
     */
    @Binds
    abstract fun bindPreferenceManager(
        preferenceManagerImpl: PreferenceManagerImpl
    ): SessionStore

}
