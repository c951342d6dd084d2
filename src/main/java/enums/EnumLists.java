package enums;

import util.FragmentResults;

import entries.EnumList;

import pe.quadeto.gestiona.common.BankTypeEnum;
import pe.quadeto.gestiona.common.MultipleWayPayEnum;

/**
 * Built once at class initialization from each enum's constants, in declaration order.
 */
public abstract class EnumLists {
  public static final EnumList bankTypes = FragmentResults.enumListOf(BankTypeEnum.values());
  public static final EnumList multipleWayPayTypes = FragmentResults.enumListOf(MultipleWayPayEnum.values());
}
