/*
 * Immutable value that holds a library name and a version string, both of which must be non-null.
 * equals compares both strings against any LibraryVersion, hashCode combines their hashes, and
 * toString prints both.
 */
package unnamed;

import javax.annotation.Nonnull;

final class AutoValue_LibraryVersion
    extends LibraryVersion {

  private final String libraryName;

  private final String version;

  AutoValue_LibraryVersion(
      String libraryName,
      String version) {
    // Rejecting null here lets the getters, equals and hashCode use the fields without further
    // checks.
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Nonnull
  @Override
  public String getLibraryName() {
    return libraryName;
  }

  @Nonnull
  @Override
  public String getVersion() {
    return version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any LibraryVersion implementation with equal name and version compares equal, because the
    // other object is read through its getters.
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and multiplies by 1000003 before XORing in each field, so the order of
    // the fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{"
        + "libraryName=" + libraryName + ", "
        + "version=" + version
        + "}";
  }

}
