package com.sap.typeservices;

import java.util.Collection;
import java.util.Locale;
import java.util.Set;

/**
 * ISimpleValueSet object. And it can get all of the entry texts by
 * example the <code>getText()</code> method.
 *
 * The ISimpleValueSet value corresponding texts. and then it use
 * entrySet() or keySet() get all entry value at once by a collection-view(entry
 * value)object.
 *
 * To modify value set, please use ModifiableSimpleValueSet class and its
 * method.
 */

public interface ISimpleValueSet
{
    /**
     * Gets the Locale associated with this object.
     *
     * @return Locale Locale associated with this object
     */
    Locale getLocale();

    /**
     * Returns the number of entries in this ISimpleValueSet.
     *
     * @return size of ISimpleValueSet
     */
    int size();

    /**
     * Returns a set view of the mappings contained in this ISimpleValueSet.
     * Each element in the returned set is a SimpleValueSet.Entry.
     *
     * @return a set view of the mappings contained in this ISimpleValueSet.
     */
    Set entrySet();

    /**
     * Returns a ISimpleValueSet view of the keys contained in this
     * map. If you want to get set, can use method of
     * entrySet().
     *
     * The ISimpleValueSet is not a full Set implementation.
     *
     * @see SimpleValueSet.Entry
     *
     * @return a Set view of the keys contained in this ISimpleValueSet.
     */

    Set keySet();

    /**
     * Returns a Collection of all the values in the current Locale.
     *
     * The Collection is a Collection and not a full implementation.
     *
     * @return ISimpleValueSet texts values in the current Locale.
     */

    Collection texts();

    /** Returns a Collection of all the values in the given Locale.
     *
     * The Collection is a Collection and not a full implementation.
     *
     * @return ISimpleValueSet texts values in the given Locale.
     */

    Collection texts(Locale locale);

    /**
     * Gets key corresponding text for current locale or (if not found)
     * the key.
     *
     * @param key Key for the associated value.
     *
     * @return Text corresponding to the given key in the current Locale,
     * or if none exists return the String version of the key.
     */
    String getText(Object key);

    /**
     * Gets key corresponding text for the given locale or (if not found)
     * the key.
     *
     * @param key Key for the associated value.
     * @param locale The Locale of the text to be retrieved.
     *
     * @return Text corresponding to the given key in the given Locale,
     * or if none exists return the String version of the key.
     */
    String getText(Object key, Locale locale);

    /**
     * Gets the key whose text in the current Locale equals the given text.
     *
     * @param text Text for the associated key.
     *
     * @return Key corresponding to the given text in the current Locale,
     * or null if none exists.
     */
    Object getKey(String text);

    /**
     * Gets the key whose text in the given Locale equals the given text.
     *
     * @param text Text for the associated key.
     * @param locale The Locale of the text.
     *
     * @return Key corresponding to the given text in the given Locale,
     * or null if none exists.
     */
    Object getKey(String text, Locale locale);

    /**
     * Gets the text of the nth entry (in the map) for the current Locale.
     *
     * @param index Index of the entry in the map.
     *
     * @return Text at the nth entry (in the map) in the current Locale.
     */
    String getText(int index);

    /**
     * Gets the text of the nth entry (in the map) for the given Locale.
     *
     * @param index Index of the entry in the map.
     * @param locale The Locale of the text to be retrieved.
     *
     * @return Text at the nth entry (in the map) in the given Locale, or
     * if none exists the String version of the key.
     */
    String getText(int index, Locale locale);

    /**
     * Gets the nth key in the map.
     *
     * @param index The index of the key in the ordered set of keys.
     *
     * @return The nth key in the map.
     */
    Object getKey(int index);

    /**
     * Returns true if the given text is one of the values of this object's
     * entries in the current Locale.
     *
     * Equivalent to containsValue().
     *
     * @param text The text for which to search in the map for values.
     *
     * @return true if <code>value</code> is one of this map's values in the
     * current Locale, false otherwise
     */
    boolean containsText(String text);

    /**
     * Returns true if the given text is one of the value in this object's
     * entries in the given Locale.
     *
     * @param text The text for which to search in the map for values.
     * @param locale The Locale to be used.
     *
     * @return true if <code>value</code> is one of this map's values in the
     * given Locale, false otherwise
     */
    boolean containsText(String text, Locale locale);

    /**
     * Returns true if a value is one of the allowable values for the simple
     * type.
     *
     * @param key Key for the associated value.
     *
     * @return true if <code>value</code> is of the allowable values,
     * <code>false</code>otherwise
     */
    boolean containsKey(Object key);

    /**
     * Returns true if the simple type map does not contain a value.
     *
     * @return true if the map has no entries, false otherwise
     */
    boolean isEmpty();

    /**
     * Checks if a value is one of the enumeration values for the simple type
     * value set.
     *
     * @param key Key for the associated value.
     *
     * @exception SimpleValueSetException If the object passed to this method
     *            is not one of the allowable enumeration values
     */
    void checkValue(Object key) throws SimpleValueSetException;

    /**
     * Returns true if a key in this ISimpleValueSet has a corresponding
     * text in a given Locale.
     *
     * @param key Key for the associated value.
     * @param locale The Locale of the text.
     *
     * @return true if a key in this ISimpleValueSet has a
     * corresponding text in a given Locale
     */

    boolean hasText(Object key, Locale locale);

} // ========== End of interface ISimpleValueSet ==========
