/*
 * Concrete CallableReferenceBase that passes every constructor argument unchanged to the base
 * constructor.
 */
package unnamed;

public class CallableReferenceImpl extends CallableReferenceBase {
    public CallableReferenceImpl(int arity, Object owner, Class ownerClass, String name, String parameterJavaClassName, int remainingArity) {
        super(arity, owner, ownerClass, name, parameterJavaClassName, remainingArity);
    }
}
