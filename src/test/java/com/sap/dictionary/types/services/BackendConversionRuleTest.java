/*
 * Checks that a subclass of BackendConversionRule reports the frontend and backend types given to
 * its constructor and converts a Boolean to backend strings and back.
 */
package com.sap.dictionary.types.services;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BackendConversionRuleTest {

  /** A caller's rule: a Boolean in the frontend is "X" or "" in the backend. */
  static class FlagRule extends BackendConversionRule {
    FlagRule() {
      // The frontend type comes first and the backend type second, as the getter asserts below
      // confirm.
      super(Boolean.class, String.class);
    }
    public Object convertFromBackendToFrontendValue(Object backendObject) {
      // Any value other than X, including the empty string and null, becomes FALSE.
      return Boolean.valueOf("X".equals(backendObject));
    }
    public Object convertFromFrontendToBackendValue(Object frontendObject) {
      // Null and FALSE both map to the empty string.
      return Boolean.TRUE.equals(frontendObject) ? "X" : "";
    }
    public String ruleName() {
      return "flag";
    }
  }

  @Test
  public void convertsBothWays() {
    IBackendConversionRule rule = new FlagRule();
    assertEquals(Boolean.class, rule.getFrontendBuiltInType());
    assertEquals(String.class, rule.getBackendBuiltInType());
    assertEquals("X", rule.convertFromFrontendToBackendValue(Boolean.TRUE));
    assertEquals(Boolean.FALSE, rule.convertFromBackendToFrontendValue(""));
    assertEquals("flag", rule.ruleName());
  }
}
