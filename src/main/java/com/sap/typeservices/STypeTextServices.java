package com.sap.typeservices;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Text services that read a type's texts from the resource bundle named by getResourceFileName,
 * under keys made of the type name and a suffix such as ~FieldLabel. Every lookup result, null
 * included, is cached per text kind and Locale.
 */
public class STypeTextServices implements IModifiableTextServices, Cloneable {

    private static final String FIELD_LABEL = "~FieldLabel";

    private static final String COLUMN_LABEL = "~ColumnLabel";

    private static final String QUICK_INFO = "~QuickInfo";

    private static final String DESCRIPTION = "~Description";

    private final String name;

    private final Locale defaultLocale;

    private final String prefix;

    private final boolean modifiable;

    private final ClassLoader cLoader;

    private final STypeTextServices parent;

    /**
     * Cache of bundle results and of texts set through the setters; keys come from makeBufferKey.
     */
    private Map bufferedTexts = new HashMap();

    /**
     * Creates an <code>STypeTextServices</code> for the given
     * <code>Locale</code>, using the class loader of this class.
     *
     * @param name The name of the type for which text services are
     *   provided.
     * @param prefix Name of the package in which the resources are located.
     * @param locale The default <code>Locale</code>.
     */
    public STypeTextServices(String name, String prefix, Locale locale)
    {
        this(name, prefix, locale, STypeTextServices.class.getClassLoader(),
            false, null);
    }

    /**
     * Creates an <code>STypeTextServices</code> for the given
     * <code>Locale</code>, using the specified <code>ClassLoader</code>.
     *
     * @param name The name of the type for which text services are
     *   provided.
     * @param prefix Name of the package in which the resources are located.
     * @param locale The default <code>Locale</code>.
     * @param cLoader Class loader to be used when loading type description
     *   resources.
     */
    public STypeTextServices(String name, String prefix, Locale locale,
                             ClassLoader cLoader)
    {
        this(name, prefix, locale, cLoader, false, null);
    }

    public STypeTextServices(String name, String prefix, Locale defaultLocale,
                      ClassLoader cLoader, boolean modifiable,
                      STypeTextServices parent)
    {
        this.name = name;
        this.prefix = prefix;
        this.defaultLocale = defaultLocale;
        this.cLoader = cLoader;
        this.modifiable = modifiable;
        this.parent = parent;
    }

    private String makeResourceKey(String resourceType)
    {
        return name + resourceType;
    }

    /**
     * Example: name Flag, FIELD_LABEL and Locale de_DE give Flag~FieldLabel~de_DE; a null Locale
     * gives Flag~FieldLabel~null.
     */
    private String makeBufferKey(String resourceType, Locale locale)
    {
        return name + resourceType + '~' + locale;
    }

    private String getResourceText(String resourceType, Locale locale)
    {
        String bufferKey = makeBufferKey(resourceType, locale);

        String text;
        // containsKey rather than get, so a cached null counts as found and the bundle is not
        // searched again.
        if (bufferedTexts.containsKey(bufferKey))
            text = (String) bufferedTexts.get(bufferKey);
        else
        {
            try
            {
                String fName = getResourceFileName(prefix);
                // getBundle falls back through less specific and default Locales on its own; a
                // missing bundle or key ends up as null.
                ResourceBundle bundle = ResourceBundle.getBundle(fName, locale,
                    cLoader);
                String key = makeResourceKey(resourceType);
                text = bundle.getString(key);
            }
            catch (MissingResourceException exc)
            {
                text = null;
            }

            // fall back to the texts of the object this variant was derived from
            if ((text == null) && (parent != null))
                text = parent.getResourceText(resourceType, locale);

            // Stored after the parent fallback, so the parent's text is cached here and later
            // changes to the parent are not seen.
            bufferedTexts.put(bufferKey, text);
        }

        return text;
    }

    private void setResourceText(String resourceType, Locale locale,
                                 String text)
    {
        // Only objects made by getModifiableVariant have modifiable set; the public constructors
        // pass false.
        if (!modifiable)
            throw new UnsupportedOperationException();

        // A stored text, even null, wins over the bundle and the parent from then on.
        bufferedTexts.put(makeBufferKey(resourceType, locale), text);
    }

    public String getFieldLabel (Locale locale)
    {
        return getResourceText(FIELD_LABEL, locale);
    }

    public String getFieldLabel ()
    {
        return getFieldLabel(defaultLocale);
    }

    public String getColumnLabel (Locale locale)
    {
        return getResourceText(COLUMN_LABEL, locale);
    }

    public String getColumnLabel ()
    {
        return getColumnLabel(defaultLocale);
    }

    public String getQuickInfo (Locale locale)
    {
        return getResourceText(QUICK_INFO, locale);
    }

    public String getQuickInfo ()
    {
        return getQuickInfo(defaultLocale);
    }

    public String getDescription (Locale locale)
    {
        return getResourceText(DESCRIPTION, locale);
    }

    public String getDescription ()
    {
        return getDescription(defaultLocale);
    }

    public void setColumnLabel (Locale locale, String cLabel)
    {
        setResourceText(COLUMN_LABEL, locale, cLabel);
    }

    public void setColumnLabel(String cLabel)
    {
        setColumnLabel(defaultLocale, cLabel);
    }

    public void setDescription (Locale locale, String desc)
    {
        setResourceText(DESCRIPTION, locale, desc);
    }

    public void setDescription(String desc)
    {
        setDescription(defaultLocale, desc);
    }

    public void setFieldLabel (Locale locale ,String fLabel)
    {
        setResourceText(FIELD_LABEL, locale, fLabel);
    }

    public void setFieldLabel(String fLabel)
    {
        setFieldLabel(defaultLocale, fLabel);
    }

    public void setQuickInfo (Locale locale, String qInfo)
    {
        setResourceText(QUICK_INFO, locale, qInfo);
    }

    public void setQuickInfo(String qInfo)
    {
        setQuickInfo(defaultLocale, qInfo);
    }

    public Locale getLocale()
    {
        return defaultLocale;
    }

    public Object clone()
    {
        try
        {
            STypeTextServices result = (STypeTextServices) super.clone();
            result.bufferedTexts = new HashMap(bufferedTexts);
            return result;
        }
        catch (CloneNotSupportedException exc)
        {
            throw new InternalError();
        }
    }

    /**
     * Determines the name of the file in which resources for the given simple type
     * are stored.
     *
     * @param prefix Name of the package in which the resource is located.
     * @return Complete name of the resource file.
     */
    static String getResourceFileName(String prefix)
    {
        // Example: prefix a.b gives a/b/simpleTypesResource; prefix must not be null.
        return prefix.replace('.','/') + "/simpleTypesResource";
    }

    public IModifiableTextServices getModifiableVariant()
    {
        // The variant starts with an empty cache and falls back to this object's texts, so its
        // setters never change this object.
        return new STypeTextServices(name, prefix, defaultLocale, cLoader,
            true, this);
    }

} // ========== End of class STypeTextServices ==========
