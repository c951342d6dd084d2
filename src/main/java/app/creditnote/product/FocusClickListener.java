/*
 * Turns a view gaining focus into a click by calling performClick().
 */
package app.creditnote.product;

import android.view.View;

public final class FocusClickListener implements View.OnFocusChangeListener {

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // Losing focus does nothing.
    if(hasFocus) {
      view.performClick();
    }
  }
}
