/*
 * Builder whose one constructor ignores its marker argument and passes a static instance to the
 * superclass.
 */
package unnamed;

public final class ComponentBuilder extends ex<rt, ComponentBuilder> implements my {
    ComponentBuilder(mt marker) {
        super(rt.zzg);
    }
}
