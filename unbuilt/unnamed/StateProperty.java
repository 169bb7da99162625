/*
 * Final property type for a StateHolder container. It adds nothing to PropertyBase.
 */
package unnamed;

public final class StateProperty<ContainingType extends StateHolder, Type> extends PropertyBase<ContainingType, Type> {
}
