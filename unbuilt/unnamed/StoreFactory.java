/*
 * Creates a typed TaskResultListener for a store key, encoding and byte mapper.
 */
package unnamed;

public interface StoreFactory {
  <T> TaskResultListener<T> createStore(
      String storeKey, Class<T> javaClass, Encoding format, Mapper<T, byte[]> keyValue
  );
}
