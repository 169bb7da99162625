/*
 * Singleton predicate that accepts a number exactly when ProtoEnum.forNumber maps it to a non-null
 * constant.
 */
package unnamed;

final class EnumVerifier implements IntPredicate {
    static final IntPredicate INSTANCE = new EnumVerifier();

    @Override
    public final boolean accepts(int number) {
        if (ProtoEnum.forNumber(number) != null) {
            return true;
        }
        return false;
    }

    private EnumVerifier() {
    }
}
