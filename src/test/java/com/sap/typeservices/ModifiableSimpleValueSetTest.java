/*
 * Checks ModifiableSimpleValueSet, which keeps its keys in insertion order with one text per key
 * and locale. Texts put without a locale go to the set's default locale. A lookup falls back from
 * a specific locale to broader ones and then to the key itself, and a reverse lookup finds keys by
 * text. The tests also cover removal through views, independence of clones, and sorting by key, by
 * text or by comparator.
 */
package com.sap.typeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

public class ModifiableSimpleValueSetTest
{
    /** R and B with English and German texts, English the default. */
    private static ModifiableSimpleValueSet colors()
    {
        ModifiableSimpleValueSet set = new ModifiableSimpleValueSet(Locale.ENGLISH);
        set.put("R", "Red");
        set.put("B", "Blue");
        set.put("R", "Rot", Locale.GERMAN);
        set.put("B", "Blau", Locale.GERMAN);
        return set;
    }

    @Test
    public void keepsTextsPerLocaleWithFallback()
    {
        IModifiableSimpleValueSet set = new ModifiableSimpleValueSet(Locale.ENGLISH);
        set.put("R", "Red");
        set.put("B", "Blue");
        set.put("R", "Rot", Locale.GERMAN);
        set.put("B", "Blau", Locale.ROOT);
        // de_AT_X has no text of its own and falls back to the German Rot; B has no German text,
        // so Germany reaches the root text Blau.
        assertEquals("Rot", set.getText("R", new Locale("de", "AT", "X")));
        assertEquals("Blau", set.getText("B", Locale.GERMANY));
        // R has neither a French nor a root text, so the key itself is returned, not the English
        // default text.
        assertEquals("R", set.getText("R", Locale.FRENCH));
        assertTrue(set.hasText("R", Locale.GERMAN));
        assertFalse(set.hasText("R", Locale.FRENCH));
        // texts(locale) does not fall back: B has only a root text, so its German entry is null.
        assertEquals(Arrays.asList("Red", "Blue"), new ArrayList(set.texts()));
        assertEquals(Arrays.asList("Rot", null), new ArrayList(set.texts(Locale.GERMAN)));
        assertEquals("B", set.getKey(1));
        assertEquals("Blue", set.getText(1));
        // Lookups by index fall back across locales just as lookups by key do.
        assertEquals("Rot", set.getText(0, Locale.GERMANY));
        assertEquals("Blau", set.getText(1, Locale.GERMANY));
        // Changing the default locale redirects every call made without a locale, here to the
        // German texts.
        set.setLocale(Locale.GERMAN);
        assertEquals("Rot", set.getText("R"));
        assertEquals(Locale.GERMAN, set.getLocale());
    }

    @Test
    public void findsKeysByText()
    {
        ISimpleValueSet set = colors();
        // Reverse lookup by text depends on the locale: Blau is found under German but not under
        // the English default.
        assertEquals("B", set.getKey("Blau", Locale.GERMAN));
        assertEquals("B", set.getKey("Blue"));
        assertNull(set.getKey("Blau"));
        // containsText falls back from Germany to German just as getText does.
        assertTrue(set.containsText("Blau", Locale.GERMANY));
        assertFalse(set.containsText("Blau"));
        assertTrue(set.containsText("Blue"));
        assertTrue(set.containsKey("R"));
        assertFalse(set.containsKey("X"));
    }

    @Test
    public void checksValues() throws SimpleValueSetException
    {
        ISimpleValueSet set = colors();
        set.checkValue("R");
        SimpleValueSetException e =
            assertThrows(SimpleValueSetException.class, () -> set.checkValue("X"));
        // The message puts the rejected value first.
        assertEquals("X is not one of the allowed values", e.getMessage());
    }

    @Test
    public void editsAndClones()
    {
        ModifiableSimpleValueSet set = colors();
        set.put("G", "Green");
        // The clone is taken before the edits below, and later changes on either side stay
        // invisible to the other.
        ModifiableSimpleValueSet copy = (ModifiableSimpleValueSet) set.clone();
        // removeKey returns the removed key's text in the default locale.
        assertEquals("Red", set.removeKey("R"));
        Iterator it = set.entrySet().iterator();
        it.next();
        // Removing through the entry iterator drops B, which is now first, together with its
        // texts.
        it.remove();
        assertEquals(Arrays.asList("G"), new ArrayList(set.keySet()));
        assertFalse(set.hasText("B", Locale.ENGLISH));
        copy.put("G", "Gruen", Locale.GERMAN);
        assertEquals("Green", set.getText("G"));
        set.clear();
        assertTrue(set.isEmpty());
        // The copy still holds all three keys in their original order.
        assertEquals(Arrays.asList("R", "B", "G"), new ArrayList(copy.keySet()));
        assertEquals("Gruen", copy.getText("G", Locale.GERMAN));
        assertEquals("Green", copy.getText("G"));
    }

    @Test
    public void sortsByKeyOrText()
    {
        ModifiableSimpleValueSet set = new ModifiableSimpleValueSet(Locale.ENGLISH);
        set.put("B", "banana");
        set.put("a", "Cherry");
        set.put("c", "apple");
        set.put("B", "Ahorn", Locale.GERMAN);
        set.put("a", "Zeder", Locale.GERMAN);
        set.put("c", "Mango", Locale.GERMAN);
        // A true first flag sorts by key; compared by char code, the upper-case B precedes a and
        // c.
        set.sort(true, true, false);
        assertEquals(Arrays.asList("B", "a", "c"), new ArrayList(set.keySet()));
        // By English text compared case-sensitively, Cherry sorts before apple and banana, giving
        // a, c, B.
        set.sort(false, true, false);
        assertEquals(Arrays.asList("a", "c", "B"), new ArrayList(set.keySet()));
        // Comparing keys without regard to case and in descending order gives c, B, a.
        set.sort(true, false, true);
        assertEquals(Arrays.asList("c", "B", "a"), new ArrayList(set.keySet()));
        // The German texts in descending order are Zeder, Mango, Ahorn, which means a, c, B.
        set.sort(false, false, true, Locale.GERMAN);
        assertEquals(Arrays.asList("a", "c", "B"), new ArrayList(set.keySet()));
        // The comparator receives Map.Entry objects; comparing their keys without regard to case
        // gives a, B, c.
        set.sort((x, y) -> ((String) ((Map.Entry) x).getKey())
                 .compareToIgnoreCase((String) ((Map.Entry) y).getKey()));
        assertEquals(Arrays.asList("a", "B", "c"), new ArrayList(set.keySet()));
    }
}
