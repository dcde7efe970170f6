/*
 * Checks that Configuration maps logical system names like a map: setting returns the prior
 * mapping, or null the first time, and an unmapped name reads as null.
 */
package com.sap.dictionary.types.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class ConfigurationTest {

  @Test
  public void mapsLogicalSystemNames() {
    IConfig config = new Configuration();
    assertNull(config.getMappedLogicalSystemName("PRD"));
    assertNull(config.setMappedLogicalSystemName("PRD", "CONS1"));
    assertEquals("CONS1", config.setMappedLogicalSystemName("PRD", "CONS2"));
    assertEquals("CONS2", config.getMappedLogicalSystemName("PRD"));
    assertNull(config.getMappedLogicalSystemName("DEV"));
  }
}
