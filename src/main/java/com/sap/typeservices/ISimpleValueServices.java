package com.sap.typeservices;

import java.util.Locale;

/**
 * An interface providing services for value sets of simple types.
 * <p>
 * Methods are provided to retrieve value sets and to validate values.
 * Locale can be set to allow for language dependent values and/or labels.
 * </p>
 */

public interface ISimpleValueServices
{
    /**
     * Returns the value set in the given locale.
     *
     * @param locale A <code>Locale</code> object.
     *
     * @return The value set entries, or <code>null</code> if value set do not exist.
     */
    ISimpleValueSet getValues(Locale locale);


    /**
     * Returns the value set
     *
     * @return The value set entries, or <code>null</code> if value set do not exist.
     */
    ISimpleValueSet getValues();

    /**
     * Validates a value given as string.
     *
     * @param value String presentation of a value to be validated against
     * the valid value set.
     *
     * @return <code>true</code> if value is valid. If the valid
     * value set is empty, any value is valid.
     *
     * @see #getValues
     */
    boolean validate(String value);

    /**
     * Validates a given typed value.
     *
     * @param value Value to be validated against the valid value set.
     *
     * @return <code>true</code> if value is valid. If the valid
     * value set is empty, any value is valid.
     *
     * @see #getValues
     */
    boolean validate(Object value);

    /**
     * Returns the <code>Locale</code> associated with this object.
     *
     * @return Locale associated with this object
     */
    Locale getLocale();


    /**
     * Returns a variant of this object that implements the
     * <code>IModifiableSimpleValueSet</code> interface.
     *
     * @return An object that implements
     *         <code>IModifiableSimpleValueSet</code>.
     * @exception UnsupportedOperationException if method is not
     *            supported on the given object.
     */
    IModifiableSimpleValueSet getModifiableSimpleValueSet();

} // ========== End of interface ISimpleValueServices ==========
