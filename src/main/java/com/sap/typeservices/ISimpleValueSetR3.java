package com.sap.typeservices;

import com.sap.mdi.ObjectFactory;
import com.sap.mdi.ddtypes.DDFactory;
import com.sap.mw.jco.IRepository;
import com.sap.mw.jco.JCO;

import java.util.Locale;

/**
 * An interface for value sets of simple types.
 * Values are stored as strings with their labels.
 */

public interface ISimpleValueSetR3 extends IModifiableSimpleValueSet
{
    /** Loads simple value set.
     * @param connection The JCO.Client connection to use
     * @param repository The IRepository to use
     * @param uFactory The ObjectFactory to use
     * @param dFactory The DDFactory to use
     * @param name The fully qualified name of the simple type
     * @param refEnum The reference to the enumeration from the
     * type description
     * @param language The language used to retrieve descriptions
     */

    void load(JCO.Client connection, IRepository repository,
              ObjectFactory uFactory, DDFactory dFactory,
              String name, String refEnum, Locale language);

} // ========== End of interface ISimpleValueSetR3 ==========
