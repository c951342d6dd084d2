/*
 * Wraps an inflated fragment_invoicing_sire view tree and exposes its download button,
 * year-and-month picker, two RecyclerViews, description label and loading overlay as typed fields.
 * inflate builds the tree and hands it to bind. bind looks up the six children in a fixed order
 * and calls the private constructor only when all six were found; otherwise it throws, naming the
 * first id it could not find. An instance holds only these view references and keeps no other
 * state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;
import pe.quadeto.gestiona.common.component.ComponentYearAndMonth;

/**
 * Binds the root and the child views of fragment_invoicing_sire that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentInvoicingSireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final ComponentYearAndMonth componentYearAndMonth;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final RecyclerView rvDownloadFormat;

  @NonNull
  public final RecyclerView rvRegisterType;

  @NonNull
  public final AppCompatTextView tvDownloadDescription;

  /**
   * The parameters arrive in lookup order, with clLoading last, which is not the order the fields
   * are declared in. When adding a view, match arguments by name, not by position.
   */
  private FragmentInvoicingSireBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDownload, @NonNull ComponentYearAndMonth componentYearAndMonth, @NonNull RecyclerView rvDownloadFormat, @NonNull RecyclerView rvRegisterType, @NonNull AppCompatTextView tvDownloadDescription, @NonNull ConstraintLayout clLoading) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.componentYearAndMonth = componentYearAndMonth;
    this.rvDownloadFormat = rvDownloadFormat;
    this.rvRegisterType = rvRegisterType;
    this.tvDownloadDescription = tvDownloadDescription;
    this.clLoading = clLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicingSireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicingSireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false gives back the layout root itself,
    // with layout params suited to parent. The explicit addView then attaches it only when asked.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_invoicing_sire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicingSireBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order listed, and id is updated before each one, so a break always leaves
    // id on the view that was missing. For example, if rvRegisterType is absent, the three earlier
    // views are found and the message names rvRegisterType; clLoading is never searched.
    missingId: {
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.componentYearAndMonth;
      ComponentYearAndMonth componentYearAndMonth = ViewBindings.findChildViewById(rootView, id);
      if (componentYearAndMonth == null) {
        break missingId;
      }

      id = R.id.rvDownloadFormat;
      RecyclerView rvDownloadFormat = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadFormat == null) {
        break missingId;
      }

      id = R.id.rvRegisterType;
      RecyclerView rvRegisterType = ViewBindings.findChildViewById(rootView, id);
      if (rvRegisterType == null) {
        break missingId;
      }

      id = R.id.tvDownloadDescription;
      AppCompatTextView tvDownloadDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadDescription == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; the arguments follow the
      // constructor's order, with clLoading last.
      return new FragmentInvoicingSireBinding((ConstraintLayout) rootView, btnDownload, componentYearAndMonth, rvDownloadFormat, rvRegisterType, tvDownloadDescription, clLoading);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message names
    // the view, not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
