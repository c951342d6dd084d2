/*
 * Declares a session store contract: each getter has a matching save method, some values also have
 * a delete method, and clearSessionPreference takes two flags. The stored values range from
 * tokens, ids, codes and counters to flags and model objects such as User, Credentials and
 * GartaTor. The interface fixes only signatures, so how values persist, and what reads return
 * before any save, is up to each implementation.
 */
package session;

import java.util.List;

import pe.quadeto.gestiona.common.model.ButtonCoordinate;
import pe.quadeto.gestiona.common.model.Credentials;
import pe.quadeto.gestiona.common.model.CreditNote;
import pe.quadeto.gestiona.common.model.GartaTor;
import pe.quadeto.gestiona.common.model.GroupNotebookCategory;
import pe.quadeto.gestiona.common.model.PlanChangeDataRegistration;
import pe.quadeto.gestiona.common.model.PopUpDateHidden;
import pe.quadeto.gestiona.common.model.ProductRegistrationData;
import pe.quadeto.gestiona.common.model.StepTooltip;
import pe.quadeto.gestiona.common.model.StoreDetail;
import pe.quadeto.gestiona.common.model.User;

public interface SessionStore {
    void clearSessionPreference(boolean firstOption, boolean secondOption);

    /**
     * Eight delete methods exist: for credentials, the credit note preview, group notebook
     * categories, the attempt counter, GartaTor, plan change data, the printer type id and product
     * registration data. Other values can only be overwritten through their save method or cleared
     * through clearSessionPreference.
     */
    void deleteCredentials();

    void deleteDetailCreditNotePreview();

    void deleteListGroupNotebookCategories();

    void deleteNumberAttempts();

    void deleteGartaTor();

    void deletePlanChangeDataRegistration();

    void deletePrinterTypeId();

    void deleteProductRegistrationData();

    /**
     * Reads the value written by saveFilterId. Int and boolean getters cannot return null, so an
     * implementation must pick a value to return when nothing was saved.
     */
    int geFilterId();

    String getApplicationId();

    ButtonCoordinate getButtonCoordinate();

    String getCompanyId();

    /**
     * Stored through its own method, saveCopyOfDeviceToken, separate from saveDeviceToken and
     * getDeviceToken, so the interface lets the two tokens differ.
     */
    String getCopyOfDeviceToken();

    Credentials getCredentials();

    String getCurrentDateSaved();

    CreditNote getDetailCreditNotePreview();

    String getDeviceToken();

    int getFilterListType();

    String getFolderName();

    boolean getForceSubscription();

    String getInvoiceCode();

    int getInvoicingTaxId();

    boolean getIsFirstSigIn();

    boolean getIsPrinterUseNewVersion();

    boolean getIsShowedTooltipIntegrator();

    boolean getIsShowedTooltipInvoicing();

    boolean getIsShowedTooltipNotebook();

    boolean getIsUserDemo();

    /**
     * Null while no list is saved.
     */
    List<GroupNotebookCategory> getListGroupNotebookCategories();

    List<StepTooltip> getListStepsTooltip();

    String getNotebookCode();

    int getNotebookTaxId();

    /**
     * No increment method exists, so counting attempts means reading here, adding one and calling
     * saveNumberAttempts; deleteNumberAttempts removes the count.
     */
    int getNumberAttempts();

    GartaTor getGartaTor();

    PlanChangeDataRegistration getPlanChangeDataRegistration();

    PopUpDateHidden getPopUpDateHidden();

    String getPopUpIdSeen();

    int getPrinterTypeId();

    ProductRegistrationData getProductRegistrationData();

    String getServiceToken();

    StoreDetail getStoreDetail();

    String getStoreId();

    boolean getUseElectronicReceipt();

    User getUser();

    String getUserId();

    int getVersionCode();

    void saveApplicationId(String applicationId);

    void saveButtonCoordinate(ButtonCoordinate buttonCoordinate);

    void saveCompanyId(String companyId);

    void saveCopyOfDeviceToken(String deviceToken);

    void saveCredentials(Credentials credentials);

    void saveCurrentDateSaved(String currentDate);

    void saveDetailCreditNotePreview(CreditNote creditNote);

    void saveDeviceToken(String deviceToken);

    void saveFilterId(int filterId);

    void saveFilterListType(int filterListType);

    void saveFolderName(String folderName);

    void saveForceSubscription(boolean forceSubscription);

    void saveInvoiceCode(String invoiceCode);

    void saveInvoicingTaxId(int taxId);

    void saveIsFirstSigIn(boolean isFirstSignIn);

    void saveIsPrinterUseNewVersion(boolean useNewVersion);

    void saveIsShowedTooltipIntegrator(boolean showed);

    void saveIsShowedTooltipInvoicing(boolean showed);

    void saveIsShowedTooltipNotebook(boolean showed);

    void saveIsUserDemo(boolean isUserDemo);

    /**
     * The parameter is a raw List, so the compiler does not check that its elements are
     * GroupNotebookCategory, the element type that getListGroupNotebookCategories declares.
     * Callers must pass only such elements.
     */
    void saveListGroupNotebookCategories(List categories);

    /**
     * This parameter is also raw, so pass only StepTooltip elements, the element type that
     * getListStepsTooltip declares.
     */
    void saveListStepsTooltip(List steps);

    void saveNotebookCode(String notebookCode);

    void saveNotebookTaxId(int taxId);

    void saveNumberAttempts(int attempts);

    void saveGartaTor(GartaTor gartaTor);

    void savePlanChangeDataRegistration(PlanChangeDataRegistration planChangeDataRegistration);

    void savePopUpDateHidden(PopUpDateHidden popUpDateHidden);

    void savePopUpIdSeen(String popUpId);

    void savePrinterTypeId(int printerTypeId);

    void saveProductRegistrationData(ProductRegistrationData productRegistrationData);

    void saveServiceToken(String serviceToken);

    void saveStoreDetail(StoreDetail storeDetail);

    void saveStoreId(String storeId);

    void saveUseElectronicReceipt(boolean useElectronicReceipt);

    void saveUser(User user);

    void saveUserId(String userId);

    void saveVersionCode(int versionCode);
}
