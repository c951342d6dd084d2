/*
 * Holds direct references to one checkable row's views so callers reach them without repeated
 * lookups: a checkbox, two image buttons, three text views and a ComponentBoxGeneric, with a
 * ConstraintLayout root that getRoot returns. The constructor only stores what it is given, so a
 * null argument stays null in its field.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import pe.quadeto.gestiona.common.component.ComponentBoxGeneric;

public final class CheckableRowBinding implements androidx.viewbinding.ViewBinding {

  // Variant id passed in by the creator of this binding
  public final int variant;

  public final CheckBox checkBox;

  public final AppCompatImageButton firstButton;

  public final AppCompatImageButton secondButton;

  public final ConstraintLayout root;

  public final ComponentBoxGeneric boxView;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  /**
   * Parameters come in a different order from the field declarations: the buttons come before
   * checkBox, and titleText comes before subtitleText. Callers must follow this parameter order,
   * because swapping two AppCompatTextView arguments still compiles.
   */
  public CheckableRowBinding(final ConstraintLayout root,
      final AppCompatImageButton firstButton,
      final AppCompatImageButton secondButton, final CheckBox checkBox,
      final ComponentBoxGeneric boxView, final AppCompatTextView titleText,
      final AppCompatTextView subtitleText, final AppCompatTextView valueText,
      final int variant) {
    this.variant = variant;
    this.root = root;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.checkBox = checkBox;
    this.boxView = boxView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  public View getRoot() {
    return this.root;
  }
}
