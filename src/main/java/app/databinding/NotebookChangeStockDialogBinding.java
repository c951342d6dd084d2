/*
 * Binds the change stock dialog's layout: five ComponentBoxGeneric inputs, close and save buttons,
 * an image, a loading overlay, a movement TabLayout and three text views. inflate creates the view
 * tree and hands it to bind, which finds thirteen children in a fixed order. It constructs the
 * binding once all of them exist; otherwise it throws a NullPointerException naming the first
 * missing id. The constructor also fills five alias fields from the same arguments.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.tabs.TabLayout;
import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pe.quadeto.gestiona.common.R;

/**
 * Binds the root and the child views of fragment_notebook_change_stock_dialog that its screen reads. Only bind creates
 * instances, and only once every view is found.
 */
public final class NotebookChangeStockDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComponentBoxGeneric boxBuyPrice;

  @NonNull
  public final ComponentBoxGeneric boxNewStock;

  @NonNull
  public final ComponentBoxGeneric boxQuantity;

  @NonNull
  public final ComponentBoxGeneric boxSalePrice;

  @NonNull
  public final ComponentBoxGeneric boxUnit;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * The loading overlay is found as an ordinary child, so it must be present in the layout even
   * while hidden; findViewById still finds views that are not visible.
   */
  @NonNull
  public final ConstraintLayout loading;

  @NonNull
  public final TabLayout tabMovement;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvStock;

  @NonNull
  public final AppCompatTextView tvUnit;

  /** The same view as {@link #boxQuantity}, under the name the dialog's helpers read. */
  @NonNull
  public final ComponentBoxGeneric cbgQuantity;

  /** The same view as {@link #boxBuyPrice}, under the name the dialog's helpers read. */
  @NonNull
  public final ComponentBoxGeneric cbgBuyPrice;

  /** The same view as {@link #boxSalePrice}, under the name the dialog's helpers read. */
  @NonNull
  public final ComponentBoxGeneric cbgSalePrice;

  /** The same view as {@link #tabMovement}, under the name the dialog's helpers read. */
  @NonNull
  public final TabLayout tabLayout;

  /** The same view as {@link #btnSave}, under the name the dialog's helpers read. */
  @NonNull
  public final AppCompatButton btnConfirm;

  /**
   * Each alias is assigned from the same parameter as its original, so, for example, cbgQuantity
   * and boxQuantity are one object. Swapping parameter order here would rebind both names at once.
   */
  private NotebookChangeStockDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ComponentBoxGeneric boxBuyPrice, @NonNull ComponentBoxGeneric boxNewStock, @NonNull ComponentBoxGeneric boxQuantity, @NonNull ComponentBoxGeneric boxSalePrice, @NonNull ComponentBoxGeneric boxUnit, @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSave, @NonNull AppCompatImageView ivImage, @NonNull ConstraintLayout loading, @NonNull TabLayout tabMovement, @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvStock, @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.cbgQuantity = boxQuantity;
    this.cbgBuyPrice = boxBuyPrice;
    this.cbgSalePrice = boxSalePrice;
    this.tabLayout = tabMovement;
    this.btnConfirm = btnSave;
    this.boxBuyPrice = boxBuyPrice;
    this.boxNewStock = boxNewStock;
    this.boxQuantity = boxQuantity;
    this.boxSalePrice = boxSalePrice;
    this.boxUnit = boxUnit;
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.ivImage = ivImage;
    this.loading = loading;
    this.tabMovement = tabMovement;
    this.tvName = tvName;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotebookChangeStockDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes from the layout file are dropped
    // until a container supplies new layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotebookChangeStockDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done after inflation, and
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_notebook_change_stock_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotebookChangeStockDialogBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups follow in alphabetical id order. A break from any of them skips the
    // constructor, so no partly filled binding is ever created.
    missingId: {
      id = R.id.boxBuyPrice;
      // The result is typed by the variable: a view of another class with this id fails the
      // implicit cast with ClassCastException instead of being reported as missing.
      ComponentBoxGeneric boxBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (boxBuyPrice == null) {
        break missingId;
      }

      id = R.id.boxNewStock;
      ComponentBoxGeneric boxNewStock = ViewBindings.findChildViewById(rootView, id);
      if (boxNewStock == null) {
        break missingId;
      }

      id = R.id.boxQuantity;
      ComponentBoxGeneric boxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (boxQuantity == null) {
        break missingId;
      }

      id = R.id.boxSalePrice;
      ComponentBoxGeneric boxSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (boxSalePrice == null) {
        break missingId;
      }

      id = R.id.boxUnit;
      ComponentBoxGeneric boxUnit = ViewBindings.findChildViewById(rootView, id);
      if (boxUnit == null) {
        break missingId;
      }

      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Only the TabLayout itself is looked up; its tabs are not bound here.
      id = R.id.tabMovement;
      TabLayout tabMovement = ViewBindings.findChildViewById(rootView, id);
      if (tabMovement == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvStock;
      AppCompatTextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // When every lookup succeeds, the root is cast to ConstraintLayout and the fourteen
      // references, root first, go to the constructor in its parameter order.
      return new NotebookChangeStockDialogBinding((ConstraintLayout) rootView, boxBuyPrice, boxNewStock, boxQuantity, boxSalePrice, boxUnit, btnClose, btnSave, ivImage, loading, tabMovement, tvName, tvStock, tvUnit);
    }
    // For example, if tabMovement is absent after nine successful lookups, id equals
    // R.id.tabMovement and the message names that entry; tvName, tvStock and tvUnit are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
