/*
 * Checks that SimpleValueSetR3 takes the input values of one field from the client, in the order
 * they were added, as texts for the given locale.
 */
package com.sap.typeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sap.mw.jco.JCO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;

public class SimpleValueSetR3Test
{
    @Test
    public void loadsInputValuesOfField()
    {
        JCO.Client connection = new JCO.Client();
        connection.addInputValue("ZCAR", "COLOR", "B", "Blau");
        connection.addInputValue("ZCAR", "COLOR", "W", "Weiss");
        connection.addInputValue("ZCAR", "SIZE", "L", "Gross");
        ISimpleValueSetR3 set = new SimpleValueSetR3();
        // The repository and the factories may be null.
        set.load(connection, null, null, null, "ZCAR", "COLOR", Locale.GERMAN);
        assertEquals(Arrays.asList("B", "W"), new ArrayList(set.keySet()));
        assertEquals("Weiss", set.getText("W", Locale.GERMAN));
        // Texts are stored for the load locale only.
        assertFalse(set.hasText("W", Locale.FRENCH));
        // Loading an unknown field replaces the earlier values with an empty set.
        set.load(connection, null, null, null, "ZCAR", "WEIGHT", Locale.GERMAN);
        assertTrue(set.isEmpty());
    }
}
