/*
 * Wraps the download-document-type layout: it inflates the tree and collects a download button, a
 * close image, a RecyclerView and a title into final fields. Both inflate overloads go through
 * bind(), so the list and controls are always present in a returned instance. The RecyclerView is
 * only located here, and filling it with items is left to the caller. A missing view makes bind()
 * throw with the view's name.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDownloadDocumentTypeBinding implements ViewBinding {
  /**
   * Root of the layout, returned typed as ConstraintLayout through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvDocumentType;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentDownloadDocumentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDownload, @NonNull AppCompatImageView ivClose,
      @NonNull RecyclerView rvDocumentType, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.ivClose = ivClose;
    this.rvDocumentType = rvDocumentType;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the layout params, and the actual attach happens through addView below.
    // Asking to attach with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_download_document_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDocumentTypeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // The lookups run in the order btnDownload, ivClose, rvDocumentType, tvTitle, each after id is
    // updated. For example, if rvDocumentType is null, the block exits with id =
    // R.id.rvDocumentType and tvTitle is not checked.
    missingId: {
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvDocumentType;
      RecyclerView rvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (rvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only with all four views found. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDownloadDocumentTypeBinding((ConstraintLayout) rootView, btnDownload,
          ivClose, rvDocumentType, tvTitle);
    }
    // Maps the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
