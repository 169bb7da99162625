/*
 * Creates a DefaultOpenHelper from the configuration's context, name and callback.
 */
package unnamed;

public final class DefaultFactory implements OpenHelper.Factory {
    @Override
    public final OpenHelper create(OpenHelper.Configuration args) {
        return new DefaultOpenHelper(args.context, args.name, args.callback);
    }
}
