package com.sap.typeservices;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Internal class representing the simple value sets.
 *
 * This class supply the basic functions of getKey(/getKey(index), getText/(getText(index),etc)
 *
 *
 * @see ModifiableSimpleValueSet
 *
 */

public class SimpleValueSet extends AbstractMap implements ISimpleValueSet
{
    /**
     * Entries in insertion order, or the order of the last sort; gives index access. entriesByKey
     * holds the same Entry objects under their masked keys, and both must change together.
     */
    ArrayList /*SimpleValueSet.Entry*/ table
        = new ArrayList /*SimpleValueSet.Entry*/ ();

    Map /*SimpleValueSet.Entry*/ entriesByKey
        = new HashMap /*SimpleValueSet.Entry*/();

    /**
     * Created on the first entrySet call and kept.
     */
    protected Set/*SimpleValueSet.Entry*/ entrySet = null;

    /**
     * Target of every reset of locale and the Locale used by the methods without a Locale.
     */
    protected Locale defaultLocale;

    // Locale used by Entry.getValue/setValue; reset to defaultLocale after
    // each locale-specific operation.
    protected Locale locale;

    // stands in for a null key in entriesByKey
    private static final Object NULL_KEY = new Object();

    /**
     * Keys are kept masked in both Entry.key and entriesByKey; Entry.getKey hands out the unmasked
     * key.
     */
    private static final Object unmaskNull(Object key)
    {
        return (key == NULL_KEY ? null : key);
        }

    private static final Object maskNull(Object key)
    {
        return (key == null ? NULL_KEY : key);
  }

    /**
     * x must not be null unless it is y; getKey passes a masked text for that reason.
     */
    private static final boolean eq(Object x, Object y)
    {
        return (x == y || x.equals(y));
    }

    public SimpleValueSet()
    {
        this(Locale.getDefault());
    }

    public SimpleValueSet(Locale locale)
    {
        this.locale = locale;
        this.defaultLocale = locale;
  }

    /**
     * Gets the Locale associated with this object.
     *
     * @return Locale Locale associated with this object
     */
    public Locale getLocale()
    {
        return defaultLocale;
    }

    /**
     * Iteration follows table order. Removing through the iterator drops the entry from table and
     * entriesByKey and steps the index back, so the next entry is not skipped.
     */
    public Set entrySet()
    {
        if (entrySet == null)
        {
             // AbstractMap builds get, containsKey, containsValue, values and keySet on this set,
             // so they scan linearly and compare texts of the current locale.
             entrySet = new AbstractSet() {

                 public Iterator iterator()
                 {
                     return new Iterator()
                        {
                          private int index = 0;

                          private boolean isIllegalState = true;

                          public boolean hasNext()
                          {
                              return (index < table.size());
                          }

                          public Object next()
                          {
                              if (hasNext())
                              {
                                  isIllegalState = false;
                                  return table.get(index++);
                              }
                              else
                              {
                                  throw new NoSuchElementException();
                              }
                          }

                          public void remove()
                          {
                              // Allows one remove per next call.
                              if (isIllegalState) {
                                  throw new IllegalStateException();
                              }
                              SimpleValueSet.Entry removed =
                                  (SimpleValueSet.Entry) table.remove(--index);
                              entriesByKey.remove(removed.key);
                              isIllegalState = true;
                          }
                        };
                 }

                 public int size()
                 {
                     return table.size();
                 }

             };
        }

        return entrySet;
    } // ================= End of method entrySet ===============


      /**
       * Puts (values, text) pair to SimpleValueSet class.
       *
       * For normal case, uses the method of <code>setValue</code>
       * and sets value of one pair.
       *
       * @param key Key in the collection object
       * @param value The corresponding value
       * @return Previous object mapped to key, or null if it didn't exist.
       */
      public Object put(Object key, Object value)
      {
          // A new key is appended to table with its text under the current locale; for an existing
          // key only that locale's text is replaced, and its previous text is returned.
          key = maskNull(key);
          SimpleValueSet.Entry e =
              (SimpleValueSet.Entry) entriesByKey.get(key);
          if (e != null) {
              return e.setValue(value);
          } else {
              e = new SimpleValueSet.Entry(key, value);
              table.add(e);
              entriesByKey.put(key, e);
              return null;
          }
      } // ================= End of method put ===============

    protected final SimpleValueSet.Entry getEntry (Object key)
    {
        key = maskNull(key);

        return (SimpleValueSet.Entry) entriesByKey.get(key);
    } // ================= End of method getEntry ===============


    public Collection texts()
    {
        // Texts in the current locale, through AbstractMap.values.
        return values();
    }

    /**
     * Live view in exactly the given Locale, without fallback; entries lacking that Locale yield
     * null. remove deletes the whole entry.
     */
    public Collection texts(final Locale locale)
    {
        AbstractCollection result = new AbstractCollection(){
            public Iterator iterator()
            {
                return new Iterator()
                        {
                            private Iterator i = entrySet().iterator();
                            public boolean hasNext() {
                               return i.hasNext();
                            }

                            public Object next() {
                               SimpleValueSet.Entry e = (SimpleValueSet.Entry) i.next();
                               return e.map.get(locale);
                            }

                            public void remove() {
                               i.remove();
                            }
                        };
            }

            public int size() {
                   return table.size();
            }
        };

        return result;
    }



    /**
     * Returns null for an unknown key. Otherwise empty texts are skipped by widening the Locale,
     * e.g. de_DE_X, de_DE, de, then the root Locale, after which the search stops.
     */
    private String internalGetText(Object key, Locale locale)
    {
        SimpleValueSet.Entry entry = getEntry(key);
        if (entry == null) {
            return null;
        }

        // fall back from variant to country to language to the root locale
        String text;
        while (isEmpty(text = (String) entry.getValue(locale))
               && locale != null)
        {
            if (!isEmpty(locale.getVariant()))
            {
                locale = new Locale(locale.getLanguage(),
                                    locale.getCountry());
            }
            else if (!isEmpty(locale.getCountry()))
            {
                locale = new Locale(locale.getLanguage(), "");
            }
            else if (isEmpty(locale.getLanguage()))
            {
                break;
            }
            else
            {
                locale = new Locale("", "");
            }
        }

        return text;
    } // ================= End of method internalGetText ===============


    public boolean hasText(Object key, Locale locale)
    {
        return internalGetText(key, locale) != null;
    }

    public String getText(Object key)
    {
        // Uses the current locale, which is defaultLocale unless a locale-specific call is in
        // progress.
        return getText(key, locale);
    }

    public String getText(Object key, Locale locale)
    {
        String result = internalGetText(key, locale);
        if (result == null)
        {
            // Without text the key's own string form is returned; null only for a null key.
            result = (key == null ? null : key.toString());
        }

        this.locale = defaultLocale;
        return result;
    } // ================= End of method getText ===============


    private static boolean isEmpty (String str)
    {
        return (str == null || str.length() == 0);
    }


    /**
     * Linear search in key order comparing getText results, so a key without text matches its own
     * string form. Masking keeps a null result from matching.
     */
    public Object getKey (String value)
    {
        // getText resets the current locale, so every key is compared in the one current here.
        Locale current = locale;
        Iterator itKey = keySet().iterator();
        while (itKey.hasNext())
        {
            Object key = itKey.next();
            if (eq(maskNull(getText(key, current)), value)) {
                return key;
            }
        }
        return null;
    } // ================= End of method getKey ===============


    public Object getKey (String value, Locale locale)
    {
        this.locale = locale;
        Object result = getKey(value);

        this.locale = defaultLocale;
        return result;

    } // ================= End of method getKey ===============

    /**
     * Text in the current locale at that position, without fallback; may be null. An index outside
     * 0..size()-1 makes ArrayList throw.
     */
    public String getText(int index)
    {
        SimpleValueSet.Entry entry = (SimpleValueSet.Entry)table.get(index);
        return (String)entry.getValue();
   } //============ End of method getText(int index)================

   /**
    * Same fallback as internalGetText, done by moving the current locale; it is reset to
    * defaultLocale before returning.
    */
   public String getText(int index, Locale locale)
   {
       this.locale = locale;
       String result;
       while (isEmpty(result = getText(index)) && locale != null)
       {
          if (!isEmpty(locale.getVariant()))
          {
              locale = new Locale(locale.getLanguage(), locale.getCountry());
          }
          else if (!isEmpty(locale.getCountry()))
          {
              locale = new Locale(locale.getLanguage(), "");
          }
          else if (isEmpty(locale.getLanguage()))
          {
              break;
          }
          else
          {
              locale = new Locale("", "");
          }

          this.locale = locale;
       }

       if (result == null)
       {
         result = (this.getKey(index)==null?null:this.getKey(index).toString());
       }

       this.locale = defaultLocale;
       return result;
   } //============ End of method getText(int index)================

   /**
    * Key order follows table, so indexes change after sort.
    */
   public Object getKey(int index)
   {
      SimpleValueSet.Entry entry = (SimpleValueSet.Entry)table.get(index);
      return entry.getKey();
   } //============ End of method getKey(int index)================


    /**
     * Returns true if this map maps one or more keys to the specified value
     * in the current locale.
     *
     * @param value value whose presence in this map is to be tested
     * @return <tt>true</tt> if this map maps one or more keys to the
     *         specified value
     */
    public boolean containsText(String value)
    {
        // AbstractMap.containsValue compares each entry's text in the current locale, with no
        // fallback.
        return containsValue(value);
    } //=========== End of method containsText===========

    /**
     * Returns true if this map maps one or more keys to the specified value
     * in given locale.
     *
     * @param value value whose presence in this map is to be tested
     * @return <tt>true</tt> if this map maps one or more keys to the
     *         specified value
     */
    public boolean containsText(String value, Locale locale)
    {
        // Tries the given Locale and then each wider one, as in internalGetText, restoring the
        // current locale at the end.
        this.locale = locale;
        boolean result = containsValue(value);
        while (!result && locale != null)
        {
            if (!isEmpty(locale.getVariant()))
            {
                locale = new Locale(locale.getLanguage(), locale.getCountry());
            }
            else if (!isEmpty(locale.getCountry()))
            {
                locale = new Locale(locale.getLanguage(), "");
            }
            else if (isEmpty(locale.getLanguage()))
            {
                break;
            }
            else
            {
                locale = new Locale("", "");
            }

            this.locale = locale;
            result = containsValue(value);
        }

        this.locale = defaultLocale;
        return result;
    }

    /**
     * Checks if a value is one of the enumeration values for the
     * simple type value set.
     *
     * @param key Value to be checked
     *
     * @throws SimpleValueSetException If the object passed to this method
     * is not one of the allowable enumeration values
     */
    public void checkValue (Object key) throws SimpleValueSetException
    {
        if (!containsKey(key)) {
            throw new SimpleValueSetException("{0} is not one of the allowed values", key);
        }
    } // ================= End of method checkValue ===============


    /**
     * Copies table, entriesByKey and each entry's text map, so changes to the clone leave this set
     * alone; the text strings are shared. entrySet is cleared so the clone builds a view over its
     * own table.
     */
    public Object clone() throws CloneNotSupportedException
    {
        SimpleValueSet result = (SimpleValueSet) super.clone();
        result.table = new ArrayList(table.size());
        result.entriesByKey = new HashMap(table.size());
        result.entrySet = null;

        for (int i = 0; i < table.size(); i++) {
            SimpleValueSet.Entry e = (SimpleValueSet.Entry) table.get(i);
            SimpleValueSet.Entry eCopy =
                result.new Entry(e.key, new HashMap(e.map));
            result.table.add(i, eCopy);
            // e.key is already masked, so it is used as is.
            result.entriesByKey.put(e.key, eCopy);
        }

        return result;
    } // ================= End of method clone ===============

    /**
     * Reorders table only; lookups by key are unaffected.
     */
    protected void sort (Comparator comp)
    {
        Collections.sort(table, comp);
    }

    protected final void ensureCapacity(int minCapacity)
    {
        table.ensureCapacity(minCapacity);
    }


    /**
     * Holds one text per Locale for a masked key. getValue and setValue use the enclosing set's
     * current locale.
     */
    protected class Entry implements Map.Entry
    {
        Object key;

        Map map = new HashMap();

        Entry(Object key, Object value)
        {
            this.key = key;
            this.map.put(locale, value);
        }

        Entry(Object key, Map value)
        {
            this.key = key;
            this.map = value;
        }


        /**
         * Returns the key corresponding to this entry.
         *
         * @return Key corresponding to this entry
         */
        public Object getKey()
        {
            return unmaskNull(key);
        } // ================= End of method getKey ===============

        /**
         * Returns the value corresponding to this entry.
         *
         * @return Object corresponding to this entry
         */
        public Object getValue()
        {
            return map.get(locale);
        } // ================= End of method getValue ===============

        public Object getValue(Locale loc)
    {
            return map.get(loc);
    } // ================= End of method getValue ===============

        /**
         * Replaces the value with the given value corresponding to this entry.
         *
         * @param value Value to replace the object corresponding to this entry
         *
         * @return Previous object mapped to this key, or null if it didn't exist.
         */
        public Object setValue(Object value)
    {
            return map.put(locale, value);
    } // ================= End of method setValue ===============

        /**
         * The String represents the content of the current SimpleValueSet Entry.
         *
         * @return String represent the SimpleValueSet.Entry.
         */
        public String toString()
        {
            return "" +
                    getKey() +
                    "=" +
                    map;
        } // ================= End of method toString ===============
    } // ================= End of class Entry ===============

} // ========== End of class SimpleValueSet ==========
