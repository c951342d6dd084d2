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
  public final View componentYearAndMonth;

  @NonNull
  public final RecyclerView rvDownloadFormat;

  @NonNull
  public final RecyclerView rvRegisterType;

  @NonNull
  public final AppCompatTextView tvDownloadDescription;

  private FragmentInvoicingSireBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnDownload, @NonNull View componentYearAndMonth, @NonNull RecyclerView rvDownloadFormat, @NonNull RecyclerView rvRegisterType, @NonNull AppCompatTextView tvDownloadDescription) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.componentYearAndMonth = componentYearAndMonth;
    this.rvDownloadFormat = rvDownloadFormat;
    this.rvRegisterType = rvRegisterType;
    this.tvDownloadDescription = tvDownloadDescription;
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
    View root = inflater.inflate(R.layout.fragment_invoicing_sire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicingSireBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.componentYearAndMonth;
      View componentYearAndMonth = ViewBindings.findChildViewById(rootView, id);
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

      return new FragmentInvoicingSireBinding((ConstraintLayout) rootView, btnDownload, componentYearAndMonth, rvDownloadFormat, rvRegisterType, tvDownloadDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
