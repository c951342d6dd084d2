/*
 * Groups the views of one layout under a root ConstraintLayout: nine ComponentBoxGeneric boxes,
 * three ConstraintLayout panels, three image icons and a SwipeRefreshLayout. The constructor only
 * stores what it receives, and getRoot returns that root.
 */
package app.ui.binding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import org.jetbrains.annotations.NotNull;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class BoxGenericBinding implements ViewBinding {
  @NotNull
  public final ConstraintLayout root;

  /**
   * Box letters run from B to J, while panel and icon letters run from A to C. So boxB is the
   * first box, and panelA and iconA are the first panel and icon.
   */
  @NotNull
  public final ComponentBoxGeneric boxB;

  @NotNull
  public final ComponentBoxGeneric boxC;

  @NotNull
  public final ComponentBoxGeneric boxD;

  @NotNull
  public final ComponentBoxGeneric boxE;

  @NotNull
  public final ComponentBoxGeneric boxF;

  @NotNull
  public final ComponentBoxGeneric boxG;

  @NotNull
  public final ComponentBoxGeneric boxH;

  @NotNull
  public final ComponentBoxGeneric boxI;

  @NotNull
  public final ComponentBoxGeneric boxJ;

  @NotNull
  public final ConstraintLayout panelA;

  @NotNull
  public final ConstraintLayout panelB;

  @NotNull
  public final ConstraintLayout panelC;

  @NotNull
  public final AppCompatImageView iconA;

  @NotNull
  public final AppCompatImageView iconB;

  @NotNull
  public final AppCompatImageView iconC;

  @NotNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Seventeen views are taken by position: root, the boxes in letter order, the panels, the icons,
   * then refreshLayout. Neighbours of the same type can be exchanged at a call site without any
   * compile error, so call sites must keep this order.
   */
  public BoxGenericBinding(@NotNull ConstraintLayout root, @NotNull ComponentBoxGeneric boxB,
      @NotNull ComponentBoxGeneric boxC, @NotNull ComponentBoxGeneric boxD,
      @NotNull ComponentBoxGeneric boxE, @NotNull ComponentBoxGeneric boxF,
      @NotNull ComponentBoxGeneric boxG, @NotNull ComponentBoxGeneric boxH,
      @NotNull ComponentBoxGeneric boxI, @NotNull ComponentBoxGeneric boxJ,
      @NotNull ConstraintLayout panelA, @NotNull ConstraintLayout panelB,
      @NotNull ConstraintLayout panelC, @NotNull AppCompatImageView iconA,
      @NotNull AppCompatImageView iconB, @NotNull AppCompatImageView iconC,
      @NotNull SwipeRefreshLayout refreshLayout) {
    this.root = root;
    this.boxB = boxB;
    this.boxC = boxC;
    this.boxD = boxD;
    this.boxE = boxE;
    this.boxF = boxF;
    this.boxG = boxG;
    this.boxH = boxH;
    this.boxI = boxI;
    this.boxJ = boxJ;
    this.panelA = panelA;
    this.panelB = panelB;
    this.panelC = panelC;
    this.iconA = iconA;
    this.iconB = iconB;
    this.iconC = iconC;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NotNull
  public final View getRoot() {
    return root;
  }
}
