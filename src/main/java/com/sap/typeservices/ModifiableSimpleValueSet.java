/*
 * Mutable value set built on SimpleValueSet entries, which map each key to texts per locale.
 * Writes and value-based sorting point the inherited locale field, which Entry.getValue and
 * setValue read, at the wanted locale and then set it back to defaultLocale. These calls rely on
 * that reset.
 */
package com.sap.typeservices;

import java.util.Comparator;
import java.util.Locale;

public class ModifiableSimpleValueSet extends SimpleValueSet
    implements IModifiableSimpleValueSet, Cloneable
{
    public ModifiableSimpleValueSet()
    {
    }

    public ModifiableSimpleValueSet(Locale locale)
    {
        super(locale);
    }

    /**
     * Changes both the working locale and the default locale, so every later reset step returns to
     * this new locale.
     */
    public void setLocale(Locale locale)
    {
        this.locale = locale;
        defaultLocale = locale;
    }

    public String put(Object key, String value)
    {
        return (String) put(key, (Object) value);
    }

    /**
     * Points the inherited locale at the given one so that the two-argument put stores the text
     * under it, then restores the default.
     */
    public String put(Object key, String value, Locale locale)
    {
        this.locale = locale;
        String result = this.put(key, value);
        this.locale = defaultLocale;
        return result;
    }

    public String removeKey(Object key)
    {
        return (String) remove(key);
    }

    public void sort(java.util.Comparator comparator)
    {
        super.sort(comparator);
    }

    /**
     * The comparator casts keys (when byKey) or texts to String, so they must be non-null Strings.
     * Descending order negates compareTo: comparing "b" with "a" gives 1, which becomes -1, so "b"
     * sorts first.
     */
    public void sort (final boolean byKey, final boolean ascending,
                      final boolean ignoreCase, final Locale sortLocale)
    {
        // Entry.getValue reads the current locale, so sorting by value compares texts in
        // sortLocale. The finally block restores the default even if the comparator throws.
        locale = sortLocale;
        try
        {
        sort(new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                SimpleValueSet.Entry first, second;
                String firstStr, secondStr;
                if (byKey) {
                    first = (SimpleValueSet.Entry) o1;
                    second = (SimpleValueSet.Entry) o2;
                    firstStr = (String) first.getKey();
                    secondStr = (String) second.getKey();
                }
                else {
                    first = (SimpleValueSet.Entry) o1;
                    second = (SimpleValueSet.Entry) o2;
                    firstStr = (String) first.getValue();
                    secondStr = (String) second.getValue();
                }

                int result;
                if (ignoreCase) {
                    firstStr = firstStr.toLowerCase(sortLocale);
                    secondStr = secondStr.toLowerCase(sortLocale);
                }

                if (ascending) {
                    result = firstStr.compareTo(secondStr);
                }
                else {
                    result = - (firstStr.compareTo(secondStr));
                }

                return result;
            }
        });
        }
        finally
        {
            locale = defaultLocale;
        }
    }

    public void sort (boolean byKey, boolean ascending, boolean ignoreCase)
    {
        sort(byKey, ascending, ignoreCase, defaultLocale);
    }

    /**
     * The inherited clone gives the copy its own table, key index and per-entry locale maps, so
     * changing the copy leaves this set unchanged.
     */
    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException exc)
        {
            throw new InternalError();
        }
    }

} // ========== End of class ModifiableSimpleValueSet ==========
