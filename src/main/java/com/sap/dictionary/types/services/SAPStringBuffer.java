/*
 * A growable char array with a separate logical length, offering append, search, split and
 * in-place edit operations on the chars before that length. All appends go through ensureCapacity,
 * which enlarges the backing array by repeated multiplication with resizeFactor and copies over
 * only the live chars. Search methods scan the buffer directly and compare against the logical
 * length rather than the array capacity, so chars left past the length after trim, setLength or
 * deleteCharAt are never seen. The buffer is shared mutable state with no synchronization, and
 * most methods return this so calls can be chained.
 */
package com.sap.dictionary.types.services;

public final class SAPStringBuffer {
  /**
   * Count of live chars; buffer positions at or beyond it hold stale or zero chars.
   */
  private int length;
  private static final String NULL_STRING = "null";
  private static final String EMPTY_STRING = "";
  private char buffer[];
  /**
   * Multiplier used by ensureCapacity; setResizeFactor only replaces it when the multiplication
   * actually grows the capacity.
   */
  private int resizeFactor = 2;

  public SAPStringBuffer() {
    this(50);
  }

  public SAPStringBuffer(int initCapacity) {
    this.length = 0;
    if(initCapacity < 0) initCapacity = Integer.MAX_VALUE;
    this.buffer = new char[initCapacity];
  }

  public SAPStringBuffer(int initCapacity, int resizeFactor) {
    this(initCapacity);
    this.setResizeFactor(resizeFactor);
  }

  /**
   * Growing the length this way exposes whatever chars already sit in the buffer (zeros in a fresh
   * array); shrinking keeps the capacity.
   */
  public void setLength(int l) {
    this.ensureCapacity(l);
    this.length = l;
  }
  public void ensureCapacity(int m) {
    if(m > this.buffer.length) {
      // Starting from the old capacity plus one keeps growth going even from a zero-size array;
      // e.g. capacity 50, factor 2, request 120 gives 102, then 204.
      int newLength = (this.buffer.length+1)*this.resizeFactor;
      while (newLength < m) newLength = newLength*this.resizeFactor;
      char newBuffer[] = new char[newLength];
      // Only the live chars are copied, so anything past the length is dropped when the array is
      // replaced.
      if(this.length > 0) {
        System.arraycopy(this.buffer, 0, newBuffer, 0, this.length);
      }
      this.buffer = newBuffer;
    }
  }

  public SAPStringBuffer append(char str[]) {
    int newLen = this.length + str.length;
    this.ensureCapacity(newLen);
    System.arraycopy(str, 0, this.buffer, this.length, str.length);
    this.length = newLen;
    return this;
  }

  public SAPStringBuffer append(int i) {
    return this.append(Integer.toString(i));
  }
  public SAPStringBuffer append(char c) {
    this.ensureCapacity(this.length + 1);
    this.buffer[this.length++] = c;
    return this;
  }
  public SAPStringBuffer append(boolean b) {
    return this.append(String.valueOf(b));
  }
  public SAPStringBuffer append(Object obj) {
    return this.append(String.valueOf(obj));
  }
  public SAPStringBuffer append(long l) {
    return this.append(Long.toString(l));
  }
  public SAPStringBuffer append(float f) {
    return this.append(Float.toString(f));
  }
  public SAPStringBuffer append(double d) {
    return this.append(Double.toString(d));
  }

  public SAPStringBuffer append(String str) {
    // A null string is appended as the four chars "null".
    if(str == null) str = NULL_STRING;
    int len = str.length();
    int newLen = this.length + len;
    this.ensureCapacity(newLen);
    str.getChars(0, len, this.buffer, this.length);
    this.length = newLen;
    return this;
  }

  /**
   * The null case substitutes "null", and the start and end offsets are then checked by
   * String.getChars against those four chars.
   */
  public SAPStringBuffer append(String str, int start, int end) {
    if(str == null) str = NULL_STRING;
    int newLen = this.length + (end-start);
    this.ensureCapacity(newLen);
    str.getChars(start, end, this.buffer, this.length);
    this.length = newLen;
    return this;
  }

  public SAPStringBuffer append(StringBuffer str) {
    if(str != null) {
      int len = str.length();
      int newLen = this.length + len;
      this.ensureCapacity(newLen);
      str.getChars(0, len, this.buffer, this.length);
      this.length = newLen;
    }
    return this;
  }
  public SAPStringBuffer append(SAPStringBuffer str) {
    if(str != null) {
      int len = str.length;
      int newLen = this.length + len;
      this.ensureCapacity(newLen);
      // Capacity is ensured before reading from str, so appending a buffer to itself copies from
      // the already enlarged array.
      str.getChars(0, len, this.buffer, this.length);
      this.length = newLen;
    }
    return this;
  }

  public int indexOf(String str, int fromIndex) {
    char iarray[] = str.toCharArray();
    int slen = iarray.length;
    if(fromIndex > this.length || slen == 0) return -1;
    if(slen == 1) return this.indexOf(iarray[0], fromIndex);
    char str0 = iarray[0];
    // Last start position where the whole pattern still fits; e.g. length 5 and "ab" gives 3, so
    // "abcab" from index 1 returns 3.
    int max = this.length - slen;
    int i = fromIndex;
    int ii;
    for(;;) {
      while (i <= max && str0 != this.buffer[i]) i++;
      if(i > max) return -1;
      int j = 1;
      ii = i+1;
      while (j < slen) {
        if(this.buffer[ii] != iarray[j]) break;
        ii++;
        j++;
      }
      // Reaching j == slen means every pattern char matched; otherwise the scan resumes one past
      // the failed start.
      if(j == slen) break;
      i++;
    }
    return i;
  }

  public int indexOf(char ch, int fromIndex) {
    if(fromIndex >= this.length) return -1;
    for (int i = fromIndex; i < this.length; i++) {
      if(ch == this.buffer[i]) return i;
    }
    return -1;
  }

  public int indexOf(char ch) {
    return this.indexOf(ch, 0);
  }

  public int lastIndexOf(String str) {
    char iarray[] = str.toCharArray();
    int slen = iarray.length;
    if(slen == 0 || this.length <= 0) return -1;
    char str0 = iarray[0];
    // Backward scan starts at the last position the pattern can fit and walks toward index 0.
    int i = this.length - slen;
    int ii;
    for(;;) {
      while (i > -1 && this.buffer[i] != str0) i--;
      if(i < 0) return -1;
      int j = 1;
      ii = i+1;
      while (j < slen) {
        if(this.buffer[ii] != iarray[j]) break;
        ii++;
        j++;
      }
      if(j >= slen) break;
      i--;
    }
    return i;
  }

  public int lastIndexOf(char ch) {
    if(this.length <= 0) return -1;
    for (int i = this.length - 1; i > -1; i--) {
      if(this.buffer[i] == ch) return i;
    }
    return -1;
  }

  public int indexOf(String str) {
    return this.indexOf(str, 0);
  }

  public String toString() {
    return new String(this.buffer, 0, this.length);
  }

  public boolean startsWith(String str) {
    char sarray[] = str.toCharArray();
    int len = sarray.length;
    if(len == 0 || len > this.length) return false;
    for (int i = 0; i < len; i++) {
      if(this.buffer[i] != sarray[i]) return false;
    }
    return true;
  }

  public boolean endsWith(String str) {
    char sarray[] = str.toCharArray();
    int len = sarray.length;
    if(len == 0 || len > this.length) return false;
    int i = this.length - len;
    int j = 0;
    while (j < len) {
      if(this.buffer[i++] != sarray[j++]) return false;
    }
    return true;
  }

  /**
   * Only the space char counts as a blank; tabs and other whitespace are kept, and the array is
   * compacted in place without shrinking.
   */
  public void trim() {
    int len = this.length;
    int st = 0;
    //-- drop trailing blanks
    while ((len > 0) && (this.buffer[len-1] == ' ')) len--;
    //-- drop leading blanks
    while ((st < len) && (this.buffer[st] == ' ')) st++;
    // When every char is a blank, len has already dropped to 0, so no shift is needed.
    if(st > 0 && st < len) {//-- remove by shifting array
      for (int i=st; i < len; i++) {
        this.buffer[i-st] = this.buffer[i];
      }
      len -= st;
    }
    this.length = len;
    return;
  }

  /**
   * Compares only length and live chars, so two buffers with different capacities can be equal.
   */
  public boolean equals(SAPStringBuffer sb) {
    if(sb.length != this.length) return false;
    for (int i = 0; i < this.length; i++) {
      if(sb.buffer[i] != this.buffer[i]) return false;
    }
    return true;
  }

  /**
   * Source bounds are checked against the logical length, while destination bounds are left to
   * System.arraycopy.
   */
  public char[] getChars(int srcBegin, int srcEnd, char dst[], int dstBegin) {
    int n = srcEnd - srcBegin;
    if(srcBegin < 0) throw new ArrayIndexOutOfBoundsException(srcBegin);
    if(srcEnd > this.length) throw new ArrayIndexOutOfBoundsException(srcEnd);
    if(srcBegin > srcEnd) throw new ArrayIndexOutOfBoundsException(Integer.toString(srcBegin)+'>'+srcEnd);
    System.arraycopy(this.buffer, srcBegin, dst, dstBegin, n);
    return dst;
  }

  public char[] getChars() {
    char dst[] = new char[this.length];
    System.arraycopy(this.buffer, 0, dst, 0, this.length);
    return dst;
  }

  public int length() {
    return this.length;
  }

  public String substring(int bindex, int eindex) {
    if(bindex < 0) throw new ArrayIndexOutOfBoundsException(bindex);
    if(eindex > this.length) throw new ArrayIndexOutOfBoundsException(eindex);
    if(bindex > this.length) throw new StringIndexOutOfBoundsException(bindex-this.length);
    // The String constructor rejects eindex smaller than bindex.
    return new String(this.buffer, bindex, eindex - bindex);
  }

  public String substring(int bindex) {
    return this.substring(bindex, this.length);
  }

  public void replace(char schar, char rchar) {
    for (int i = 0; i < this.length; i++) {
      if(this.buffer[i] == schar) this.buffer[i] = rchar;
    }
    return;
  }

  public int[] indexesOf(String str, int fromIndex) {
    char iarray[] = str.toCharArray();
    if(fromIndex > this.length)
      throw new ArrayIndexOutOfBoundsException(Integer.toString(fromIndex)+'>'+this.length);
    if(iarray.length == 0) return new int[0];
    // The remaining length is an upper bound on match count, so the array never overflows before
    // trimming.
    int indexes[] = new int[this.length - fromIndex];
    int found_cnt = 0;
    char str0 = iarray[0];
    int max = this.length - iarray.length;
    int i = fromIndex;
    int ii;
    for(;;) {
      while (i <= max && str0 != this.buffer[i]) i++;
      if(i > max) break;
      int j = 1;
      ii = i+1;
      while (j < iarray.length) {
        if(this.buffer[ii] != iarray[j]) break;
        ii++;
        j++;
      }
      if(j == iarray.length) {
        indexes[found_cnt++] = i;
        // Matches do not overlap: after a hit the scan jumps past the whole pattern, so "aaaa"
        // searched for "aa" yields 0 and 2.
        i += iarray.length;
      }
      else {
        i++;
      }
    }
    if(found_cnt == 0) return new int[0];
    int itable[] = new int[found_cnt];
    System.arraycopy(indexes, 0, itable, 0, found_cnt);
    return itable;
  }

  public char getCharAt(int i) {
    if(i < this.length) return this.buffer[i];
    else throw new ArrayIndexOutOfBoundsException(Integer.toString(i)+'>'+this.length);
  }

  public int[] indexesOf(char ch, int fromIndex) {
    if(fromIndex > this.length)
      throw new ArrayIndexOutOfBoundsException(Integer.toString(fromIndex)+'>'+this.length);
    int indexes[] = new int[this.length - fromIndex];
    int found_cnt = 0;
    for (int i = fromIndex; i < this.length; i++) {
      if(this.buffer[i] == ch) indexes[found_cnt++] = i;
    }
    if(found_cnt == this.length) return indexes;
    if(found_cnt == 0) return new int[0];
    int itable[] = new int[found_cnt];
    System.arraycopy(indexes, 0, itable, 0, found_cnt);
    return itable;
  }

  public void setResizeFactor(int f) {
    // With a positive capacity this accepts only factors above 1; e.g. capacity 50 and factor 3
    // gives 150, accepted, while factor 1 leaves 50 and is ignored.
    if(this.buffer.length*f > this.buffer.length) this.resizeFactor = f;
  }

  /**
   * Splits on every delimiter, so n delimiters give n+1 pieces, with empty strings for a leading,
   * trailing or doubled delimiter; e.g. "a,b," yields "a", "b" and "". No delimiter gives an empty
   * array, not the whole content.
   */
  public String[] substrings(char delimiter) {
    int indexes[] = this.indexesOf(delimiter, 0);
    int index = 1;
    if(indexes.length == 0) return new String[0];
    String result[] = new String[indexes.length + 1];
    if(indexes[0] == 0) {
      result[0] = EMPTY_STRING;
    }
    else {
      result[0] = new String(this.buffer, 0, indexes[0]);
      // index becomes one past the first delimiter, the start of the second piece.
      index += indexes[0];
    }
    for (int i = 1; i < indexes.length; i++) {
      result[i] = new String(this.buffer, index, indexes[i] - index);
      index = indexes[i] + 1;
    }
    // A delimiter as the last char leaves index at the length, which produces the trailing empty
    // piece.
    if(index < this.length) {
      result[indexes.length] = new String(this.buffer, index, this.length - index);
    }
    else {
      result[indexes.length] = EMPTY_STRING;
    }
    return result;
  }

  public String[] substrings(String delimiter_str) {
    if(delimiter_str == null) throw new NullPointerException();
    int delimiter_len = delimiter_str.length();
    if(delimiter_len == 0) return new String[0];
    int indexes[] = this.indexesOf(delimiter_str, 0);
    // Same splitting as the char version, with index stepping over delimiter_len chars after each
    // match; matches come from the non-overlapping indexesOf.
    int index = delimiter_len;
    if(indexes.length == 0) return new String[0];
    String result[] = new String[indexes.length + 1];
    if(indexes[0] == 0) {
      result[0] = EMPTY_STRING;
    }
    else {
      result[0] = new String(this.buffer, 0, indexes[0]);
      index += indexes[0];
    }
    for (int i = 1; i < indexes.length; i++) {
      result[i] = new String(this.buffer, index, indexes[i] - index);
      index = indexes[i] + delimiter_len;
    }
    if(index < this.length) {
      result[indexes.length] = new String(this.buffer, index, this.length - index);
    }
    else {
      result[indexes.length] = EMPTY_STRING;
    }
    return result;
  }

  public void deleteCharAt(int index) {
    if (index < this.length && index >= 0) {
      // Deleting the last char only needs the length to shrink; other positions shift the tail one
      // place left.
      if(index != this.length - 1) {
        System.arraycopy(this.buffer, index + 1, this.buffer, index, this.length - index - 1);
      }
      this.length--;
      return;
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }

}
