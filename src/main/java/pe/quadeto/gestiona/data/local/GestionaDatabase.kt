/*
 * Room database that gathers the app's local storage (printer data, invoicing and notebook carts
 * and reports, and archived records), each reached through its own DAO accessor. Callers obtain an
 * instance through getInstance and then ask it for the DAO they need; Room supplies the
 * implementations of the abstract accessors.
 */
package pe.quadeto.gestiona.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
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

abstract class GestionaDatabase : RoomDatabase() {

    // <editor-fold desc="Init">
    companion object {
        private const val DBNAME = "BDGestiona.db"

        /**
         * Each call runs the builder and returns a new database object; nothing in this class
         * keeps one, so a caller that needs one shared instance must hold it itself.
         */
        fun getInstance(context: Context): GestionaDatabase {
            // The application context is passed so the database does not keep a shorter-lived
            // context such as an Activity alive. With fallbackToDestructiveMigration, a schema
            // version change with no matching migration makes Room drop and recreate the tables,
            // so stored carts and reports are lost rather than the open failing.
            return Room.databaseBuilder(
                context.applicationContext,
                GestionaDatabase::class.java,
                "BDGestiona.db"
            )
                .fallbackToDestructiveMigration()
                .build()
        }
    }
    // </editor-fold>

    // <editor-fold desc="DAOs">
        // Printer
        abstract fun gartaTorDao(): GartaTorDao

        // Invoicing
        abstract fun invoicingQuoteOrderCartDao(): InvoicingQuoteOrderCartDao
        /**
         * Each accessor returns the DAO bound to this database instance.
         */
        abstract fun invoicingVoucherOrderCartDao(): InvoicingVoucherOrderCartDao
        abstract fun invoicingDeliveryCartDao(): InvoicingDeliveryCartDao
        abstract fun solsaRexCartDao(): SolsaRexCartDao
        abstract fun invoicingDocumentReportDao(): InvoicingDocumentReportDao
        abstract fun creditNoteReportDao(): CreditNoteReportDao
        abstract fun solsaRexDao(): SolsaRexDao

        // Notebook
        abstract fun garvoNexOrderCartDao(): GarvoNexOrderCartDao
        abstract fun valvoBexOrderCartDao(): ValvoBexOrderCartDao
        abstract fun notebookInventoryProductByGroupDao(): NotebookInventoryProductByGroupDao
        abstract fun jalbeViaCartDao(): JalbeViaCartDao
        abstract fun telneRelOrderCartDao(): TelneRelOrderCartDao
        abstract fun notebookDocumentReportDao(): NotebookDocumentReportDao

        // Archive
        abstract fun archiveDao(): ArchiveDao
    // </editor-fold>

}
