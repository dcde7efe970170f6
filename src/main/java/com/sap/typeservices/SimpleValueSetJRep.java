/*
 * Fills the value set from a resource bundle, mapping each supplied value to the text stored under
 * componentId + "~Enum~" + its text key, or to null when no text is found. The locale field holds
 * the requested locale only while loading and is reset to defaultLocale in the finally block.
 */
package com.sap.typeservices;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class SimpleValueSetJRep extends ModifiableSimpleValueSet implements ISimpleValueSetJRep
{
	public SimpleValueSetJRep(Locale locale) {
		super(locale);
	}

	public void load(String resourceFileName, String componentId, Collection values, Locale locale) throws SimpleValueSetException
	{
		load(resourceFileName, componentId, values, locale, getClass().getClassLoader());
	}

	public void load(String resourceFileName, String componentId, Collection values, Locale locale, ClassLoader loader) throws SimpleValueSetException
	{
		this.locale = locale;
		// Clearing comes before the null check, so a null values collection leaves the set empty
		// rather than keeping old entries.
		clear();
		
		if (loader == null) {
			loader = getClass().getClassLoader();
		}

		try
		{
			// If the bundle cannot be found, the outer catch still adds every value, each with
			// null text.
			ResourceBundle bundle = ResourceBundle.getBundle(STypeTextServices.getResourceFileName(resourceFileName), locale, loader);
			// For example, componentId "C" and text key "A" look up the key "C~Enum~A".
			String typePrefix = componentId + "~Enum~";
			Object value;
			String textKey;

			if (values == null) {
				return;
			}
			ensureCapacity(values.size());
			for (Iterator it = values.iterator(); it.hasNext(); )
			{
				value = it.next();
				// An Entry carries its stored value and its lookup key separately; any other
				// element is used as both and must be a String for the cast below.
				if (value instanceof STypeSVServices.Entry) {
					STypeSVServices.Entry entry = (STypeSVServices.Entry)value;
					value = entry.value;
					textKey = entry.formattedValue;
				}
				else {
					textKey = (String)value;
				}

				try
				{
					put(value, bundle.getString(typePrefix + textKey));
				}
				catch (MissingResourceException e)
				{
					// A missing key for one value keeps that value in the set, with null text,
					// instead of stopping the load.
					put(value, null);
				}
			}
		}
		catch (MissingResourceException e)
		{
			if (values != null)
			{
				Object value;

				for (Iterator it = values.iterator(); it.hasNext(); )
				{
					value = it.next();
					if (value instanceof STypeSVServices.Entry) {
						put(((STypeSVServices.Entry)value).value, null);
					}
					else {
						put(value, null);
					}
				}
			}
		}
		finally
		{
			this.locale = defaultLocale;
		}
	}
}
