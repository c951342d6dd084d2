/*
 * Builds two static enum-entry lists once, when the class is first loaded, from the values()
 * arrays of the bank-type and payment-way enums.
 */
package enums;

import util.FragmentResults;

import kotlin.enums.EnumEntries;

import pe.quadeto.gestiona.common.BankTypeEnum;
import pe.quadeto.gestiona.common.MultipleWayPayEnum;

public abstract class EnumLists {
  /**
   * Both lists come from FragmentResults.enumListOf and are fixed for the life of the class once
   * assigned.
   */
  public static final EnumEntries bankTypes = FragmentResults.enumListOf(BankTypeEnum.values());
  public static final EnumEntries multipleWayPayTypes = FragmentResults.enumListOf(MultipleWayPayEnum.values());
}
