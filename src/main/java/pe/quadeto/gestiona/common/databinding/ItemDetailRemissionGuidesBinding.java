/*
 * Binds an item layout to typed references for six required children under its ConstraintLayout
 * root: two ConstraintLayout containers, an image view, a LinearLayout, a RecyclerView and a text
 * view. inflate delegates to bind, which looks each child up by id in a fixed order and either
 * builds the holder or throws, naming the first missing id.
 */
package pe.quadeto.gestiona.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import pe.quadeto.gestiona.common.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDetailRemissionGuidesBinding implements ViewBinding {
  /**
   * Private and final; getRoot is the only way to reach it, and it returns the same view that was
   * passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  @NonNull
  public final ConstraintLayout clSolsaRex;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llBodySolsaRex;

  @NonNull
  public final RecyclerView rvRemissionGuides;

  @NonNull
  public final AppCompatTextView tvTitleSolsaRex;

  /**
   * Reachable only from bind, after every argument has been found, so the fields never hold null.
   */
  private ItemDetailRemissionGuidesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ConstraintLayout clSolsaRex,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llBodySolsaRex,
      @NonNull RecyclerView rvRemissionGuides, @NonNull AppCompatTextView tvTitleSolsaRex) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.clSolsaRex = clSolsaRex;
    this.ivArrow = ivArrow;
    this.llBodySolsaRex = llBodySolsaRex;
    this.rvRemissionGuides = rvRemissionGuides;
    this.tvTitleSolsaRex = tvTitleSolsaRex;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailRemissionGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; attaching happens separately and
   * needs a non-null parent.
   */
  @NonNull
  public static ItemDetailRemissionGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_remission_guides, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailRemissionGuidesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    // The order of the checks decides which id gets reported: if clSolsaRex (checked second) and
    // rvRemissionGuides (checked fifth) are both absent, the message names clSolsaRex.
    missingId: {
      id = R.id.clArrow;
      ConstraintLayout clArrow = ViewBindings.findChildViewById(rootView, id);
      if (clArrow == null) {
        break missingId;
      }

      id = R.id.clSolsaRex;
      ConstraintLayout clSolsaRex = ViewBindings.findChildViewById(rootView, id);
      if (clSolsaRex == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llBodySolsaRex;
      LinearLayout llBodySolsaRex = ViewBindings.findChildViewById(rootView, id);
      if (llBodySolsaRex == null) {
        break missingId;
      }

      id = R.id.rvRemissionGuides;
      RecyclerView rvRemissionGuides = ViewBindings.findChildViewById(rootView, id);
      if (rvRemissionGuides == null) {
        break missingId;
      }

      id = R.id.tvTitleSolsaRex;
      AppCompatTextView tvTitleSolsaRex = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSolsaRex == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException even
      // when all six children exist.
      return new ItemDetailRemissionGuidesBinding((ConstraintLayout) rootView, clArrow,
          clSolsaRex, ivArrow, llBodySolsaRex, rvRemissionGuides, tvTitleSolsaRex);
    }
    // getResourceName expands the integer id into a package:id/entry name, so the failure points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
