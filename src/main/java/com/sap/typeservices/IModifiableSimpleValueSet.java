package com.sap.typeservices;

import java.util.Comparator;
import java.util.Locale;

/**
 * An interface for modifiable simple value sets.
 * Values are stored as strings with their labels.
 */

public interface IModifiableSimpleValueSet extends ISimpleValueSet
{
    /**
     * Sets the default <code>Locale</code>
     *
     * @param locale A <code>Locale</code> object.
     */
    void setLocale(Locale locale);

    /**
     * Sets the text corresponding to each of the values using the default
     * locale.
     *
     * @param key A value in the set.
     * @param value The corresponding text in the default locale.
     * @return The previous value associated with key, or <code>null</code>.
     */
    String put(Object key, String value);

    /**
     * Sets the text corresponding to each of the values for a given locale.
     *
     * @param key A value in the set.
     * @param value The corresponding text in the given locale.
     * @param locale A <code>Locale</code> object.
     * @return The previous value associated with key for the given locale,
     *         or <code>null</code>.
     */
    String put(Object key, String value, Locale locale);

    /**
     * Removes the value for a key for all locales.
     */
    String removeKey(Object key);

    /**
     * Removes all values for all keys.
     */
    void clear();

    /**
     * Sorts the elements of the value set.
     *
     * @param byKey <code>true</code> if sorting is done according to the
     *        key, <code>false</code> if it's done according to the value
     * @param ascending <code>true</code> if sorting is done in ascending
     *        order, <code>false</code> if it's done in descending order
     * @param ignoreCase <code>true</code> if sorting ignores case,
     *        <code>false</code> if it's done in case-sensitive mode
     */
    void sort(boolean byKey, boolean ascending, boolean ignoreCase);

    /**
     * Sorts the elements of the value set.
     *
     * @param byKey <code>true</code> if sorting is done according to the
     *        key, <code>false</code> if it's done according to the value
     * @param ascending <code>true</code> if sorting is done in ascending
     *        order, <code>false</code> if it's done in descending order
     * @param ignoreCase <code>true</code> if sorting ignores case,
     *        <code>false</code> if it's done in case-sensitive mode
     * @param locale The <code>Locale</code> to use for sorting strings.
     */
    void sort(boolean byKey, boolean ascending, boolean ignoreCase,
              Locale locale);

    /**
     * Sorts the elements of the value set.
     *
     * @param comparator A specified <code>Comparator</code> that must handle
     *        <code>SimpleValueSet.Entry</code> elements.
     */
    void sort(Comparator comparator);

} // ========== End of interface IModifiableSimpleValueSet ==========
