package unnamed;

/**
 * The name of an encoding.
 */
public final class Encoding {
  /** Creates a new Encoding with the given name. */
  public static Encoding of(String name) {
    return new Encoding(name);
  }

  /** Returns the string name of this encoding. */
  public String getName() {
    return name;
  }

  /** The name of this encoding. */
  private final String name;

  /**
   * Rejecting null here lets equals and hashCode read name without a null check.
   */
  private Encoding(String name) {
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  // Common value-type methods.
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Encoding)) return false;
    return name.equals(((Encoding) obj).name);
  }

  @Override
  public int hashCode() {
    // Equal names still give equal hashes after the constant XOR, so the equals contract holds.
    return name.hashCode() ^ 0xF4243;
  }

  @Override
  public String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
