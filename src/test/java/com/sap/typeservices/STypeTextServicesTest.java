/*
 * Checks STypeTextServices, which reads the field label, column label, quick info and description
 * of a type from a bundle for a default or a given locale. It also checks the modifiable variant,
 * which keeps its own texts and otherwise answers from the original.
 */
package com.sap.typeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Locale;

import org.junit.Test;

public class STypeTextServicesTest
{
    @Test
    public void readsTextsFromBundle()
    {
        ITextServices texts = new STypeTextServices("Color", "testtypes", Locale.ENGLISH);
        assertEquals("Color", texts.getFieldLabel());
        assertEquals("Farbe", texts.getFieldLabel(Locale.GERMAN));
        assertEquals("Col.", texts.getColumnLabel());
        // German has its own field label, but its column label comes back as the English Col., and
        // the German description is the English text as well.
        assertEquals("Col.", texts.getColumnLabel(Locale.GERMAN));
        assertEquals("Paint color", texts.getQuickInfo());
        assertEquals("The color of the car", texts.getDescription(Locale.GERMAN));
        // An unknown type yields null rather than an exception.
        assertNull(new STypeTextServices("Size", "testtypes", Locale.ENGLISH,
            getClass().getClassLoader()).getFieldLabel());
        ITextServices copy = (ITextServices) ((STypeTextServices) texts).clone();
        assertNotSame(texts, copy);
        assertEquals("Farbe", copy.getFieldLabel(Locale.GERMAN));
    }

    @Test
    public void modifiableVariantFallsBackToOriginal()
    {
        STypeTextServices original = new STypeTextServices("Color", "testtypes", Locale.ENGLISH);
        IModifiableTextServices variant = original.getModifiableVariant();
        // A setter without a locale stores under English, the default, so the German field label
        // still comes from the original.
        variant.setFieldLabel("Hue");
        variant.setColumnLabel(Locale.GERMAN, "Ton");
        variant.setQuickInfo("Tint");
        variant.setDescription(Locale.GERMAN, "Farbton");
        assertEquals("Hue", variant.getFieldLabel());
        assertEquals("Farbe", variant.getFieldLabel(Locale.GERMAN));
        assertEquals("Ton", variant.getColumnLabel(Locale.GERMAN));
        assertEquals("Col.", variant.getColumnLabel());
        assertEquals("Tint", variant.getQuickInfo());
        assertEquals("Farbton", variant.getDescription(Locale.GERMAN));
        assertEquals("Color", original.getFieldLabel());
        // The original itself refuses setters.
        assertThrows(UnsupportedOperationException.class, () -> original.setFieldLabel("Hue"));
        // Cloning the variant copies its overrides, so later changes to the copy leave the
        // variant's Hue intact.
        IModifiableTextServices copy =
            (IModifiableTextServices) ((STypeTextServices) variant).clone();
        copy.setFieldLabel("Shade");
        assertEquals("Shade", copy.getFieldLabel());
        assertEquals("Hue", variant.getFieldLabel());
    }
}
