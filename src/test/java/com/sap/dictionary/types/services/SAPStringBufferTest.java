package com.sap.dictionary.types.services;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SAPStringBufferTest {

  @Test
  public void appendsEveryKind() {
    SAPStringBuffer sb = new SAPStringBuffer(1, 3);
    sb.append("ab").append("xcdx", 1, 3).append(new char[] {'e'}).append('f')
      .append(1).append(2L).append(1.5f).append(2.5d).append(true).append((Object) null)
      .append(new StringBuffer("g")).append(new SAPStringBuffer().append("h"));
    assertEquals("abcdef121.52.5truenullgh", sb.toString());
  }

  @Test
  public void editsText() {
    SAPStringBuffer sb = new SAPStringBuffer();
    sb.setResizeFactor(4);
    sb.append("  a-b-c  ");
    sb.trim();
    sb.replace('-', '+');
    sb.deleteCharAt(1);
    assertEquals("ab+c", sb.toString());
    assertEquals('+', sb.getCharAt(2));
    assertArrayEquals(new char[] {'b', '+'}, sb.getChars(1, 3, new char[2], 0));
    assertTrue(sb.equals(new SAPStringBuffer().append("ab+c")));
    sb.setLength(2);
    assertEquals("ab", sb.toString());
    assertFalse(sb.equals(new SAPStringBuffer().append("ab+c")));
  }

  @Test
  public void rejectsIndexesPastContent() {
    SAPStringBuffer sb = new SAPStringBuffer(10).append("ab");
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> sb.getCharAt(2));
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> sb.deleteCharAt(2));
    assertThrows(ArrayIndexOutOfBoundsException.class, () -> sb.getChars(0, 3, new char[3], 0));
  }

  @Test
  public void trimsAllBlankToEmpty() {
    SAPStringBuffer sb = new SAPStringBuffer().append("   ");
    sb.trim();
    assertEquals("", sb.toString());
  }

  @Test
  public void splitsAtDelimiters() {
    SAPStringBuffer sb = new SAPStringBuffer().append(",a,,b");
    assertArrayEquals(new String[] {"", "a", "", "b"}, sb.substrings(','));
    assertArrayEquals(new String[] {"a", "b", ""},
                      new SAPStringBuffer().append("a::b::").substrings("::"));
    assertEquals(0, sb.substrings(';').length);
    assertEquals("a", sb.substring(1, 2));
    assertEquals(",b", sb.substring(3));
  }
}
