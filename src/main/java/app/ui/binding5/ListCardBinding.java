/*
 * Binds a list card: a header ConstraintLayout, an icon, a LinearLayout panel, a RecyclerView and
 * a title, with a ConstraintLayout root. Each view can be reached three ways: through its
 * descriptive field, through a second final field with another name, and through a single-letter
 * getter. All three point at one object.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ListCardBinding implements androidx.viewbinding.ViewBinding {

  // Variant id passed in by the creator of this binding
  public final int variant;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView iconView;

  public final LinearLayout panelLayout;

  public final RecyclerView listView;

  public final AppCompatTextView titleText;

  public final ConstraintLayout root;

  // The same views under the names the purchase-products section bind reads.
  public final LinearLayout layoutListItem;

  public final ConstraintLayout layoutTitleProducts;

  public final AppCompatImageView imgTitleListProducts;

  public final AppCompatTextView lblProducts;

  public final RecyclerView list;

  /**
   * Both sets of names are filled from the same arguments. As a result, panelLayout and
   * layoutListItem, contentLayout and layoutTitleProducts, iconView and imgTitleListProducts,
   * titleText and lblProducts, and listView and list are always identical references.
   */
  public ListCardBinding(final ConstraintLayout root,
      final ConstraintLayout contentLayout, final AppCompatImageView iconView,
      final LinearLayout panelLayout, final RecyclerView listView,
      final AppCompatTextView titleText, final int variant) {
    this.variant = variant;
    this.root = root;
    this.contentLayout = contentLayout;
    this.iconView = iconView;
    this.panelLayout = panelLayout;
    this.listView = listView;
    this.titleText = titleText;
    this.layoutListItem = panelLayout;
    this.layoutTitleProducts = contentLayout;
    this.imgTitleListProducts = iconView;
    this.lblProducts = titleText;
    this.list = listView;
  }


  @Override
  public View getRoot() {
    return this.root;
  }

    // The same views under the letters the expandable list binds read (header, arrow, panel, list, title).
    public ConstraintLayout getC() {
        return contentLayout;
    }

    /**
     * The letters C to G follow the constructor order after root: header layout, icon, panel,
     * list, title.
     */
    public AppCompatImageView getD() {
        return iconView;
    }

    public LinearLayout getE() {
        return panelLayout;
    }

    public RecyclerView getF() {
        return listView;
    }

    public AppCompatTextView getG() {
        return titleText;
    }
}
