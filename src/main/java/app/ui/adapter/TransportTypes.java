/*
 * Holds the TransportTypeEnum constants, converted once at class initialisation by
 * FragmentResults.toEnumList into EnumEntries.
 */
package app.ui.adapter;

import pe.quadeto.gestiona.common.TransportTypeEnum;

import util.FragmentResults;
import kotlin.enums.EnumEntries;

/**
 * Entries of {@link TransportTypeEnum}.
 */
public abstract class TransportTypes {

    public final static EnumEntries transportTypes = FragmentResults.toEnumList(TransportTypeEnum.values());

}
