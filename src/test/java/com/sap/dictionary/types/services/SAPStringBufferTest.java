/*
 * Exercises SAPStringBuffer: appending every kind of value, in-place edits, index checks against
 * content length, searches, and splitting into substrings.
 */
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
    // The range 1 to 3 of xcdx appends cd, so the end is exclusive; a null object appends null,
    // and the floats print as 1.5 and 2.5.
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
    // Trim drops the outer blanks to leave a-b-c, replace turns it into a+b+c, and deleting index
    // 1 leaves ab+c.
    sb.trim();
    sb.replace('-', '+');
    sb.deleteCharAt(1);
    assertEquals("ab+c", sb.toString());
    assertEquals('+', sb.getCharAt(2));
    // getChars copies indexes 1 and 2 into the target at offset 0 and returns that same array.
    assertArrayEquals(new char[] {'b', '+'}, sb.getChars(1, 3, new char[2], 0));
    assertTrue(sb.equals(new SAPStringBuffer().append("ab+c")));
    sb.setLength(2);
    assertEquals("ab", sb.toString());
    assertFalse(sb.equals(new SAPStringBuffer().append("ab+c")));
  }

  @Test
  public void rejectsIndexesPastContent() {
    // Room for ten chars does not widen the valid range, because indexes are checked against the
    // two chars actually held.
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
  public void searchesText() {
    SAPStringBuffer sb = new SAPStringBuffer().append("abcabc");
    assertEquals(0, sb.indexOf("abc"));
    assertEquals(3, sb.indexOf("abc", 1));
    assertEquals(1, sb.indexOf('b'));
    assertEquals(4, sb.indexOf('b', 2));
    assertEquals(-1, sb.indexOf("abd", 0));
    assertEquals(3, sb.lastIndexOf("abc"));
    assertEquals(5, sb.lastIndexOf('c'));
    assertTrue(sb.startsWith("abc"));
    assertTrue(sb.endsWith("bc"));
    assertFalse(sb.endsWith("ab"));
    SAPStringBuffer as = new SAPStringBuffer().append("aaaa");
    // indexesOf lists every match at or after the start index.
    assertArrayEquals(new int[] {2, 3}, as.indexesOf("a", 2));
    assertArrayEquals(new int[] {2, 3}, as.indexesOf('a', 2));
    // Matches do not overlap: aa in aaaa gives 0 and 2 rather than 0, 1 and 2.
    assertArrayEquals(new int[] {0, 2}, as.indexesOf("aa", 0));
    // Starting at 1 skips the match at 0.
    assertArrayEquals(new int[] {2}, new SAPStringBuffer().append("abab").indexesOf("ab", 1));
  }

  @Test
  public void namesReversedRangeOfGetChars() {
    SAPStringBuffer sb = new SAPStringBuffer().append("aaaa");
    // A begin index past the end index is rejected, with a message of the form begin>end.
    assertEquals("3>1", assertThrows(ArrayIndexOutOfBoundsException.class,
                                     () -> sb.getChars(3, 1, new char[4], 0)).getMessage());
  }

  @Test
  public void splitsAtDelimiters() {
    SAPStringBuffer sb = new SAPStringBuffer().append(",a,,b");
    // A leading or doubled delimiter yields empty pieces, and a trailing string delimiter yields a
    // trailing empty piece.
    assertArrayEquals(new String[] {"", "a", "", "b"}, sb.substrings(','));
    assertArrayEquals(new String[] {"a", "b", ""},
                      new SAPStringBuffer().append("a::b::").substrings("::"));
    // With no semicolon in the text the result is an empty array, not the whole text.
    assertEquals(0, sb.substrings(';').length);
    // The end index of substring is exclusive, and substring(3) runs to the end.
    assertEquals("a", sb.substring(1, 2));
    assertEquals(",b", sb.substring(3));
  }
}
