/*
 * Checks STypeSVServices. Its value set is built from the bundle once and reused. validate accepts
 * only the enumerated values, or any value when no list is given. The bundle is found through the
 * class loader passed in, and a bad entry in the value list fails only when the values are first
 * needed.
 */
package com.sap.typeservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class STypeSVServicesTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void loadsValuesOnceAndValidates()
    {
        // With German as the default locale, R resolves to the German Rot and G to Green.
        STypeSVServices services = new STypeSVServices("Color", "testtypes",
            Arrays.asList("R", "G"), Locale.GERMAN, getClass().getClassLoader());
        ISimpleValueSet values = services.getValues();
        assertEquals("Rot", values.getText("R"));
        assertEquals("Green", values.getText("G"));
        // A second call with another locale returns the same set object, so the values are loaded
        // only once.
        assertSame(values, services.getValues(Locale.ENGLISH));
        assertTrue(services.validate("R"));
        assertFalse(services.validate((Object) "X"));
        assertThrows(UnsupportedOperationException.class, services::getModifiableSimpleValueSet);
        ISimpleValueServices copy = (ISimpleValueServices) services.clone();
        assertNotSame(services, copy);
        assertTrue(copy.validate("G"));
        // An Integer in the list fails with ClassCastException at getValues and validate, not in
        // the constructor, and a null class loader is accepted.
        ISimpleValueServices broken = new STypeSVServices("Color", "testtypes",
            Arrays.asList("R", Integer.valueOf(1)), Locale.ENGLISH, null);
        assertThrows(ClassCastException.class, broken::getValues);
        assertThrows(ClassCastException.class, () -> broken.validate("R"));
    }

    @Test
    public void acceptsEveryValueWithoutEnumeration()
    {
        // Without a value list there is no set, and validate accepts any value.
        ISimpleValueServices services =
            new STypeSVServices("Color", "testtypes", null, Locale.ENGLISH, null);
        assertNull(services.getValues());
        assertTrue(services.validate("X"));
    }

    @Test
    public void loadsThroughCallersClassLoader() throws Exception
    {
        // The bundle exists only under the temporary folder, so only the loader built below can
        // find it.
        File dir = folder.newFolder("loaderonly");
        Files.writeString(new File(dir, "simpleTypesResource.properties").toPath(),
                          "Color~Enum~R=Red\n");
        // The loader's root is the temporary folder, so the base name loaderonly resolves to
        // loaderonly/simpleTypesResource.properties; the property key joins type, Enum and value
        // with tildes.
        ClassLoader loader = new URLClassLoader(new URL[] {folder.getRoot().toURI().toURL()});
        ISimpleValueServices services = new STypeSVServices("Color", "loaderonly",
            Arrays.asList("R"), Locale.ENGLISH, loader);
        assertEquals("Red", services.getValues(Locale.ENGLISH).getText("R"));
    }
}
