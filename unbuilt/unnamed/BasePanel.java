/*
 * Package-private abstract subtype of AbstractPanel that declares no members of its own.
 */
package unnamed;

abstract class BasePanel extends AbstractPanel {}
