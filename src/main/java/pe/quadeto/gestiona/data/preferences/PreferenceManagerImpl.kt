/*
 * Persists the app's session and screen state as key–value entries, implementing SessionStore over
 * two injected stores: credentials go to securePreferences and every other key goes to
 * unSecurePreferences. Plain values are written and read directly. Model objects and lists are
 * turned into JSON with Gson on save and parsed back on read. Most keys have a get, a save and a
 * reset method, and each reset writes null, an empty string or a fixed value.
 * clearSessionPreference runs many of those resets in one pass, and the top-level constants repeat
 * the key strings that the class spells out inline.
 */
package pe.quadeto.gestiona.data.preferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import session.SessionStore

import pe.quadeto.gestiona.common.model.ButtonCoordinate
import pe.quadeto.gestiona.common.model.Credentials
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.GroupNotebookCategory
import pe.quadeto.gestiona.common.model.GartaTor
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration
import pe.quadeto.gestiona.common.model.PopUpDateHidden
import pe.quadeto.gestiona.common.model.ProductRegistrationData
import pe.quadeto.gestiona.common.model.StepTooltip
import pe.quadeto.gestiona.common.model.StoreDetail
import pe.quadeto.gestiona.common.model.User
import pe.quadeto.gestiona.common.util.CalendarUtil

/**
 * Keeps no cached values, only the two stores and a Gson instance, so every getter goes back to
 * storage and sees the latest save from any caller.
 */
class PreferenceManagerImpl constructor(
    private val unSecurePreferences: UnSecurePreferences,
    private val securePreferences: SecurePreferences
) : SessionStore {

    /**
     * One Gson instance serves every object read and write in the class, except the two list
     * readers, which each build their own Gson.
     */
    private val gson: Gson = Gson()

    /**
     * Resets the session keys in one pass; the two flags let a caller keep the service token or
     * the force-subscription value. Keys not reset here survive the call, among them credentials,
     * version code, folder name, application id, paired printer, printer type, attempt count,
     * tooltip flags, step list, saved date, filter list type and the copy of the device token.
     */
    override fun clearSessionPreference(isExcludedTokenService: Boolean, isExcludedForceSubscription: Boolean) {
        // This check must run before deleteIsUserDemo further down: that call writes false, and
        // after it this branch could never be taken. For a demo user, the first-sign-in flag is
        // set back to true.
        if (getIsUserDemo()) {
            deleteIsFirstSignIn()
        }
        // With isExcludedTokenService true, the stored service token is left as it is.
        if (!isExcludedTokenService) {
            deleteServiceToken()
        }
        if (!isExcludedForceSubscription) {
            deleteForceSubscription()
        }
        // Each reset below is independent of the others, so their order matters only for the demo
        // check above.
        deleteInvoiceCode()
        deleteNotebookCode()
        deleteUser()
        deleteDeviceToken()
        deleteUseElectronicReceipt()
        deleteDetailCreditNotePreview()
        deleteListGroupNotebookCategories()
        deleteIsUserDemo()
        deleteFilterId()
        deleteUserId()
        deleteStoreId()
        deleteCompanyId()
        deleteInvoicingTaxId()
        deleteNotebookTaxId()
        deleteButtonCoordinate()
        deleteStoreDetail()
        deletePopUpIdSeen()
        deletePopUpDateHidden()
        deleteIsPrinterUseNewVersion()
    }

    /**
     *Metodos de acceso a la preferencia insegura
     * */
    fun deleteIsFirstSignIn() {
        // Writes true instead of clearing. True is also the fallback that getIsFirstSigIn passes,
        // so a reset value and a never-set value read the same.
        unSecurePreferences.setValue("_PREFERENCE_IS_FIRST_SIGN_IN", true)
    }

    override fun getIsFirstSigIn(): Boolean {
        return unSecurePreferences.getBoolean("_PREFERENCE_IS_FIRST_SIGN_IN", true)
    }

    override fun saveIsFirstSigIn(isFirstSigIn: Boolean) {
        unSecurePreferences.setValue("_PREFERENCE_IS_FIRST_SIGN_IN", isFirstSigIn)
    }

    override fun getVersionCode(): Int {
        return unSecurePreferences.getInt("_PREFERENCE_VERSION_CODE")
    }

    override fun saveVersionCode(versionCode: Int) {
        unSecurePreferences.setValue("_PREFERENCE_VERSION_CODE", versionCode)
    }
    /***
     * Metodos de acceso  a preferencia segura
     */
    override fun getCredentials(): Credentials? {
        // Gson returns null for a null input string, so a missing entry gives null instead of an
        // exception; text that is not valid JSON would still raise a Gson syntax exception.
        return gson.fromJson(securePreferences.getString("_PREFERENCE_CREDENTIALS"), Credentials::class.java)
    }

    override fun deleteCredentials() {
        // Credentials are the only entry kept in the secure store, so they must be cleared here
        // and not through unSecurePreferences. clearSessionPreference does not call this method.
        securePreferences.setValue("_PREFERENCE_CREDENTIALS", null)
    }

    override fun saveCredentials(credentials: Credentials) {
        // The credentials object is stored as one JSON string, so every field of Credentials that
        // Gson can see goes into the secure store together.
        val detailCredit: String = gson.toJson(credentials)
        securePreferences.setValue("_PREFERENCE_CREDENTIALS", detailCredit)
    }

    override fun getServiceToken(): String? {
        return unSecurePreferences.getString("_PREFERENCE_SERVICE_TOKEN")
    }

    fun deleteServiceToken() {
        // The reset writes an empty string and not null, so code that reads the token after
        // clearSessionPreference should treat blank the same as absent.
        unSecurePreferences.setValue("_PREFERENCE_SERVICE_TOKEN", "")
    }

    override fun saveServiceToken(serviceToken: String?) {
        unSecurePreferences.setValue("_PREFERENCE_SERVICE_TOKEN", serviceToken)
    }


    /**
     * Metodos de acceso a la preferencia insegura
     */
    override fun getDetailCreditNotePreview(): CreditNote? {
        // A missing entry parses to null in the same way as in getCredentials. The null text that
        // a null save leaves also parses back to null.
        return gson.fromJson(
            unSecurePreferences.getString("_PREFERENCE_DETAIL_CREDIT_NOTE_PREVIEW"),
            CreditNote::class.java
        )
    }

    override fun saveDetailCreditNotePreview(creditNote: CreditNote?) {
        // Gson writes the text "null" for a null creditNote, and reading that back gives null, so
        // saving null works like deleteDetailCreditNotePreview.
        val detailCredit: String = gson.toJson(creditNote)
        unSecurePreferences.setValue("_PREFERENCE_DETAIL_CREDIT_NOTE_PREVIEW", detailCredit)
    }

    override fun deleteDetailCreditNotePreview() {
        unSecurePreferences.setValue("_PREFERENCE_DETAIL_CREDIT_NOTE_PREVIEW", null)
    }

    override fun getListGroupNotebookCategories(): List<GroupNotebookCategory>? {
        val objectsReturn =
            unSecurePreferences.getString("_PREFERENCE_LIST_GROUP_NOTEBOOK_CATEGORIES")
        // Missing or blank text returns null before Gson runs. This also covers the empty string
        // that deleteListGroupNotebookCategories writes, so Gson is never given an empty document.
        val array: ArrayList<GroupNotebookCategory>? = if (objectsReturn.isNullOrBlank()) {
            null
        } else {
            val mapping =
                object : TypeToken<List<GroupNotebookCategory>>() {}.type
            // For a List type Gson builds an ArrayList, which fits the declared ArrayList result.
            Gson().fromJson<ArrayList<GroupNotebookCategory>>(objectsReturn, mapping)
        }
        // toList gives the caller a copy typed as a read-only List instead of the mutable
        // ArrayList.
        return array?.toList()
    }

    override fun saveListGroupNotebookCategories(
        listGroupNotebookCategories: List<*>?
    ) {
        // The List<*> parameter accepts any list, and each element is written from its runtime
        // fields. The getter above assumes GroupNotebookCategory elements. A null list is stored
        // as "null", which passes the blank check but parses back to null.
        val listString = gson.toJson(listGroupNotebookCategories)
        unSecurePreferences.setValue("_PREFERENCE_LIST_GROUP_NOTEBOOK_CATEGORIES", listString)
    }

    override fun deleteListGroupNotebookCategories() {
        unSecurePreferences.setValue("_PREFERENCE_LIST_GROUP_NOTEBOOK_CATEGORIES", "")
    }

    override fun getFolderName(): String {
        // A missing value becomes an empty string, so callers get a non-null folder name even
        // before saveFolderName has run.
        return unSecurePreferences.getString("_PREFERENCE_FOLDER_NAME") ?: ""
    }

    override fun saveFolderName(folderName: String) {
        unSecurePreferences.setValue("_PREFERENCE_FOLDER_NAME", folderName)
    }

    fun deleteFolderName() {
        unSecurePreferences.setValue("_PREFERENCE_FOLDER_NAME", null)
    }

    /**
     * Preferencias PopUps
     */
    override fun getPopUpIdSeen(): String? {
        // Holds one popup id only, so each save replaces the id seen before it.
        return unSecurePreferences.getString("_PREFERENCE_POP_UP_ID_SEEN")
    }

    override fun savePopUpIdSeen(popUpId: String?) {
        unSecurePreferences.setValue("_PREFERENCE_POP_UP_ID_SEEN", popUpId)
    }

    fun deletePopUpIdSeen() {
        unSecurePreferences.setValue("_PREFERENCE_POP_UP_ID_SEEN", null)
    }

    override fun getPopUpDateHidden(): PopUpDateHidden? {
        // Returns null when no PopUpDateHidden has been stored, or after deletePopUpDateHidden or
        // a null save.
        return gson.fromJson(
            unSecurePreferences.getString("_PREFERENCE_POP_UP_DATE_HIDDEN"),
            PopUpDateHidden::class.java
        )
    }

    override fun savePopUpDateHidden(popUpDateHidden: PopUpDateHidden?) {
        val objSave = gson.toJson(popUpDateHidden)
        unSecurePreferences.setValue("_PREFERENCE_POP_UP_DATE_HIDDEN", objSave)
    }

    fun deletePopUpDateHidden() {
        unSecurePreferences.setValue("_PREFERENCE_POP_UP_DATE_HIDDEN", null)
    }

    /**
     * Guardar coordenadas de botón
     */
    override fun saveButtonCoordinate(buttonCoordinate: ButtonCoordinate) {
        val value = gson.toJson(buttonCoordinate)
        unSecurePreferences.setValue("_PREFERENCE_BUTTON_COORDINATE", value)
    }

    override fun getButtonCoordinate(): ButtonCoordinate? {
        // Returns null until saveButtonCoordinate has run, and again after clearSessionPreference.
        return gson.fromJson(
            unSecurePreferences.getString("_PREFERENCE_BUTTON_COORDINATE"),
            ButtonCoordinate::class.java
        )
    }

    fun deleteButtonCoordinate() {
        unSecurePreferences.setValue("_PREFERENCE_BUTTON_COORDINATE", null)
    }

    override fun saveStoreDetail(storeDetail: StoreDetail?) {
        // A null storeDetail is stored as the text "null", which getStoreDetail reads back as
        // null.
        val store: String = gson.toJson(storeDetail)
        unSecurePreferences.setValue("_PREFERENCE_DETAIL_STORE", store)
    }

    override fun getStoreDetail(): StoreDetail? {
        return gson.fromJson(
            unSecurePreferences.getString("_PREFERENCE_DETAIL_STORE"), StoreDetail::class.java
        )
    }

    fun deleteStoreDetail() {
        unSecurePreferences.setValue("_PREFERENCE_DETAIL_STORE", null)
    }

    override fun getIsShowedTooltipNotebook(): Boolean {
        // Each of the three tooltip flags has its own key, and none of them is reset by
        // clearSessionPreference.
        return unSecurePreferences.getBoolean("_PREFERENCE_IS_SHOWED_TOOLTIP_NOTEBOOK")
    }

    override fun saveIsShowedTooltipNotebook(isShowedTooltipNotebook: Boolean) {
        unSecurePreferences.setValue(
            "_PREFERENCE_IS_SHOWED_TOOLTIP_NOTEBOOK", isShowedTooltipNotebook
        )
    }

    override fun getIsShowedTooltipInvoicing(): Boolean {
        return unSecurePreferences.getBoolean("_PREFERENCE_IS_SHOWED_TOOLTIP_INVOICING")
    }

    override fun saveIsShowedTooltipInvoicing(isShowedTooltipInvoicing: Boolean) {
        unSecurePreferences.setValue(
            "_PREFERENCE_IS_SHOWED_TOOLTIP_INVOICING",
            isShowedTooltipInvoicing
        )
    }

    override fun getIsShowedTooltipIntegrator(): Boolean {
        return unSecurePreferences.getBoolean("_PREFERENCE_IS_SHOWED_TOOLTIP_INTEGRATOR")
    }

    override fun saveIsShowedTooltipIntegrator(isShowedTooltipIntegrator: Boolean) {
        unSecurePreferences.setValue(
            "_PREFERENCE_IS_SHOWED_TOOLTIP_INTEGRATOR", isShowedTooltipIntegrator
        )
    }

    override fun getCurrentDateSaved(): String {
        // Fills the date on first use. If nothing or only whitespace is stored, today's date from
        // CalendarUtil.getCurrentDateV1 is saved and returned. Later calls return that same saved
        // string until saveCurrentDateSaved replaces it, so the value shows the first day it was
        // read, not the current day.
        var dateSaved = unSecurePreferences.getString("_PREFERENCE_CURRENT_DATE_SAVED")
        if (dateSaved == null || dateSaved.isBlank()) {
            dateSaved = CalendarUtil.getCurrentDateV1()
            // The date is saved before returning, so the next read takes the stored branch and
            // does not call CalendarUtil again.
            saveCurrentDateSaved(dateSaved)
        }

        return dateSaved
    }

    override fun saveCurrentDateSaved(currentDate: String) {
        unSecurePreferences.setValue("_PREFERENCE_CURRENT_DATE_SAVED", currentDate)
    }

    override fun getInvoiceCode(): String? {
        return unSecurePreferences.getString("_PREFERENCE_INVOICE_CODE")
    }

    override fun saveInvoiceCode(invoiceCode: String?) {
        unSecurePreferences.setValue("_PREFERENCE_INVOICE_CODE", invoiceCode)
    }

    fun deleteInvoiceCode() {
        // Reset to an empty string, like the other code and id keys cleared at logout.
        unSecurePreferences.setValue("_PREFERENCE_INVOICE_CODE", "")
    }

    override fun getListStepsTooltip(): List<StepTooltip>? {
        val strListSteps = unSecurePreferences.getString("_PREFERENCE_LIST_STEPS")
        // Same blank check as the group-category reader: a missing value or the empty string from
        // deleteListStepsTooltip returns null without parsing.
        val listSteps: ArrayList<StepTooltip>? = if (strListSteps.isNullOrBlank()) {
            null
        } else {
            // The TypeToken keeps StepTooltip as the element type. Without it, Gson would fill the
            // list with generic maps.
            val mapping = object : TypeToken<List<StepTooltip>>() {}.type
            Gson().fromJson<ArrayList<StepTooltip>>(strListSteps, mapping)
        }
        return listSteps?.toList()
    }

    override fun saveListStepsTooltip(listSteps: List<*>?) {
        // A null list is stored as "null", which Gson later parses back to null.
        val strListSteps = gson.toJson(listSteps)
        unSecurePreferences.setValue("_PREFERENCE_LIST_STEPS", strListSteps)
    }

    fun deleteListStepsTooltip() {
        unSecurePreferences.setValue("_PREFERENCE_LIST_STEPS", "")
    }

    fun deleteCopyOfDeviceToken() {
        // clearSessionPreference leaves the copy in place and clears only the main device token,
        // so after a logout the copy can still be read here.
        unSecurePreferences.setValue("_PREFERENCE_COPY_OF_DEVICE_TOKEN", "")
    }

    override fun getCopyOfDeviceToken(): String? {
        return unSecurePreferences.getString("_PREFERENCE_COPY_OF_DEVICE_TOKEN")
    }

    override fun saveCopyOfDeviceToken(copyOfDeviceToken: String?) {
        unSecurePreferences.setValue("_PREFERENCE_COPY_OF_DEVICE_TOKEN", copyOfDeviceToken)
    }

    fun deleteDeviceToken() {
        unSecurePreferences.setValue("_PREFERENCE_DEVICE_TOKEN", "")
    }

    override fun getDeviceToken(): String? {
        return unSecurePreferences.getString("_PREFERENCE_DEVICE_TOKEN")
    }

    override fun saveDeviceToken(deviceToken: String?) {
        unSecurePreferences.setValue("_PREFERENCE_DEVICE_TOKEN", deviceToken)
    }

    override fun getUseElectronicReceipt(): Boolean {
        return unSecurePreferences.getBoolean("_PREFERENCE_USE_ELECTRONIC_RECEIPT")
    }

    override fun saveUseElectronicReceipt(useElectronicReceipt: Boolean) {
        unSecurePreferences.setValue("_PREFERENCE_USE_ELECTRONIC_RECEIPT", useElectronicReceipt)
    }

    fun deleteUseElectronicReceipt() {
        // Reset to false, the same value used for the other boolean resets at logout except first
        // sign-in and force subscription.
        unSecurePreferences.setValue("_PREFERENCE_USE_ELECTRONIC_RECEIPT", false)
    }

    override fun getUser(): User? {
        // Returns null when no user is stored, including after deleteUser or a null save.
        return gson.fromJson(unSecurePreferences.getString("_PREFERENCE_USER"), User::class.java)
    }

    override fun saveUser(user: User?) {
        val userEntity: String = gson.toJson(user)
        unSecurePreferences.setValue("_PREFERENCE_USER", userEntity)
    }

    fun deleteUser() {
        unSecurePreferences.setValue("_PREFERENCE_USER", null)
    }

    override fun getGartaTor(): GartaTor? {
        // A GartaTor is stored under the paired-printer key, so look for that key string when
        // tracing this value.
        return gson.fromJson(
            unSecurePreferences.getString("_PREFERENCE_PAIRED_PRINTER"),
            GartaTor::class.java
        )
    }

    override fun saveGartaTor(gartaTor: GartaTor?) {
        val jsonAllowGartaTor: String = gson.toJson(gartaTor)
        unSecurePreferences.setValue("_PREFERENCE_PAIRED_PRINTER", jsonAllowGartaTor)
    }

    override fun deleteGartaTor() {
        unSecurePreferences.setValue("_PREFERENCE_PAIRED_PRINTER", null)
    }

    override fun getPlanChangeDataRegistration(): PlanChangeDataRegistration? {
        return gson.fromJson(
            unSecurePreferences.getString("_PREFERENCE_PLAN_CHANGE_DATA_REGISTRATION"),
            PlanChangeDataRegistration::class.java
        )
    }

    override fun savePlanChangeDataRegistration(
        planChangeDataRegistration: PlanChangeDataRegistration?
    ) {
        // Inside its own initializer the name still refers to the parameter, so the object is
        // serialized first. The local String then hides the parameter for the write below.
        val planChangeDataRegistration: String = gson.toJson(planChangeDataRegistration)
        unSecurePreferences.setValue(
            "_PREFERENCE_PLAN_CHANGE_DATA_REGISTRATION",
            planChangeDataRegistration
        )
    }

    override fun deletePlanChangeDataRegistration() {
        // Only this method clears the entry; clearSessionPreference does not call it.
        unSecurePreferences.setValue("_PREFERENCE_PLAN_CHANGE_DATA_REGISTRATION", null)
    }

    fun deleteIsPrinterUseNewVersion() {
        unSecurePreferences.setValue("_PREFERENCE_IS_PRINTER_USE_NEW_VERSION", false)
    }

    override fun getNumberAttempts(): Int {
        return unSecurePreferences.getInt("_PREFERENCE_NUMBER_ATTEMPTS")
    }

    override fun saveNumberAttempts(numberAttempts: Int) {
        unSecurePreferences.setValue("_PREFERENCE_NUMBER_ATTEMPTS", numberAttempts)
    }

    override fun deleteNumberAttempts() {
        // Resets the count to 0. clearSessionPreference does not call this, so the count survives
        // a logout.
        unSecurePreferences.setValue("_PREFERENCE_NUMBER_ATTEMPTS", 0)
    }

    override fun getForceSubscription(): Boolean {
        return unSecurePreferences.getBoolean("_PREFERENCE_FORCE_SUBSCRIPTION")
    }

    override fun saveForceSubscription(forceSubscription: Boolean) {
        unSecurePreferences.setValue("_PREFERENCE_FORCE_SUBSCRIPTION", forceSubscription)
    }

    fun deleteForceSubscription() {
        // Resets to true, not false, and clearSessionPreference calls this only when
        // isExcludedForceSubscription is false.
        unSecurePreferences.setValue("_PREFERENCE_FORCE_SUBSCRIPTION", true)
    }

    override fun geFilterId(): Int {
        // The filter id is stored under the invoicing-report position key, the same key that
        // saveFilterId writes and deleteFilterId resets to 0.
        return unSecurePreferences.getInt("_PREFERENCE_POSITION_INVOICING_REPORT")
    }

    override fun saveFilterId(position: Int) {
        unSecurePreferences.setValue("_PREFERENCE_POSITION_INVOICING_REPORT", position)
    }

    fun deleteFilterId() {
        unSecurePreferences.setValue("_PREFERENCE_POSITION_INVOICING_REPORT", 0)
    }

    override fun getFilterListType(): Int {
        // Passes -1 as the fallback, unlike geFilterId, whose reset value is 0.
        return unSecurePreferences.getInt("_PREFERENCE_FILTER_LIST_TYPE", -1)
    }

    override fun saveFilterListType(id: Int) {
        unSecurePreferences.setValue("_PREFERENCE_FILTER_LIST_TYPE", id)
    }

    fun deleteFilterListType() {
        unSecurePreferences.setValue("_PREFERENCE_FILTER_LIST_TYPE", "")
    }

    fun deleteIsUserDemo() {
        unSecurePreferences.setValue("_PREFERENCE_IS_USER_DEMO", false)
    }

    override fun getIsUserDemo(): Boolean {
        // clearSessionPreference reads this flag before it resets it, so it must still hold the
        // last saved value when the clear begins.
        return unSecurePreferences.getBoolean("_PREFERENCE_IS_USER_DEMO")
    }

    override fun saveIsUserDemo(isUserDemo: Boolean) {
        unSecurePreferences
            .setValue("_PREFERENCE_IS_USER_DEMO", isUserDemo)
    }

    override fun getUserId(): String? {
        return unSecurePreferences.getString("_PREFERENCE_USER_ID")
    }

    /**
     * Takes a non-null String, while the getter returns String? and the reset writes "". Callers
     * should treat a blank id as no id.
     */
    override fun saveUserId(id: String) {
        unSecurePreferences.setValue("_PREFERENCE_USER_ID", id)
    }

    fun deleteUserId() {
        unSecurePreferences.setValue("_PREFERENCE_USER_ID", "")
    }

    override fun getStoreId(): String? {
        return unSecurePreferences.getString("_PREFERENCE_STORE_ID")
    }

    override fun saveStoreId(id: String) {
        unSecurePreferences.setValue("_PREFERENCE_STORE_ID", id)
    }

    fun deleteStoreId() {
        unSecurePreferences.setValue("_PREFERENCE_STORE_ID", "")
    }

    override fun getCompanyId(): String? {
        return unSecurePreferences.getString("_PREFERENCE_COMPANY_ID")
    }

    override fun saveCompanyId(id: String) {
        unSecurePreferences.setValue("_PREFERENCE_COMPANY_ID", id)
    }

    fun deleteCompanyId() {
        unSecurePreferences.setValue("_PREFERENCE_COMPANY_ID", "")
    }

    override fun getInvoicingTaxId(): Int {
        // The fallback is -1, and deleteInvoicingTaxId writes the same -1, so a cleared tax id and
        // a never-saved one read the same.
        return unSecurePreferences.getInt("_PREFERENCE_INVOICING_LAST_TAX_ID", -1)
    }

    override fun saveInvoicingTaxId(taxId: Int) {
        unSecurePreferences.setValue("_PREFERENCE_INVOICING_LAST_TAX_ID", taxId)
    }

    fun deleteInvoicingTaxId() {
        unSecurePreferences.setValue("_PREFERENCE_INVOICING_LAST_TAX_ID", -1)
    }

    override fun getNotebookCode(): String? {
        return unSecurePreferences.getString("_PREFERENCE_NOTEBOOK_CODE")
    }

    override fun saveNotebookCode(bookCode: String?) {
        unSecurePreferences.setValue("_PREFERENCE_NOTEBOOK_CODE", bookCode)
    }

    fun deleteNotebookCode() {
        unSecurePreferences.setValue("_PREFERENCE_NOTEBOOK_CODE", "")
    }

    override fun getNotebookTaxId(): Int {
        // The notebook tax id follows the invoicing one: fallback -1 and reset -1.
        return unSecurePreferences.getInt("_PREFERENCE_NOTEBOOK_LAST_TAX_ID", -1)
    }

    override fun saveNotebookTaxId(taxId: Int) {
        unSecurePreferences.setValue("_PREFERENCE_NOTEBOOK_LAST_TAX_ID", taxId)
    }

    fun deleteNotebookTaxId() {
        unSecurePreferences.setValue("_PREFERENCE_NOTEBOOK_LAST_TAX_ID", -1)
    }

    override fun getPrinterTypeId(): Int {
        // -1 is both the fallback and the reset value, so after deletePrinterTypeId a caller
        // cannot tell a reset from a never-set value.
        return unSecurePreferences.getInt("_PREFERENCE_PRINTER_TYPE_ID", -1)
    }

    override fun savePrinterTypeId(printerTypeId: Int) {
        unSecurePreferences.setValue("_PREFERENCE_PRINTER_TYPE_ID", printerTypeId)
    }

    override fun deletePrinterTypeId() {
        unSecurePreferences.setValue("_PREFERENCE_PRINTER_TYPE_ID", -1)
    }

    override fun getProductRegistrationData(): ProductRegistrationData? {
        // Returns null when no product data is stored, or after deleteProductRegistrationData.
        return gson.fromJson(
            unSecurePreferences.getString("_PREFERENCE_PRODUCT_REGISTRATION_DATA"),
            ProductRegistrationData::class.java
        )
    }

    override fun saveProductRegistrationData(
        productRegistrationData: ProductRegistrationData?
    ) {
        val products: String = gson.toJson(productRegistrationData)
        unSecurePreferences.setValue("_PREFERENCE_PRODUCT_REGISTRATION_DATA", products)
    }

    override fun deleteProductRegistrationData() {
        unSecurePreferences.setValue("_PREFERENCE_PRODUCT_REGISTRATION_DATA", null)
    }

    override fun getApplicationId(): String {
        // A missing id becomes an empty string through orEmpty, so callers always get a non-null
        // String.
        return unSecurePreferences.getString("_PREFERENCE_ID_APPLICATION").orEmpty()
    }

    override fun saveApplicationId(applicationId: String) {
        unSecurePreferences.setValue("_PREFERENCE_ID_APPLICATION", applicationId)
    }

    override fun saveIsPrinterUseNewVersion(isPrinterNewVersion: Boolean) {
        // clearSessionPreference sets this flag back to false through
        // deleteIsPrinterUseNewVersion.
        unSecurePreferences.setValue("_PREFERENCE_IS_PRINTER_USE_NEW_VERSION", isPrinterNewVersion)
    }

    override fun getIsPrinterUseNewVersion(): Boolean {
        return unSecurePreferences.getBoolean("_PREFERENCE_IS_PRINTER_USE_NEW_VERSION")
    }
}

/**
 * These constants repeat the literal keys used inside the class, which does not refer to them.
 * Renaming a key means changing both, or code that reads through a constant will miss the stored
 * value.
 */
const val PREFERENCE_FOLDER_NAME = "_PREFERENCE_FOLDER_NAME"
const val PREFERENCE_ID_APPLICATION = "_PREFERENCE_ID_APPLICATION"
const val PREFERENCE_COMPANY_ID = "_PREFERENCE_COMPANY_ID"
const val PREFERENCE_STORE_ID = "_PREFERENCE_STORE_ID"
const val PREFERENCE_CREDENTIALS = "_PREFERENCE_CREDENTIALS"
const val PREFERENCE_DEVICE_TOKEN = "_PREFERENCE_DEVICE_TOKEN"
const val PREFERENCE_COPY_OF_DEVICE_TOKEN = "_PREFERENCE_COPY_OF_DEVICE_TOKEN"
const val PREFERENCE_USER = "_PREFERENCE_USER"
const val PREFERENCE_USER_ID = "_PREFERENCE_USER_ID"
const val PREFERENCE_IS_PRINTER_USE_NEW_VERSION = "_PREFERENCE_IS_PRINTER_USE_NEW_VERSION"
const val PREFERENCE_INVOICE_CODE = "_PREFERENCE_INVOICE_CODE"
const val PREFERENCE_NOTEBOOK_CODE = "_PREFERENCE_NOTEBOOK_CODE"
const val PREFERENCE_INVOICING_LAST_TAX_ID = "_PREFERENCE_INVOICING_LAST_TAX_ID"
const val PREFERENCE_NOTEBOOK_LAST_TAX_ID = "_PREFERENCE_NOTEBOOK_LAST_TAX_ID"

/**
 * These keys are among those reset when clearSessionPreference runs, the service token unless it
 * is excluded.
 */
const val PREFERENCE_SERVICE_TOKEN = "_PREFERENCE_SERVICE_TOKEN"
const val PREFERENCE_BUTTON_COORDINATE = "_PREFERENCE_BUTTON_COORDINATE"
const val PREFERENCE_POSITION_INVOICING_REPORT = "_PREFERENCE_POSITION_INVOICING_REPORT"

const val PREFERENCE_LIST_STEPS = "_PREFERENCE_LIST_STEPS"
const val PREFERENCE_LIST_GROUP_NOTEBOOK_CATEGORIES = "_PREFERENCE_LIST_GROUP_NOTEBOOK_CATEGORIES"
const val PREFERENCE_USE_ELECTRONIC_RECEIPT = "_PREFERENCE_USE_ELECTRONIC_RECEIPT"

const val PREFERENCE_POP_UP_ID_SEEN = "_PREFERENCE_POP_UP_ID_SEEN"
const val PREFERENCE_POP_UP_DATE_HIDDEN = "_PREFERENCE_POP_UP_DATE_HIDDEN"
const val PREFERENCE_CURRENT_DATE_SAVED = "_PREFERENCE_CURRENT_DATE_SAVED"

const val PREFERENCE_DETAIL_CREDIT_NOTE_PREVIEW = "_PREFERENCE_DETAIL_CREDIT_NOTE_PREVIEW"
const val PREFERENCE_DETAIL_STORE = "_PREFERENCE_DETAIL_STORE"
const val PREFERENCE_IS_FIRST_SIGN_IN = "_PREFERENCE_IS_FIRST_SIGN_IN"
const val PREFERENCE_IS_USER_DEMO = "_PREFERENCE_IS_USER_DEMO"
const val PREFERENCE_FILTER_LIST_TYPE = "_PREFERENCE_FILTER_LIST_TYPE"

/**
 * These keys are not reset by clearSessionPreference; each has only its own delete method.
 */
const val PREFERENCE_PRODUCT_REGISTRATION_DATA = "_PREFERENCE_PRODUCT_REGISTRATION_DATA"
const val PREFERENCE_PAIRED_PRINTER = "_PREFERENCE_PAIRED_PRINTER"
const val PREFERENCE_PRINTER_TYPE_ID = "_PREFERENCE_PRINTER_TYPE_ID"
const val PREFERENCE_NUMBER_ATTEMPTS = "_PREFERENCE_NUMBER_ATTEMPTS"
const val PREFERENCE_PLAN_CHANGE_DATA_REGISTRATION = "_PREFERENCE_PLAN_CHANGE_DATA_REGISTRATION"

const val PREFERENCE_VERSION_CODE = "_PREFERENCE_VERSION_CODE"
const val PREFERENCE_FORCE_SUBSCRIPTION = "_PREFERENCE_FORCE_SUBSCRIPTION"

/**
 * The tooltip keys have no reset anywhere in this class.
 */
const val PREFERENCE_IS_SHOWED_TOOLTIP_INVOICING = "_PREFERENCE_IS_SHOWED_TOOLTIP_INVOICING"
const val PREFERENCE_IS_SHOWED_TOOLTIP_NOTEBOOK = "_PREFERENCE_IS_SHOWED_TOOLTIP_NOTEBOOK"
const val PREFERENCE_IS_SHOWED_TOOLTIP_INTEGRATOR = "_PREFERENCE_IS_SHOWED_TOOLTIP_INTEGRATOR"
