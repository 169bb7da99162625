/*
 * Empty abstract base joining Android's Binder with IInterface for subclasses to build on.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceBinder extends Binder implements IInterface {

}
