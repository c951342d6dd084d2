/*
 * Gathers, for each app module, the action codes that a permission check can refer to.
 * NotebookPermissionItem is a sealed class, so its eight singleton objects make up the whole set.
 * Each object pairs one module code from NotebookModuleCodeEnum with the codes of a matching
 * NotebookActionCodeEnum group. Every property is a getter that reads the enum on each access, and
 * actions builds a new list on every call, so nothing is cached and the objects share no state.
 */
package pe.quadeto.gestiona.common.model

import pe.quadeto.gestiona.common.NotebookActionCodeEnum
import pe.quadeto.gestiona.common.NotebookModuleCodeEnum

/**
 * Being sealed, the class lets a when over its objects be exhaustive without an else branch.
 */
sealed class NotebookPermissionItem {
    /**
     * The order of codes differs from object to object and does not follow the property order, so
     * callers should test for membership rather than rely on a position.
     */
    abstract val actions: List<String>
    /**
     * Each object returns the code of exactly one NotebookModuleCodeEnum entry.
     */
    abstract val moduleCode: String

    /**
     * The product module has the most action codes, at eight.
     */
    object ProductPermission : NotebookPermissionItem(){
        val accessAddProductCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_ADD_PRODUCT.code
        val accessUpdateStockProductCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_UPDATE_STOCK_PRODUCT.code
        val accessAddExcelProductCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_ADD_EXCEL_PRODUCT.code
        val accessDownloadExcelProductCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_DOWNLOAD_EXCEL_PRODUCT.code
        val accessEditProductCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_EDIT_PRODUCT.code
        val accessDeleteProductCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_DELETE_PRODUCT.code
        val accessDetailProductCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_DETAIL_PRODUCT.code
        val accessProductListCode: String
            get() = NotebookActionCodeEnum.ProductActionEnum.ACCESS_PRODUCT_LIST.code

        /**
         * This yields a fresh eight-element list on every access, so mutating or comparing it by
         * identity has no lasting effect.
         */
        override val actions: List<String>
            get() = listOf(
                accessAddProductCode,
                accessUpdateStockProductCode,
                accessAddExcelProductCode,
                accessDownloadExcelProductCode,
                accessEditProductCode,
                accessDeleteProductCode,
                accessDetailProductCode,
                accessProductListCode
            )

        override val moduleCode: String
            get() = NotebookModuleCodeEnum.PRODUCT.code
    }

    /**
     * The purchase module covers three actions: listing, adding and downloading.
     */
    object PurchasePermission : NotebookPermissionItem(){
        val accessAddPurchaseCode: String
            get() = NotebookActionCodeEnum.PurchaseActionEnum.ACCESS_ADD_PURCHASE.code
        val accessDownloadPurchaseCode: String
            get() = NotebookActionCodeEnum.PurchaseActionEnum.ACCESS_DOWNLOAD_PURCHASE.code
        val accessPurchaseListCode: String
            get() = NotebookActionCodeEnum.PurchaseActionEnum.ACCESS_PURCHASE_LIST.code

        /**
         * The list code comes first here, even though it is the last of the three properties.
         */
        override val actions: List<String>
            get() = listOf(
                accessPurchaseListCode,
                accessAddPurchaseCode,
                accessDownloadPurchaseCode
            )

        override val moduleCode: String
            get() = NotebookModuleCodeEnum.PURCHASE.code
    }

    /**
     * The expense module mirrors the purchase module with add, download and list codes.
     */
    object ExpensePermission : NotebookPermissionItem(){
        val accessAddExpenseCode: String
            get() = NotebookActionCodeEnum.ExpenseActionEnum.ACCESS_ADD_EXPENSE.code
        val accessDownloadExpenseCode: String
            get() = NotebookActionCodeEnum.ExpenseActionEnum.ACCESS_DOWNLOAD_EXPENSE.code
        val accessExpenseListCode: String
            get() = NotebookActionCodeEnum.ExpenseActionEnum.ACCESS_EXPENSE_LIST.code

        /**
         * Unlike purchases, this list keeps the same order as the properties above it.
         */
        override val actions: List<String>
            get() = listOf(
                accessAddExpenseCode,
                accessDownloadExpenseCode,
                accessExpenseListCode
            )

        override val moduleCode: String
            get() = NotebookModuleCodeEnum.EXPENSE.code
    }

    /**
     * Reports have a single action, so actions always holds exactly one code.
     */
    object ReportPermission : NotebookPermissionItem(){
        val accessDownloadReportCode: String
            get() = NotebookActionCodeEnum.ReportActionEnum.ACCESS_DOWNLOAD_REPORT.code

        override val actions: List<String>
            get() = listOf(accessDownloadReportCode)

        override val moduleCode: String
            get() = NotebookModuleCodeEnum.REPORT.code
    }

    /**
     * The quote module covers four actions: detail, new, list and edit.
     */
    object QuotePermission : NotebookPermissionItem(){
        val accessDetailQuoteCode: String
            get() = NotebookActionCodeEnum.QuoteActionEnum.ACCESS_DETAIL_QUOTE.code
        val accessNewQuoteCode: String
            get() = NotebookActionCodeEnum.QuoteActionEnum.ACCESS_NEW_QUOTE.code
        val accessQuoteListCode: String
            get() = NotebookActionCodeEnum.QuoteActionEnum.ACCESS_QUOTE_LIST.code
        val accessEditQuoteCode: String
            get() = NotebookActionCodeEnum.QuoteActionEnum.ACCESS_EDIT_QUOTE.code

        override val actions: List<String>
            get() = listOf(
                accessDetailQuoteCode,
                accessNewQuoteCode,
                accessQuoteListCode,
                accessEditQuoteCode
            )

        override val moduleCode: String
            get() = NotebookModuleCodeEnum.QUOTE.code
    }

    /**
     * The balance module offers only listing and downloading.
     */
    object BalancePermission : NotebookPermissionItem(){
        val accessBalanceListCode: String
            get() = NotebookActionCodeEnum.BalanceActionEnum.ACCESS_BALANCE_LIST.code
        val accessDownloadBalanceCode: String
            get() = NotebookActionCodeEnum.BalanceActionEnum.ACCESS_DOWNLOAD_BALANCE.code
        /**
         * The download code is listed before the list code, the reverse of the property order.
         */
        override val actions: List<String>
            get() = listOf(
                accessDownloadBalanceCode,
                accessBalanceListCode
            )

        override val moduleCode: String
            get() = NotebookModuleCodeEnum.BALANCE.code
    }

    /**
     * Delivery declares no action codes, so only its module code identifies it.
     */
    object DeliveryPermission : NotebookPermissionItem(){
        /**
         * An empty list means that any scan over actions finds nothing for this module.
         */
        override val actions: List<String>
            get() = listOf()

        override val moduleCode: String
            get() = NotebookModuleCodeEnum.DELIVERY.code
    }

    /**
     * The register module exposes the same four kinds of action as quotes: new, edit, detail and
     * list.
     */
    object RegisterPermission : NotebookPermissionItem(){
        val accessNewRegisterCode: String
            get() = NotebookActionCodeEnum.RegisterActionEnum.ACCESS_NEW_REGISTER.code
        val accessEditRegisterCode: String
            get() = NotebookActionCodeEnum.RegisterActionEnum.ACCESS_EDIT_REGISTER.code
        val accessDetailRegisterCode: String
            get() = NotebookActionCodeEnum.RegisterActionEnum.ACCESS_DETAIL_REGISTER.code
        val accessRegisterListCode: String
            get() = NotebookActionCodeEnum.RegisterActionEnum.ACCESS_REGISTER_LIST.code

        override val actions: List<String>
            get() = listOf(
                accessNewRegisterCode,
                accessEditRegisterCode,
                accessDetailRegisterCode,
                accessRegisterListCode
            )

        /**
         * As in every object, the module code is read from the enum each time rather than stored.
         */
        override val moduleCode: String
            get() = NotebookModuleCodeEnum.REGISTER.code
    }

}
