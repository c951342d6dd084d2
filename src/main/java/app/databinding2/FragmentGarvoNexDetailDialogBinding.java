/*
 * Binds the purchase detail dialog layout R.layout.fragment_notebook_purchase_detail_dialog, which
 * holds a close button, a close icon and seven AppCompatTextView fields. inflate creates the tree,
 * and bind looks up all nine ids in declaration order, stopping at the first one that is absent.
 * The public constructor assigns each argument to the field of the same name and does nothing
 * else, and getRoot hands back the ConstraintLayout root. The fields are final, so a holder keeps
 * pointing at the same views for its whole life.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_purchase_detail_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class FragmentGarvoNexDetailDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * The dialog has two close controls, this icon and btnClose; both are required, so a layout that
   * lacks either cannot be bound.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvDateUpdate;

  @NonNull
  public final AppCompatTextView tvDocumentNumber;

  @NonNull
  public final AppCompatTextView tvDocumentNumberUpdate;

  @NonNull
  public final AppCompatTextView tvDocumentType;

  @NonNull
  public final AppCompatTextView tvDocumentTypeUpdate;

  @NonNull
  public final AppCompatTextView tvRegistrationDate;

  @NonNull
  public final AppCompatTextView tvTitlePurchaseWasUpdate;

  /**
   * Seven of the ten parameters share the type AppCompatTextView, so a swap among them compiles
   * and binds the wrong views; the order here matches both the field order and bind's lookup
   * order.
   */
  public FragmentGarvoNexDetailDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnClose, @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView tvDateUpdate, @NonNull AppCompatTextView tvDocumentNumber, @NonNull AppCompatTextView tvDocumentNumberUpdate, @NonNull AppCompatTextView tvDocumentType, @NonNull AppCompatTextView tvDocumentTypeUpdate, @NonNull AppCompatTextView tvRegistrationDate, @NonNull AppCompatTextView tvTitlePurchaseWasUpdate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivClose = ivClose;
    this.tvDateUpdate = tvDateUpdate;
    this.tvDocumentNumber = tvDocumentNumber;
    this.tvDocumentNumberUpdate = tvDocumentNumberUpdate;
    this.tvDocumentType = tvDocumentType;
    this.tvDocumentTypeUpdate = tvDocumentTypeUpdate;
    this.tvRegistrationDate = tvRegistrationDate;
    this.tvTitlePurchaseWasUpdate = tvTitlePurchaseWasUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarvoNexDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as the three-argument form with no parent and no attach, so the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarvoNexDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and the view lookups are separate steps, so a layout that inflates without error
    // can still make bind throw.
    View root = inflater.inflate(R.layout.fragment_notebook_purchase_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarvoNexDetailDialogBinding bind(@NonNull View rootView) {
    // One int carries the current id through all nine steps, and the error path after the block
    // reports it.
    int id;
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // Assigning the result to AppCompatImageView checks the view's type; a plain ImageView under
      // R.id.ivClose throws ClassCastException here rather than breaking out.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDateUpdate;
      AppCompatTextView tvDateUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDateUpdate == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumber;
      AppCompatTextView tvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.tvDocumentNumberUpdate;
      AppCompatTextView tvDocumentNumberUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentNumberUpdate == null) {
        break missingId;
      }

      id = R.id.tvDocumentType;
      AppCompatTextView tvDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentType == null) {
        break missingId;
      }

      id = R.id.tvDocumentTypeUpdate;
      AppCompatTextView tvDocumentTypeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentTypeUpdate == null) {
        break missingId;
      }

      id = R.id.tvRegistrationDate;
      AppCompatTextView tvRegistrationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRegistrationDate == null) {
        break missingId;
      }

      // This view is checked last; if only this one is missing, the eight views already found are
      // dropped and none of them reach a holder.
      id = R.id.tvTitlePurchaseWasUpdate;
      AppCompatTextView tvTitlePurchaseWasUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePurchaseWasUpdate == null) {
        break missingId;
      }

      return new FragmentGarvoNexDetailDialogBinding((ConstraintLayout) rootView, btnClose, ivClose, tvDateUpdate, tvDocumentNumber, tvDocumentNumberUpdate, tvDocumentType, tvDocumentTypeUpdate, tvRegistrationDate, tvTitlePurchaseWasUpdate);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
