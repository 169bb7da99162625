/*
 * Singleton kx whose b accepts a code only when KnownCode.fromCode maps it to a non-null value.
 */
package unnamed;

final class KnownCodeFilter implements kx {
  static final kx INSTANCE = new KnownCodeFilter();

  @Override
  public final boolean b(int code) {
    return KnownCode.fromCode(code) != null;
  }

  private KnownCodeFilter() {
  }
}
