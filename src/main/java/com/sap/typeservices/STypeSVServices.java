/*
 * Gives lazy access to a value set loaded from an enumeration and validates values against it.
 * Both getValues variants return null when the enumeration is null or empty. Otherwise they load a
 * SimpleValueSetJRep once and cache it in simplevalueset. A failed load is printed and yields null
 * without caching anything, so the next call tries again. validate treats a null set as accepting
 * every value.
 */
package com.sap.typeservices;

import java.util.Collection;
import java.util.Locale;

/**
 * Value services for a type whose allowed values come from enumeration. The value set is loaded on
 * the first getValues call that succeeds and then reused.
 */
public class STypeSVServices implements ISimpleValueServices, Cloneable
{
    private String name ;
    private String prefix ;
    private static String propertiesPath = "properties.SimpleTypes";
    /**
     * Cached set. It stays null until a load succeeds and is shared by both getValues variants.
     */
    private ISimpleValueSetJRep simplevalueset = null;
    private Locale loc;
    private Collection enumeration;
    private ClassLoader classLoader;


    public STypeSVServices(String name, String packageName,
                           Collection enumeration, Locale locale,
                           ClassLoader classLoader)
    {
        this.name = name;
        this.prefix = packageName;
        this.enumeration = enumeration;
        this.loc = locale;
        this.classLoader = classLoader;
    }


    /**
     * The locale argument matters only for the first successful load. Once a set is cached, that
     * same set is returned whatever locale is passed later.
     */
    public ISimpleValueSet getValues(Locale locale)
    {
       if (enumeration != null && !enumeration.isEmpty())
        {
            if ( simplevalueset != null)
            {
                return simplevalueset;
            }

            try
            {
                // The set's default locale is the services' locale, while its texts are loaded for
                // the requested one.
                ISimpleValueSetJRep loaded = new SimpleValueSetJRep(loc);
                loaded.load( prefix, name, enumeration, locale, classLoader);
                simplevalueset = loaded;
            }
            catch ( SimpleValueSetException exc )
            {
                System.out.println("Caught " + exc
                                   + ": name: " + name
                                   + " Locale: " + locale);
                return null;
            }

            return simplevalueset;
        }
        else
        {
            return null;
        }
    }

    public boolean validate(String value)
    {
       // The cast selects the Object overload. Without it, this call would recurse into itself.
       return validate((Object) value);
    }

    public boolean validate(Object value)
    {
         // if enumeration is not defined or empty, validate it with true
         ISimpleValueSet values = getValues();
         // A failed load also makes getValues return null, so in that case every value validates
         // as true as well.
         return  (values == null) || values.containsKey(value);
    }

    public ISimpleValueSet getValues()
    {
       if (enumeration != null && !enumeration.isEmpty())
        {
            if ( simplevalueset != null)
            {
                return simplevalueset;
            }

            try
            {
                ISimpleValueSetJRep loaded = new SimpleValueSetJRep(loc);
                loaded.load( prefix, name, enumeration, loc, classLoader);
                simplevalueset = loaded;
            }
            catch ( SimpleValueSetException exc )
            {
                System.out.println("Caught " + exc
                                   + ": name: " + name
                                   + " Locale: " + loc);
                return null;
            }

            return simplevalueset;
        }
        else
        {
            return null;
        }
    }

    public Locale getLocale()
    {
        return loc;
    }

    /**
     * Object.clone copies references, so the clone shares the cached value set, the enumeration
     * and the class loader with this object.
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

    public IModifiableSimpleValueSet getModifiableSimpleValueSet()
    {
        // This implementation doesn't allow modification of the underlying
        // data.
        throw new UnsupportedOperationException();
    }

    /**
     * A value together with its formatted text.
     */
    public static class Entry
    {
        /**
         * Both fields are public and final, so each is set once by the constructor.
         */
        public final Object value;
        public final String formattedValue;

        public Entry(Object value,  String formattedValue)
        {
            this.value = value;
            this.formattedValue = formattedValue;
        }
    } // ========== End of class Entry ==========
}
     // ====================== End of class STypeSVServices =====================
