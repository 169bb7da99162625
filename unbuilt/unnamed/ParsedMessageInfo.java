/*
 * Stores a schema, a pattern and an object array, and decodes an integer of flags from the
 * pattern's leading chars. Bit 0 of the flags chooses a count of 1 or 2, and bit 1 marks the item
 * ready.
 */
package unnamed;

final class ParsedMessageInfo implements ItemSource {
  private final StateHolder schema;
  private final String pattern;
  private final Object[] objects;
  private final int flags;

  ParsedMessageInfo(StateHolder schema, String pattern, Object[] objects) {
    this.schema = schema;
    this.pattern = pattern;
    this.objects = objects;
    char firstChar;
    try {
      firstChar = pattern.charAt(0);
    } catch (StringIndexOutOfBoundsException e) {
      // Retry on copies of the pattern before giving up.
      char[] charArray = pattern.toCharArray();
      String copy = new String(charArray);
      try {
        firstChar = copy.charAt(0);
        pattern = copy;
      } catch (StringIndexOutOfBoundsException e2) {
        try {
          char[] charArrayCopy = new char[copy.length()];
          copy.getChars(0, copy.length(), charArrayCopy, 0);
          copy = new String(charArrayCopy);
          firstChar = copy.charAt(0);
          pattern = copy;
        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException e1) {
          // Only an empty pattern reaches here, since charAt(0) succeeds on any non-empty string,
          // and every copy of it is empty too.
          throw new IllegalStateException(
              String.format(
                  "Failed parsing '%s' with charArray.length of %d", copy, charArray.length),
              e1);
        }
      }
    }
    if (firstChar < 0xD800) { // Common case: single character
      this.flags = firstChar;
      return;
    }
    int resultFlags = firstChar & 0x1fff;
    // Each char of 0xD800 or above adds its low 13 bits at the next 13-bit shift, and the first
    // smaller char ends the value; chars 0xE005 then 0x0003 give 5 | (3 << 13) = 24581. A pattern
    // with no such ending char throws StringIndexOutOfBoundsException.
    for (int i = 1, shift = 13; ; i++, shift += 13) {
      char c = pattern.charAt(i);
      if (c < 0xD800) {
        this.flags = resultFlags | (c << shift);
        break;
      }
      resultFlags |= (c & 0x1fff) << shift;
    }
  }

  /** Returns the stored state of this item. */
  @Override
  public final StateHolder getItem() {
    return schema;
  }

  /** Returns 1 when the lowest flag bit is set, else 2. */
  @Override
  public final int getCount() {
    if ((flags & 0x1) == 0x1) {
      return 1;
    } else {
      return 2;
    }
  }

  final String getPattern() {
    return pattern;
  }

  final Object[] getObjects() {
    return objects;
  }

  @Override
  public final boolean isReady() {
    return (flags & 0x2) == 0x2;
  }
}
