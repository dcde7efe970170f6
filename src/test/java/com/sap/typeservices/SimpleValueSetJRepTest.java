/*
 * Checks how SimpleValueSetJRep loads: keys come from a list in its order and texts from the named
 * bundle, while a missing bundle leaves the keys without texts.
 */
package com.sap.typeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class SimpleValueSetJRepTest
{
    @Test
    public void loadsTextsFromBundle() throws SimpleValueSetException
    {
        ISimpleValueSetJRep set = new SimpleValueSetJRep(Locale.ENGLISH);
        Integer green = 7;
        // The Entry pairs key 7 with G, the name its text is looked up by, so the Integer key
        // shows Green.
        set.load("testtypes", "Color",
                 Arrays.asList("R", new STypeSVServices.Entry(green, "G"), "X"), Locale.GERMAN);
        assertEquals(Arrays.asList("R", green, "X"), new ArrayList(set.keySet()));
        assertEquals("Rot", set.getText("R", Locale.GERMAN));
        assertEquals("Green", set.getText(green, Locale.GERMAN));
        assertFalse(set.hasText("X", Locale.GERMAN));
        // Where a key has no text, the key itself is returned.
        assertEquals("X", set.getText("X", Locale.GERMAN));
    }

    @Test
    public void keepsValuesWithoutBundle() throws SimpleValueSetException
    {
        ISimpleValueSetJRep set = new SimpleValueSetJRep(Locale.ENGLISH);
        set.load("testtypes", "Color", Arrays.asList("R"), Locale.ENGLISH);
        // The second load replaces the earlier values, and an absent bundle raises no exception.
        set.load("nowhere", "Color", Arrays.asList("G", new STypeSVServices.Entry("B", "B")),
                 Locale.ENGLISH, getClass().getClassLoader());
        assertEquals(Arrays.asList("G", "B"), new ArrayList(set.keySet()));
        assertFalse(set.hasText("G", Locale.ENGLISH));
    }
}
