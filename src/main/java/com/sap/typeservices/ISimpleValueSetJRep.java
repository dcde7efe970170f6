package com.sap.typeservices;

import java.util.Collection;
import java.util.Locale;

/**
 * An interface for modifiable simple value sets.
 * Values are stored as strings with their labels.
 */

public interface ISimpleValueSetJRep extends IModifiableSimpleValueSet
{
    /**
     * Loads the simple type value set.
     *
     * @param packageName Location of the resource file which contains text for
     *        the entries in the simple type list.
     * @param typeName Name of the simple type in which you are interested.
     * @param enumeration Copy of the enumeration list from the type
     *        description. The type of enumeration defined by the service
     *        developer varies on the basis of the mapping defined for the
     *        return parameter of the simple type.
     * @param simpleTypeLocale Locale chosen by the end user.
     *
     * @exception SimpleValueSetException If passed in simple value is the key
     *            of simple value entry, but no value for current Locale
     *            (text corresponding to key).
     * @exception SimpleValueSetException If the enumeration list is not of
     *            the expected format.
     */
    void load(String packageName, String typeName, Collection enumeration, Locale simpleTypeLocale) throws SimpleValueSetException;

    /**
     * Loads simple value set.
     *
     * @param packageName Location of the resource file which contains text for
     *        the entries in the simple value list. This is the same as the
     *        package name.
     * @param typeName Name of the simple type in which you are interested.
     * @param enumeration Copy of the enumeration list from the type
     *        description. The type of enumeration defined by the service
     *        developer varies on the basis of the mapping defined for the
     *        return parameter of the simple value.
     * @param simpleValueLocale Locale chosen by the end user.
     * @param classLoader ClassLoader to be used when loading resources.
     *
     * @exception SimpleValueSetException If passed in simple value is the key
     *            of simple value entry, but no value for current locale (text
     *            corresponding to key).
     * @exception SimpleValueSetException If the enumeration list is not of
     *            the expected format.
     */
    void load(String packageName, String typeName, Collection enumeration, Locale simpleValueLocale, ClassLoader classLoader) throws SimpleValueSetException;

} // ========== End of interface ISimpleValueSetJRep ==========
