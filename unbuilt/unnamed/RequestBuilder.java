/*
 * Fluent builder contract: each setter returns the builder, and build yields a PendingFuture.
 */
package unnamed;

public interface RequestBuilder {

  RequestBuilder setRequestConfig(com.google.android.gms.internal.ads.e01 requestConfiguration);

  RequestBuilder setListener(RequestListener listener);

  PendingFuture build();
}
