/*
 * AutoValue generates the concrete class and its builder from these abstract getters and setters;
 * serialize passes the codec's payload through the transformer to get bytes.
 */
package unnamed;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class AutoValueCodec {
	public static Builder builder() {
		return new AutoValue_AutoValueCodec.Builder();
	}

	abstract PayloadTransformer<?, byte[]> getTransformer();
	abstract EventCodec<?> getCodec();
	public abstract String getLabel();
	public abstract DatabaseAction getAttributes();
	public abstract EventEncoder getEncoder();

	@SuppressWarnings("unchecked")
	public byte[] serialize() {
		// The raw cast lets a payload of any type reach a transformer whose input type is a
		// wildcard, so the match is not checked at compile time.
		return (byte[]) ((PayloadTransformer) getTransformer()).transform(getCodec().getPayload());
	}

	@AutoValue.Builder
	public abstract static class Builder {
		abstract Builder setTransformer(PayloadTransformer<?, byte[]> v);
		abstract Builder setCodec(EventCodec<?> v);
		public abstract Builder setLabel(String v);
		public abstract Builder setAttributes(DatabaseAction v);
		abstract Builder setEncoder(EventEncoder v);
		public abstract AutoValueCodec build();
	}
}
