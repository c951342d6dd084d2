/*
 * Serves canned API replies from bundled JSON files instead of the network, using the same suspend
 * signatures a remote data source would offer. MockDataSource declares the calls, and each one
 * yields a Result that wraps a BaseResponse of some response type. The nested MockDataSourceImpl
 * answers every call the same way: it hands MockHandler a fixed path under json/ and an anonymous
 * ParameterizedTypeReference that records the full generic target type. No override passes on its
 * arguments, so filters, search words, ids and paging values never change which file is read.
 * Several files are read by two methods into different types.
 */
package pe.quadeto.gestiona.data.network.source

import pe.quadeto.gestiona.common.ktx.ParameterizedTypeReference
import pe.quadeto.gestiona.common.platform.Result
import pe.quadeto.gestiona.data.mock.MockHandler
import pe.quadeto.gestiona.data.network.base.BaseResponse
import pe.quadeto.gestiona.data.network.response.product.ClientResponse
import pe.quadeto.gestiona.data.network.response.product.DataExpenseResponse
import pe.quadeto.gestiona.data.network.response.product.DataInventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDeliveryResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingDocumentReportResponse
import pe.quadeto.gestiona.data.network.response.product.DataInvoicingNotificationResponse
import pe.quadeto.gestiona.data.network.response.product.DataJalbeViaResponse
import pe.quadeto.gestiona.data.network.response.product.DataNotebookNotificationResponse
import pe.quadeto.gestiona.data.network.response.product.DataPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.DataSolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.DataVoucherResponse
import pe.quadeto.gestiona.data.network.response.product.DebtResponse
import pe.quadeto.gestiona.data.network.response.product.FrequentPurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.GroupNotebookCategoryResponse
import pe.quadeto.gestiona.data.network.response.product.IncomeDataBalanceResponse
import pe.quadeto.gestiona.data.network.response.product.InventoryProductResponse
import pe.quadeto.gestiona.data.network.response.product.InvoicingDeliveryResponse
import pe.quadeto.gestiona.data.network.response.product.JalbeViaResponse
import pe.quadeto.gestiona.data.network.response.product.PurchaseResponse
import pe.quadeto.gestiona.data.network.response.product.SolsaRexResponse
import pe.quadeto.gestiona.data.network.response.product.ResourcesResponse
import pe.quadeto.gestiona.data.network.response.product.VoucherResponse
import pe.quadeto.gestiona.data.network.response.user.CompanyResponse
import pe.quadeto.gestiona.data.network.response.user.DataConfirmationResponse
import pe.quadeto.gestiona.data.network.response.user.DataRegistrationResponse
import pe.quadeto.gestiona.data.network.response.user.DataUserResponse
import pe.quadeto.gestiona.data.network.response.user.PlanDetailResponse
import pe.quadeto.gestiona.data.network.response.user.PlanResponse
import pe.quadeto.gestiona.data.network.response.user.SubscriptionBeneficiaryAccountNumberResponse
import pe.quadeto.gestiona.data.network.response.user.TermsAndConditionsResponse
import pe.quadeto.gestiona.data.network.response.user.UserResponse
import pe.quadeto.gestiona.domain.request.AmountRequest
import pe.quadeto.gestiona.domain.request.SignUpRequest
import pe.quadeto.gestiona.domain.request.UserRequest

/**
 * Every function suspends, so it must be called from a coroutine or another suspend function. Each
 * puts its payload in BaseResponse inside Result, so callers get success or failure as a value.
 */
interface MockDataSource {
    suspend fun validateTokenUser(token: String): Result<BaseResponse<DataConfirmationResponse>>
    suspend fun refreshToken(
        code: String
    ): Result<BaseResponse<DataUserResponse>>

    suspend fun createUser(
        signUpRequest: SignUpRequest,
    ): Result<BaseResponse<DataRegistrationResponse>>

    suspend fun getProfile(
        invoiceCode: String,
        userRequest: UserRequest
    ): Result<BaseResponse<UserResponse>>

    suspend fun getClient(
        invoiceCode: String,
        documentType: String,
        documentNumber: String
    ): Result<BaseResponse<ClientResponse>>

    suspend fun getSellers(): Result<BaseResponse<List<CompanyResponse>>>

    suspend fun getStatusBox(invoiceCode: String): Result<BaseResponse<Boolean>>

    suspend fun openBox(
        invoiceCode: String,
        request: AmountRequest
    ): Result<BaseResponse<Boolean>>

    /**
     * Unlike getClient, the data type here is nullable, so a lookup by document number may produce
     * a BaseResponse that holds no client.
     */
    suspend fun getClientByDni(
        invoiceCode: String,
        documentNumber: String
    ): Result<BaseResponse<ClientResponse?>>

    /**
     * List elements are nullable, so consumers have to handle null entries in the search result.
     */
    suspend fun getClientSearched(
        invoiceCode: String,
        word: String
    ): Result<BaseResponse<List<ClientResponse?>>>

    suspend fun getDataUser(): Result<BaseResponse<DataUserResponse>>

    suspend fun getDataVoucher(
        invoiceCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        status: String,
        voucherType: String,
        paymentType: String,
        paymentMethod: String,
        perPage: Int?
    ): Result<BaseResponse<DataVoucherResponse>>

    suspend fun getDataBalance(
        notebookCode: String,
        nextPage: Int?,
        from: String,
        to: String,
        perPage: Int?,
        isTicket: Boolean?,
        isInvoice: Boolean?,
        isRegister: Boolean?,
        isCash: Boolean?,
        inputs: Boolean?,
        outputs: Boolean?
    ): Result<BaseResponse<IncomeDataBalanceResponse>>

    suspend fun getDataProduct(
        invoiceCode: String,
        nextPage: Int?
    ): Result<BaseResponse<DataInventoryProductResponse>>

    suspend fun getDataExpense(
        invoiceCode: String,
        nextPage: Int?,
        from: String,
        to: String,
        perPage: Int?
    ): Result<BaseResponse<DataExpenseResponse>>

    suspend fun getDataNotification(
        invoiceCode: String,
        nextPage: Int?,
        perPage: Int?
    ): Result<BaseResponse<DataNotebookNotificationResponse>>

    suspend fun getJalbeViaDetailById(
        invoiceCode: String,
        deliveryId: String
    ): Result<BaseResponse<JalbeViaResponse>>

    suspend fun getTermsAndConditions(
        invoiceCode: String
    ): Result<BaseResponse<TermsAndConditionsResponse>>

    suspend fun getListPlan(): Result<BaseResponse<List<PlanResponse>>>

    suspend fun detailPlan(id: String): Result<BaseResponse<PlanDetailResponse>>

    suspend fun getCurrentPlan(): Result<BaseResponse<PlanResponse>>

    suspend fun getFrequentPurchase(
        notebookCode: String
    ): Result<BaseResponse<List<FrequentPurchaseResponse>>>

    suspend fun getFrequentPurchaseDetail(
        notebookCode: String,
        frequentPurchaseId: String
    ): Result<BaseResponse<FrequentPurchaseResponse>>

    suspend fun getPurchaseDetail(
        notebookCode: String,
        purchaseId: String
    ): Result<BaseResponse<PurchaseResponse>>

    suspend fun getListGroupCategories(
        notebookCode: String
    ): Result<BaseResponse<List<GroupNotebookCategoryResponse>>>

    suspend fun getDataNotificationInvoicing(
        invoiceCode: String,
        nextPage: Int?,
        perPage: Int?
    ): Result<BaseResponse<DataInvoicingNotificationResponse>>

    suspend fun getDataInvoicingSolsaRex(
        invoiceCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        reasonType: String,
        perPage: Int?
    ): Result<BaseResponse<DataSolsaRexResponse>>

    suspend fun getDataInvoicingDocumentReport(
        invoiceCode: String,
        nextPage: Int?,
        from: String,
        to: String,
        isTicket: Boolean?,
        isInvoice: Boolean?,
        isCreditNote: Boolean?,
        perPage: Int?
    ): Result<BaseResponse<DataInvoicingDocumentReportResponse>>

    suspend fun getDataPurchase(
        invoiceCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        perPage: Int?
    ): Result<BaseResponse<DataPurchaseResponse>>

    suspend fun getSolsaRexDetail(
        invoiceCode: String,
        id: String
    ): Result<BaseResponse<SolsaRexResponse>>

    suspend fun getVoucherDetail(
        invoiceCode: String,
        voucherId: String
    ): Result<BaseResponse<VoucherResponse>>

    suspend fun getVoucherDetailForDelivery(
        invoiceCode: String,
        voucherId: String
    ): Result<BaseResponse<VoucherResponse>>

    suspend fun isHasInventoryProducts(notebookCode: String): Result<BaseResponse<Boolean>>

    suspend fun getTutorials(): Result<BaseResponse<List<ResourcesResponse>>>

    suspend fun getListInventoryProduct(
        invoiceCode: String,
        word: String
    ): Result<BaseResponse<List<InventoryProductResponse>>>

    suspend fun getDataVoucherSolsaRex(
        invoiceCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        voucherType: String,
        perPage: Int?
    ): Result<BaseResponse<DataVoucherResponse>>

    suspend fun getDeliveryDetailById(
        invoiceCode: String,
        deliveryId: String
    ): Result<BaseResponse<InvoicingDeliveryResponse>>

    suspend fun getDataDelivery(
        invoiceCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        perPage: Int?
    ): Result<BaseResponse<DataInvoicingDeliveryResponse>>

    suspend fun getDataJalbeVia(
        invoiceCode: String,
        nextPage: Int?,
        search: String,
        from: String,
        to: String,
        perPage: Int?,
        deliveryStatus: String
    ): Result<BaseResponse<DataJalbeViaResponse>>

    suspend fun getBeneficiaryAccountNumber(): Result<BaseResponse<SubscriptionBeneficiaryAccountNumberResponse>>

    /**
     * As in getClientSearched, the element type is nullable, so a debts list may contain null
     * entries.
     */
    suspend fun getListDebts(
        invoiceCode: String,
        voucherId: String
    ): Result<BaseResponse<List<DebtResponse?>>>

    /**
     * The payload is a bare String rather than a response object, unlike getTermsAndConditions.
     */
    suspend fun getSubscriptionTermsAndConditions(): Result<BaseResponse<String>>

    /**
     * Keeps the MockHandler it is given and no other state; each override is a single call. Each
     * override builds a new anonymous subclass of ParameterizedTypeReference. An anonymous
     * subclass keeps its generic arguments in its superclass signature, so a full type such as
     * BaseResponse<List<PlanResponse>> reaches MockHandler despite erasure. To change what a
     * caller receives, edit the file path or the type token.
     */
    class MockDataSourceImpl(private val mockHandler: MockHandler) : MockDataSource {

        // token is not passed on, so every token receives the contents of validate_token.json,
        // whatever its value.
        override suspend fun validateTokenUser(token: String): Result<BaseResponse<DataConfirmationResponse>> {
            return mockHandler.handleMockResponse(
                "json/validate_token.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataConfirmationResponse>>() {}
            )
        }

        // code is dropped. The reply is read as DataUserResponse, the same type getDataUser reads
        // from get_profile.json, so both files have to fit that one type.
        override suspend fun refreshToken(code: String): Result<BaseResponse<DataUserResponse>> {
            return mockHandler.handleMockResponse(
                "json/refresh_token.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataUserResponse>>() {}

            )
        }

        // signUpRequest is never read, so any sign-up input, complete or not, receives the
        // registration reply stored in create_user.json.
        override suspend fun createUser(
            signUpRequest: SignUpRequest
        ): Result<BaseResponse<DataRegistrationResponse>> {
            return mockHandler.handleMockResponse(
                "json/create_user.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataRegistrationResponse>>() {}
            )
        }

        // Reads user.json as UserResponse and ignores invoiceCode and userRequest. getDataUser,
        // not this method, is the one that reads get_profile.json.
        override suspend fun getProfile(
            invoiceCode: String,
            userRequest: UserRequest
        ): Result<BaseResponse<UserResponse>> {
            return mockHandler.handleMockResponse(
                "json/user.json",
                object :
                    ParameterizedTypeReference<BaseResponse<UserResponse>>() {}
            )
        }

        // documentType and documentNumber do not select a client; the same get_client.json body
        // answers every lookup.
        override suspend fun getClient(
            invoiceCode: String,
            documentType: String,
            documentNumber: String
        ): Result<BaseResponse<ClientResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_client.json",
                object :
                    ParameterizedTypeReference<BaseResponse<ClientResponse>>() {}
            )
        }

        // The data is read as a JSON list of CompanyResponse; the element type comes only from the
        // type token.
        override suspend fun getSellers(): Result<BaseResponse<List<CompanyResponse>>> {
            return mockHandler.handleMockResponse(
                "json/get_sellers.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<CompanyResponse>>>() {}
            )
        }

        // Reads its own file, get_status_box.json, not the one openBox uses. Nothing in this class
        // links the two calls, so calling openBox does not change the Boolean returned here.
        override suspend fun getStatusBox(invoiceCode: String): Result<BaseResponse<Boolean>> {
            return mockHandler.handleMockResponse(
                "json/get_status_box.json",
                object :
                    ParameterizedTypeReference<BaseResponse<Boolean>>() {}
            )
        }

        // The AmountRequest is not passed on, so the Boolean in open_box.json comes back for any
        // amount, including zero or a negative one.
        override suspend fun openBox(
            invoiceCode: String,
            request: AmountRequest
        ): Result<BaseResponse<Boolean>> {
            return mockHandler.handleMockResponse(
                "json/open_box.json",
                object :
                    ParameterizedTypeReference<BaseResponse<Boolean>>() {}
            )
        }

        // The token keeps the nullable ClientResponse? of the declared return type, so a null data
        // field in get_client_cache.json fits the type the caller expects.
        override suspend fun getClientByDni(
            invoiceCode: String,
            documentNumber: String
        ): Result<BaseResponse<ClientResponse?>> {
            return mockHandler.handleMockResponse(
                "json/get_client_cache.json",
                object :
                    ParameterizedTypeReference<BaseResponse<ClientResponse?>>() {}
            )
        }

        // The token names List<ClientResponse> while the method returns List<ClientResponse?>.
        // Kotlin nullability is not part of the JVM Type the token records, so both describe the
        // same runtime type. word does not filter the list.
        override suspend fun getClientSearched(
            invoiceCode: String,
            word: String
        ): Result<BaseResponse<List<ClientResponse?>>> {
            return mockHandler.handleMockResponse(
                "json/get_list_client.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<ClientResponse>>>() {}
            )
        }

        override suspend fun getDataUser(): Result<BaseResponse<DataUserResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_profile.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataUserResponse>>() {}
            )
        }

        // Besides the filters named below, search, the from/to range, nextPage and perPage never
        // reach MockHandler.
        override suspend fun getDataVoucher(
            invoiceCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            status: String,
            voucherType: String,
            paymentType: String,
            paymentMethod: String,
            perPage: Int?
        ): Result<BaseResponse<DataVoucherResponse>> {
            // get_list_vouchers.json also answers getDataVoucherSolsaRex with the same
            // DataVoucherResponse type. Both lists show identical vouchers whatever status,
            // voucherType, paymentType or paymentMethod is passed.
            return mockHandler.handleMockResponse(
                "json/get_list_vouchers.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataVoucherResponse>>() {}
            )
        }

        // None of the six Boolean filters, nor the date range or the paging values, reaches
        // MockHandler. The one file get_list_balance_all.json answers every combination, including
        // all flags null.
        override suspend fun getDataBalance(
            notebookCode: String,
            nextPage: Int?,
            from: String,
            to: String,
            perPage: Int?,
            isTicket: Boolean?,
            isInvoice: Boolean?,
            isRegister: Boolean?,
            isCash: Boolean?,
            inputs: Boolean?,
            outputs: Boolean?
        ): Result<BaseResponse<IncomeDataBalanceResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_balance_all.json",
                object :
                    ParameterizedTypeReference<BaseResponse<IncomeDataBalanceResponse>>() {}
            )
        }

        // Reads get_list_data_product_invoicing.json. getListInventoryProduct reads a different
        // file, get_list_data_product_autocomplete.json, so the paged product list and the
        // autocomplete list can disagree.
        override suspend fun getDataProduct(
            invoiceCode: String,
            nextPage: Int?
        ): Result<BaseResponse<DataInventoryProductResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_data_product_invoicing.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataInventoryProductResponse>>() {}
            )
        }

        // from, to and perPage are dropped, so the expense list is not narrowed to the requested
        // dates or page size.
        override suspend fun getDataExpense(
            invoiceCode: String,
            nextPage: Int?,
            from: String,
            to: String,
            perPage: Int?
        ): Result<BaseResponse<DataExpenseResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_expense.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataExpenseResponse>>() {}
            )
        }

        // get_list_notifications.json is also read by getDataNotificationInvoicing, as
        // DataInvoicingNotificationResponse. Any change to that file's shape must still parse as
        // both types.
        override suspend fun getDataNotification(
            invoiceCode: String,
            nextPage: Int?,
            perPage: Int?
        ): Result<BaseResponse<DataNotebookNotificationResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_notifications.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataNotebookNotificationResponse>>() {}
            )
        }

        // deliveryId selects nothing; every id receives the one detail stored in
        // get_detail_delivery.json, read here as JalbeViaResponse.
        override suspend fun getJalbeViaDetailById(
            invoiceCode: String,
            deliveryId: String
        ): Result<BaseResponse<JalbeViaResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_detail_delivery.json",
                object :
                    ParameterizedTypeReference<BaseResponse<JalbeViaResponse>>() {}
            )
        }

        // The token asks for one TermsAndConditionsResponse, not a list, even though the file name
        // contains list. invoiceCode is ignored.
        override suspend fun getTermsAndConditions(invoiceCode: String): Result<BaseResponse<TermsAndConditionsResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_terms_and_conditions.json",
                object :
                    ParameterizedTypeReference<BaseResponse<TermsAndConditionsResponse>>() {}
            )
        }

        // Plans come from get_list_integrator_plan.json. getCurrentPlan reads a separate file into
        // the same PlanResponse type, so the current plan need not match any listed plan.
        override suspend fun getListPlan(): Result<BaseResponse<List<PlanResponse>>> {
            return mockHandler.handleMockResponse(
                "json/get_list_integrator_plan.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<PlanResponse>>>() {}
            )
        }

        // id is not used, so every plan id opens the same detail from
        // get_integrator_plan_detail.json.
        override suspend fun detailPlan(id: String): Result<BaseResponse<PlanDetailResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_integrator_plan_detail.json",
                object :
                    ParameterizedTypeReference<BaseResponse<PlanDetailResponse>>() {}
            )
        }

        // Takes no arguments; the PlanResponse comes from get_integrator_plan_current.json,
        // separate from the list file.
        override suspend fun getCurrentPlan(): Result<BaseResponse<PlanResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_integrator_plan_current.json",
                object :
                    ParameterizedTypeReference<BaseResponse<PlanResponse>>() {}
            )
        }

        // notebookCode is ignored. The list here and the detail in getFrequentPurchaseDetail come
        // from different files, so an id chosen from this list is never checked against the detail
        // that comes back.
        override suspend fun getFrequentPurchase(notebookCode: String): Result<BaseResponse<List<FrequentPurchaseResponse>>> {
            return mockHandler.handleMockResponse(
                "json/get_list_frequent_purchase.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<FrequentPurchaseResponse>>>() {}
            )
        }

        // Neither notebookCode nor frequentPurchaseId is forwarded, so every frequent purchase
        // opens the same detail.
        override suspend fun getFrequentPurchaseDetail(
            notebookCode: String,
            frequentPurchaseId: String
        ): Result<BaseResponse<FrequentPurchaseResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_detail_frequent_purchase.json",
                object : ParameterizedTypeReference<BaseResponse<FrequentPurchaseResponse>>() {}
            )
        }

        // purchaseId is ignored. This detail comes from get_detail_purchase.json, and the list
        // from getDataPurchase comes from get_list_purchase.json, so the two are not tied to each
        // other.
        override suspend fun getPurchaseDetail(
            notebookCode: String,
            purchaseId: String
        ): Result<BaseResponse<PurchaseResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_detail_purchase.json",
                object :
                    ParameterizedTypeReference<BaseResponse<PurchaseResponse>>() {}
            )
        }

        // notebookCode is not used; every notebook receives the same category groups from
        // get_list_group_category.json.
        override suspend fun getListGroupCategories(notebookCode: String): Result<BaseResponse<List<GroupNotebookCategoryResponse>>> {
            return mockHandler.handleMockResponse(
                "json/get_list_group_category.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<GroupNotebookCategoryResponse>>>() {}
            )
        }

        // Shares its file with getDataNotification, and nextPage and perPage are ignored here as
        // they are there.
        override suspend fun getDataNotificationInvoicing(
            invoiceCode: String,
            nextPage: Int?,
            perPage: Int?
        ): Result<BaseResponse<DataInvoicingNotificationResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_notifications.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataInvoicingNotificationResponse>>() {}
            )
        }

        // Reads get_list_remission_guide.json. reasonType, search, the date range and the paging
        // values are not forwarded.
        override suspend fun getDataInvoicingSolsaRex(
            invoiceCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            reasonType: String,
            perPage: Int?
        ): Result<BaseResponse<DataSolsaRexResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_remission_guide.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataSolsaRexResponse>>() {}
            )
        }

        // isTicket, isInvoice and isCreditNote are ignored, so every mix of document kinds,
        // including all null, receives the contents of get_list_invoicing_reports.json.
        override suspend fun getDataInvoicingDocumentReport(
            invoiceCode: String,
            nextPage: Int?,
            from: String,
            to: String,
            isTicket: Boolean?,
            isInvoice: Boolean?,
            isCreditNote: Boolean?,
            perPage: Int?
        ): Result<BaseResponse<DataInvoicingDocumentReportResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_invoicing_reports.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataInvoicingDocumentReportResponse>>() {}
            )
        }

        // search and the date range are dropped, so the purchase list stays the same for any
        // search word, including an empty one.
        override suspend fun getDataPurchase(
            invoiceCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            perPage: Int?
        ): Result<BaseResponse<DataPurchaseResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_purchase.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataPurchaseResponse>>() {}
            )
        }

        // id selects nothing; every detail comes from get_remission_guide_detail.json, whose name
        // pairs it with the list file that getDataInvoicingSolsaRex reads.
        override suspend fun getSolsaRexDetail(
            invoiceCode: String,
            id: String
        ): Result<BaseResponse<SolsaRexResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_remission_guide_detail.json",
                object :
                    ParameterizedTypeReference<BaseResponse<SolsaRexResponse>>() {}
            )
        }

        // Both voucher detail methods return VoucherResponse but read different files:
        // get_detail_vouchers.json here and get_detail_vouchers_for_delivery.json in
        // getVoucherDetailForDelivery. The same voucherId can therefore yield different details
        // depending on which method is called.
        override suspend fun getVoucherDetail(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<VoucherResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_detail_vouchers.json",
                object :
                    ParameterizedTypeReference<BaseResponse<VoucherResponse>>() {}
            )
        }

        // voucherId is unused; the delivery variant always reads its own file, not the one
        // getVoucherDetail uses.
        override suspend fun getVoucherDetailForDelivery(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<VoucherResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_detail_vouchers_for_delivery.json",
                object :
                    ParameterizedTypeReference<BaseResponse<VoucherResponse>>() {}
            )
        }

        // The Boolean is fixed by is_has_inventory_products.json, and notebookCode has no effect
        // on it.
        override suspend fun isHasInventoryProducts(notebookCode: String): Result<BaseResponse<Boolean>> {
            return mockHandler.handleMockResponse(
                "json/is_has_inventory_products.json",
                object :
                    ParameterizedTypeReference<BaseResponse<Boolean>>() {
                }
            )
        }

        // Takes no arguments; the tutorial resources are read as a list of ResourcesResponse from
        // get_list_tutorials.json.
        override suspend fun getTutorials(): Result<BaseResponse<List<ResourcesResponse>>> {
            return mockHandler.handleMockResponse(
                "json/get_list_tutorials.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<ResourcesResponse>>>() {}
            )
        }

        // word does not narrow the result, so every search word, including an empty one, receives
        // the whole contents of get_list_data_product_autocomplete.json.
        override suspend fun getListInventoryProduct(
            invoiceCode: String,
            word: String
        ): Result<BaseResponse<List<InventoryProductResponse>>> {
            return mockHandler.handleMockResponse(
                "json/get_list_data_product_autocomplete.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<InventoryProductResponse>>>() {}
            )
        }

        // voucherType, search and the date range are not forwarded, so this list is not limited to
        // any voucher type.
        override suspend fun getDataVoucherSolsaRex(
            invoiceCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            voucherType: String,
            perPage: Int?
        ): Result<BaseResponse<DataVoucherResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_vouchers.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataVoucherResponse>>() {}
            )
        }

        override suspend fun getDeliveryDetailById(
            invoiceCode: String,
            deliveryId: String
        ): Result<BaseResponse<InvoicingDeliveryResponse>> {
            // Same file as getJalbeViaDetailById, read here as InvoicingDeliveryResponse
            // instead of JalbeViaResponse.
            return mockHandler.handleMockResponse(
                "json/get_detail_delivery.json",
                object :
                    ParameterizedTypeReference<BaseResponse<InvoicingDeliveryResponse>>() {}
            )
        }

        override suspend fun getDataDelivery(
            invoiceCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            perPage: Int?
        ): Result<BaseResponse<DataInvoicingDeliveryResponse>> {
            // get_list_deliveries.json is shared with getDataJalbeVia, which reads it as
            // DataJalbeViaResponse. Changing its shape for one list affects the other.
            return mockHandler.handleMockResponse(
                "json/get_list_deliveries.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataInvoicingDeliveryResponse>>() {}
            )
        }

        // deliveryStatus is ignored along with the other filters, so every status selection shows
        // the same deliveries.
        override suspend fun getDataJalbeVia(
            invoiceCode: String,
            nextPage: Int?,
            search: String,
            from: String,
            to: String,
            perPage: Int?,
            deliveryStatus: String
        ): Result<BaseResponse<DataJalbeViaResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_list_deliveries.json",
                object :
                    ParameterizedTypeReference<BaseResponse<DataJalbeViaResponse>>() {}
            )
        }

        // Takes no arguments; the account data is whatever
        // get_subscription_beneficiary_account_number.json holds.
        override suspend fun getBeneficiaryAccountNumber(): Result<BaseResponse<SubscriptionBeneficiaryAccountNumberResponse>> {
            return mockHandler.handleMockResponse(
                "json/get_subscription_beneficiary_account_number.json",
                object :
                    ParameterizedTypeReference<BaseResponse<SubscriptionBeneficiaryAccountNumberResponse>>() {}
            )
        }

        // The token names List<DebtResponse> while the return type is List<DebtResponse?>. As with
        // getClientSearched, JVM types carry no Kotlin nullability, so both describe one runtime
        // type. voucherId does not pick the debts.
        override suspend fun getListDebts(
            invoiceCode: String,
            voucherId: String
        ): Result<BaseResponse<List<DebtResponse?>>> {
            return mockHandler.handleMockResponse(
                "json/get_list_debts.json",
                object :
                    ParameterizedTypeReference<BaseResponse<List<DebtResponse>>>() {
                }
            )
        }

        // The token asks for data as a String rather than an object, unlike getTermsAndConditions,
        // so this file's data field has to be a string value.
        override suspend fun getSubscriptionTermsAndConditions(): Result<BaseResponse<String>> {
            return mockHandler.handleMockResponse(
                "json/get_subscription_terms_and_conditions.json",
                object :
                    ParameterizedTypeReference<BaseResponse<String>>() {}
            )
        }

    }
}
