/*
 * Re-exposes three R.layout ids for the invoicing indicator screens as public static ints that any
 * code may reassign.
 */
package app.indicators.listeners;

import pe.quadeto.gestiona.R;

public abstract class IndicatorLayoutIds {
  public static int activity_invoicing_indicator_filter = R.layout.activity_invoicing_indicator_filter;

  public static int fragment_invoicing_indicator = R.layout.fragment_invoicing_indicator;

  public static int item_indicator_sale = R.layout.item_indicator_sale;
}
