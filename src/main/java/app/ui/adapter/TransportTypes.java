package app.ui.adapter;

import pe.quadeto.gestiona.common.TransportTypeEnum;

import c8.FragmentResults;
import hb.EnumList;

/**
 * Entries of {@link TransportTypeEnum}.
 */
public abstract class TransportTypes {

    /**
     * Built once, when the class loads, from TransportTypeEnum.values().
     */
    public final static EnumList transportTypes = FragmentResults.toEnumList(TransportTypeEnum.values());

}
