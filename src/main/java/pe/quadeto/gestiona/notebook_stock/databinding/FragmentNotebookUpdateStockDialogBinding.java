/*
 * Turns an inflated fragment_notebook_update_stock_dialog tree into a binding that holds the root
 * and twelve child views. inflate builds the tree and passes it to bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all twelve are found. Otherwise it
 * throws one NullPointerException naming the first id it could not find. The fields are final, so
 * a binding keeps the views it was built with.
 */
package pe.quadeto.gestiona.notebook_stock.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_update_stock_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found; app.fragment.factory.DialogBindingInflater builds it the same way.
 */
public final class FragmentNotebookUpdateStockDialogBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot returns it with that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ComponentBoxGeneric cbgFinalStock;

  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clUpdateStock;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMinus;

  @NonNull
  public final AppCompatImageView ivPlus;

  @NonNull
  public final AppCompatTextView tvInitialStock;

  @NonNull
  public final AppCompatTextView tvMessageError;

  @NonNull
  public final AppCompatTextView tvProductNameAndMeasurement;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Stores the thirteen views in declaration order without checks; bind calls it only after every
   * lookup has succeeded.
   */
  public FragmentNotebookUpdateStockDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnSave, @NonNull ComponentBoxGeneric cbgFinalStock, @NonNull ComponentBoxGeneric cbgQuantity, @NonNull ConstraintLayout clLoading, @NonNull ConstraintLayout clUpdateStock, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMinus, @NonNull AppCompatImageView ivPlus, @NonNull AppCompatTextView tvInitialStock, @NonNull AppCompatTextView tvMessageError, @NonNull AppCompatTextView tvProductNameAndMeasurement, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbgFinalStock = cbgFinalStock;
    this.cbgQuantity = cbgQuantity;
    this.clLoading = clLoading;
    this.clUpdateStock = clUpdateStock;
    this.ivClose = ivClose;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvInitialStock = tvInitialStock;
    this.tvMessageError = tvMessageError;
    this.tvProductNameAndMeasurement = tvProductNameAndMeasurement;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookUpdateStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind needs, while
    // parent still supplies the layout params. A true attachToParent then adds the root by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notebook_update_stock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookUpdateStockDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the last id tried when a break leaves
    // the block. Each step sets id before it searches.
    int id;
    // Each break jumps past the constructor call to the throw below, so the method either returns
    // a complete binding or throws. The views are locals of this block and never leave a failed
    // bind.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById searches only the descendants of rootView, so a match on the root itself
      // does not count. A root that is not a ViewGroup finds nothing and fails here, naming
      // btnSave's id.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbgFinalStock;
      ComponentBoxGeneric cbgFinalStock = ViewBindings.findChildViewById(rootView, id);
      if (cbgFinalStock == null) {
        break missingId;
      }

      id = R.id.cbgQuantity;
      ComponentBoxGeneric cbgQuantity = ViewBindings.findChildViewById(rootView, id);
      if (cbgQuantity == null) {
        break missingId;
      }

      id = R.id.clLoading;
      ConstraintLayout clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.clUpdateStock;
      ConstraintLayout clUpdateStock = ViewBindings.findChildViewById(rootView, id);
      if (clUpdateStock == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      AppCompatImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tvInitialStock;
      AppCompatTextView tvInitialStock = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialStock == null) {
        break missingId;
      }

      id = R.id.tvMessageError;
      AppCompatTextView tvMessageError = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageError == null) {
        break missingId;
      }

      id = R.id.tvProductNameAndMeasurement;
      AppCompatTextView tvProductNameAndMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameAndMeasurement == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded, which already requires rootView
      // to be a ViewGroup. A root of any other ViewGroup type would throw ClassCastException here.
      return new FragmentNotebookUpdateStockDialogBinding((ConstraintLayout) rootView, btnSave, cbgFinalStock, cbgQuantity, clLoading, clUpdateStock, ivClose, ivMinus, ivPlus, tvInitialStock, tvMessageError, tvProductNameAndMeasurement, tvUnit);
    }
    // Lookups stop at the first miss. For example, if both ivMinus and tvUnit are absent, id
    // equals R.id.ivMinus and the message reads "Missing required view with ID:
    // <package>:id/ivMinus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
