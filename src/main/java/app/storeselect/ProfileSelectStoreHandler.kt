/*
 * Routes two-argument callbacks from five screens through one function type, casting target and
 * the first argument according to kind; the second argument is never read. Kind 0 keeps the
 * multi-store fragment's selected-store list in step with one toggled row, and the default kind
 * stores a single chosen store. The other kinds open a credit note, return a client, delete a
 * product, or open a learning item. A target or argument of the wrong type for the given kind
 * fails with ClassCastException.
 */
package app.storeselect

import android.os.Bundle
import pe.quadeto.gestiona.common.DocumentsTypeEnum
import pe.quadeto.gestiona.common.NotebookOriginOptionsEnum
import pe.quadeto.gestiona.common.ktx.getDocumentsTypeEnum
import pe.quadeto.gestiona.common.ktx.getProviderFactory
import pe.quadeto.gestiona.common.ktx.getStatusDocumentEnum
import pe.quadeto.gestiona.common.ktx.getStatusSunatEnum
import pe.quadeto.gestiona.common.model.Client
import pe.quadeto.gestiona.common.model.CreditNote
import pe.quadeto.gestiona.common.model.InventoryProduct
import pe.quadeto.gestiona.common.model.ItemGenericNavigate
import pe.quadeto.gestiona.common.model.StoreUserInformation
import pe.quadeto.gestiona.common.model.TemporaryCompany
import pe.quadeto.gestiona.common.model.TemporaryStore
import pe.quadeto.gestiona.common.navigateToActivity
import pe.quadeto.gestiona.integrator_learn.LearnFragment
import pe.quadeto.gestiona.invoicing_credits.CreditNotesFragment
import pe.quadeto.gestiona.notebook_new_register.clients.NotebookSearchListClientActivity
import pe.quadeto.gestiona.notebook_products.information.history.ProductHistoryFragment
import app.profiles.singlestore.ProfileSelectSingleStoreFragment

/** Two-argument callbacks of several screens; [kind] selects the screen and [target] is its owner. */
public class ProfileSelectStoreHandler(public val target: Any, public val kind: Int) : (Any?, Any?) -> Unit {
  public override fun invoke(p1: Any?, p2: Any?) {
    when (kind) {
      0 -> {
        val itemStoreUserInformation: StoreUserInformation = p1 as StoreUserInformation
        val fragment = target as SelectMultipleStoresFragment
        val aux: MutableList<TemporaryStore> = fragment.viewModel.getListTemporaryStoreSelected()
        // Entries match on both store id and company id, the same pair used to mark rows when the
        // list loads.
        val index: Int = aux.indexOfFirst({
            storeAux -> storeAux.id == itemStoreUserInformation.store?.id &&
            storeAux.company.id == itemStoreUserInformation.store?.company?.id })
        // Any existing entry is removed first and re-added only if the row is now selected, so
        // turning store A on twice leaves one entry and turning it off leaves none; only the first
        // match is removed.
        if (index >= 0) {
          aux.removeAt(index)
        }
        if (itemStoreUserInformation.isSelected) {
          // A missing store, name or company id becomes an empty string.
          val temporaryStore: TemporaryStore = TemporaryStore(itemStoreUserInformation.store?.id?:"",
              itemStoreUserInformation.store?.name?:"",
              company = TemporaryCompany(itemStoreUserInformation.store?.company?.id?:""))
          aux.add(temporaryStore)
        }
        fragment.viewModel.saveListTemporaryStoreSelected(aux)
        // Enabled exactly when hasAvailableStores is false, matching the list observer in
        // ProfileSelectDialogClickHandler.
        fragment.binding.secondaryButton.setEnabled(!fragment.hasAvailableStores())
      }
      1 -> {
        val creditNote: CreditNote = p1 as CreditNote
        val bundle: Bundle = Bundle()
        // The document type is the second element of the pair from getValue, fed the
        // electronic-invoice type and the note's status and statusSunat, with the other four
        // parameters null.
        val document_type: String = getProviderFactory().getValue(
            getDocumentsTypeEnum(DocumentsTypeEnum.ELECTRONIC_INVOICE.alias), null, null, null, null,
            getStatusDocumentEnum(creditNote.status), getStatusSunatEnum(creditNote.statusSunat)).second
        val creditNotesFragment = target as CreditNotesFragment
        creditNotesFragment.creditNoteViewModel.fbaDetailCreditNoteBtnClick(creditNote.id, creditNote.code,
            document_type)
        bundle.putString("BUNDLE_CREDIT_NOTE_ID", creditNote.id)
        // The activity is opened by class name through the fragment's resultLauncher, so its
        // result returns to CreditNotesFragment; the bundle carries the credit note id.
        creditNotesFragment.navigateToActivity("pe.quadeto.gestiona.invoicing_credits.info.ZenlaViaActivity",
            false, activityResultLauncher = creditNotesFragment.resultLauncher) { it.putExtras(bundle) }
      }
      2 -> {
        val client: Client = p1 as Client
        (target as NotebookSearchListClientActivity).returnSelectedClient(client)
      }
      3 -> {
        val productHistoryFragment = target as ProductHistoryFragment
        val inventoryProductSaved: InventoryProduct? = productHistoryFragment.viewModel.currentInventoryProductSaved
        // Nothing happens without a saved product with a non-blank id; the event call runs before
        // the delete.
        if (inventoryProductSaved != null && inventoryProductSaved.id.isBlank().not()) {
          productHistoryFragment.viewModel.fbaDeleteProductBtnClick(NotebookOriginOptionsEnum.PRODUCT_HISTORY.value,
              inventoryProductSaved.id, inventoryProductSaved.name)
          productHistoryFragment.viewModel.deleteInventoryProduct(inventoryProductSaved.id)
        }
      }
      4 -> {
        val generic: ItemGenericNavigate = p1 as ItemGenericNavigate
        val id: Int = generic.id
        (target as LearnFragment).navigateToLearnItem(id)
      }
      else -> {
        val information: StoreUserInformation = p1 as StoreUserInformation
        val fragment = target as ProfileSelectSingleStoreFragment
        // Store fields missing from the row become empty strings.
        fragment.viewModel.saveTemporaryStoreSelected(TemporaryStore(id =
            information.store?.id?:"", name = information.store?.name?:"", company =
            TemporaryCompany(information.store?.company?.id?:"")))
        // The button is enabled only when isContinueDisabled returns false.
        fragment.binding.btnContinue.setEnabled(!fragment.isContinueDisabled())
      }
    }
  }
}
