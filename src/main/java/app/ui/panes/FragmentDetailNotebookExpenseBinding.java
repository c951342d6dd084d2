package app.ui.panes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_detail_notebook_expense that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentDetailNotebookExpenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRegisterGarvoNexDelete;

  @NonNull
  public final AppCompatButton btnRegisterGarvoNexGenerateNewSale;

  @NonNull
  public final ConstraintLayout clServiceErrorView;

  @NonNull
  public final ConstraintLayout clSupplier;

  @NonNull
  public final View cvLoaderView;

  @NonNull
  public final View cvServiceErrorView;

  @NonNull
  public final AppCompatTextView fragmentDetailGarvoNexExpirationTitle;

  @NonNull
  public final AppCompatTextView igvTV;

  @NonNull
  public final AppCompatTextView lblGarvoNexSupplyDate;

  @NonNull
  public final AppCompatTextView lblRegisterGarvoNexOrderNumber;

  @NonNull
  public final View svDataView;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexDate;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexDescription;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexDetailBuyDateData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexDetailClientData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexDetailDocumentNumberData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexDetailExpirationDate;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexDetailPayDateData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexOrderNumberData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexShoppingTaxesCharges;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexShoppingTotalData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexSupplierData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexTotalPayableData;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexType;

  @NonNull
  public final AppCompatTextView tvRegisterGarvoNexTypeStatus;

  private FragmentDetailNotebookExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnRegisterGarvoNexDelete, @NonNull AppCompatButton btnRegisterGarvoNexGenerateNewSale, @NonNull ConstraintLayout clServiceErrorView, @NonNull ConstraintLayout clSupplier, @NonNull View cvLoaderView, @NonNull View cvServiceErrorView, @NonNull AppCompatTextView fragmentDetailGarvoNexExpirationTitle, @NonNull AppCompatTextView igvTV, @NonNull AppCompatTextView lblGarvoNexSupplyDate, @NonNull AppCompatTextView lblRegisterGarvoNexOrderNumber, @NonNull View svDataView, @NonNull AppCompatTextView tvRegisterGarvoNexDate, @NonNull AppCompatTextView tvRegisterGarvoNexDescription, @NonNull AppCompatTextView tvRegisterGarvoNexDetailBuyDateData, @NonNull AppCompatTextView tvRegisterGarvoNexDetailClientData, @NonNull AppCompatTextView tvRegisterGarvoNexDetailDocumentNumberData, @NonNull AppCompatTextView tvRegisterGarvoNexDetailExpirationDate, @NonNull AppCompatTextView tvRegisterGarvoNexDetailPayDateData, @NonNull AppCompatTextView tvRegisterGarvoNexOrderNumberData, @NonNull AppCompatTextView tvRegisterGarvoNexShoppingTaxesCharges, @NonNull AppCompatTextView tvRegisterGarvoNexShoppingTotalData, @NonNull AppCompatTextView tvRegisterGarvoNexSupplierData, @NonNull AppCompatTextView tvRegisterGarvoNexTotalPayableData, @NonNull AppCompatTextView tvRegisterGarvoNexType, @NonNull AppCompatTextView tvRegisterGarvoNexTypeStatus) {
    this.rootView = rootView;
    this.btnRegisterGarvoNexDelete = btnRegisterGarvoNexDelete;
    this.btnRegisterGarvoNexGenerateNewSale = btnRegisterGarvoNexGenerateNewSale;
    this.clServiceErrorView = clServiceErrorView;
    this.clSupplier = clSupplier;
    this.cvLoaderView = cvLoaderView;
    this.cvServiceErrorView = cvServiceErrorView;
    this.fragmentDetailGarvoNexExpirationTitle = fragmentDetailGarvoNexExpirationTitle;
    this.igvTV = igvTV;
    this.lblGarvoNexSupplyDate = lblGarvoNexSupplyDate;
    this.lblRegisterGarvoNexOrderNumber = lblRegisterGarvoNexOrderNumber;
    this.svDataView = svDataView;
    this.tvRegisterGarvoNexDate = tvRegisterGarvoNexDate;
    this.tvRegisterGarvoNexDescription = tvRegisterGarvoNexDescription;
    this.tvRegisterGarvoNexDetailBuyDateData = tvRegisterGarvoNexDetailBuyDateData;
    this.tvRegisterGarvoNexDetailClientData = tvRegisterGarvoNexDetailClientData;
    this.tvRegisterGarvoNexDetailDocumentNumberData = tvRegisterGarvoNexDetailDocumentNumberData;
    this.tvRegisterGarvoNexDetailExpirationDate = tvRegisterGarvoNexDetailExpirationDate;
    this.tvRegisterGarvoNexDetailPayDateData = tvRegisterGarvoNexDetailPayDateData;
    this.tvRegisterGarvoNexOrderNumberData = tvRegisterGarvoNexOrderNumberData;
    this.tvRegisterGarvoNexShoppingTaxesCharges = tvRegisterGarvoNexShoppingTaxesCharges;
    this.tvRegisterGarvoNexShoppingTotalData = tvRegisterGarvoNexShoppingTotalData;
    this.tvRegisterGarvoNexSupplierData = tvRegisterGarvoNexSupplierData;
    this.tvRegisterGarvoNexTotalPayableData = tvRegisterGarvoNexTotalPayableData;
    this.tvRegisterGarvoNexType = tvRegisterGarvoNexType;
    this.tvRegisterGarvoNexTypeStatus = tvRegisterGarvoNexTypeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailNotebookExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_detail_notebook_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailNotebookExpenseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRegisterGarvoNexDelete;
      AppCompatButton btnRegisterGarvoNexDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterGarvoNexDelete == null) {
        break missingId;
      }

      id = R.id.btnRegisterGarvoNexGenerateNewSale;
      AppCompatButton btnRegisterGarvoNexGenerateNewSale = ViewBindings.findChildViewById(rootView, id);
      if (btnRegisterGarvoNexGenerateNewSale == null) {
        break missingId;
      }

      id = R.id.clServiceErrorView;
      ConstraintLayout clServiceErrorView = ViewBindings.findChildViewById(rootView, id);
      if (clServiceErrorView == null) {
        break missingId;
      }

      id = R.id.clSupplier;
      ConstraintLayout clSupplier = ViewBindings.findChildViewById(rootView, id);
      if (clSupplier == null) {
        break missingId;
      }

      id = R.id.cvLoaderView;
      View cvLoaderView = ViewBindings.findChildViewById(rootView, id);
      if (cvLoaderView == null) {
        break missingId;
      }

      id = R.id.cvServiceErrorView;
      View cvServiceErrorView = ViewBindings.findChildViewById(rootView, id);
      if (cvServiceErrorView == null) {
        break missingId;
      }

      id = R.id.fragmentDetailGarvoNexExpirationTitle;
      AppCompatTextView fragmentDetailGarvoNexExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentDetailGarvoNexExpirationTitle == null) {
        break missingId;
      }

      id = R.id.igvTV;
      AppCompatTextView igvTV = ViewBindings.findChildViewById(rootView, id);
      if (igvTV == null) {
        break missingId;
      }

      id = R.id.lblGarvoNexSupplyDate;
      AppCompatTextView lblGarvoNexSupplyDate = ViewBindings.findChildViewById(rootView, id);
      if (lblGarvoNexSupplyDate == null) {
        break missingId;
      }

      id = R.id.lblRegisterGarvoNexOrderNumber;
      AppCompatTextView lblRegisterGarvoNexOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblRegisterGarvoNexOrderNumber == null) {
        break missingId;
      }

      id = R.id.svDataView;
      View svDataView = ViewBindings.findChildViewById(rootView, id);
      if (svDataView == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexDate;
      AppCompatTextView tvRegisterGarvoNexDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexDate == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexDescription;
      AppCompatTextView tvRegisterGarvoNexDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexDescription == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexDetailBuyDateData;
      AppCompatTextView tvRegisterGarvoNexDetailBuyDateData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexDetailBuyDateData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexDetailClientData;
      AppCompatTextView tvRegisterGarvoNexDetailClientData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexDetailClientData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexDetailDocumentNumberData;
      AppCompatTextView tvRegisterGarvoNexDetailDocumentNumberData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexDetailDocumentNumberData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexDetailExpirationDate;
      AppCompatTextView tvRegisterGarvoNexDetailExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexDetailExpirationDate == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexDetailPayDateData;
      AppCompatTextView tvRegisterGarvoNexDetailPayDateData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexDetailPayDateData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexOrderNumberData;
      AppCompatTextView tvRegisterGarvoNexOrderNumberData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexOrderNumberData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexShoppingTaxesCharges;
      AppCompatTextView tvRegisterGarvoNexShoppingTaxesCharges = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexShoppingTaxesCharges == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexShoppingTotalData;
      AppCompatTextView tvRegisterGarvoNexShoppingTotalData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexShoppingTotalData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexSupplierData;
      AppCompatTextView tvRegisterGarvoNexSupplierData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexSupplierData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexTotalPayableData;
      AppCompatTextView tvRegisterGarvoNexTotalPayableData = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexTotalPayableData == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexType;
      AppCompatTextView tvRegisterGarvoNexType = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexType == null) {
        break missingId;
      }

      id = R.id.tvRegisterGarvoNexTypeStatus;
      AppCompatTextView tvRegisterGarvoNexTypeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterGarvoNexTypeStatus == null) {
        break missingId;
      }

      return new FragmentDetailNotebookExpenseBinding((ConstraintLayout) rootView, btnRegisterGarvoNexDelete, btnRegisterGarvoNexGenerateNewSale, clServiceErrorView, clSupplier, cvLoaderView, cvServiceErrorView, fragmentDetailGarvoNexExpirationTitle, igvTV, lblGarvoNexSupplyDate, lblRegisterGarvoNexOrderNumber, svDataView, tvRegisterGarvoNexDate, tvRegisterGarvoNexDescription, tvRegisterGarvoNexDetailBuyDateData, tvRegisterGarvoNexDetailClientData, tvRegisterGarvoNexDetailDocumentNumberData, tvRegisterGarvoNexDetailExpirationDate, tvRegisterGarvoNexDetailPayDateData, tvRegisterGarvoNexOrderNumberData, tvRegisterGarvoNexShoppingTaxesCharges, tvRegisterGarvoNexShoppingTotalData, tvRegisterGarvoNexSupplierData, tvRegisterGarvoNexTotalPayableData, tvRegisterGarvoNexType, tvRegisterGarvoNexTypeStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
