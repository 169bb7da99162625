/*
 * Shared byte and string helpers: a UTF-8 charset, an empty byte array, null checks, hash helpers
 * and a merge step for message objects. The static block also runs a ByteReader over the empty
 * array and turns any ParseException into an IllegalArgumentException, which makes class
 * initialization fail.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class ByteStrings {

	static final Charset UTF_8;
	public static final byte[] EMPTY;

	static {
		UTF_8 = Charset.forName("UTF-8");
		Charset.forName("ISO-8859-1");
		EMPTY = new byte[0];
		ByteBuffer.wrap(EMPTY);
		ByteReader reader = new ByteReader(EMPTY, 0, 0, false, null);

		try {
			if (false) {
				throw (ParseException) null;
			}

			reader.consumeLimit(0);
		} catch (ParseException e) {
			throw new IllegalArgumentException(e);
		}
	}

	static <T> T requireNonNull(final T value) {
		// getClass() throws NullPointerException on a null value.
		value.getClass();
		return value;
	}

	static <T> T requireNonNullMessage(final T value, String message) {
		if (value == null) {
			throw new NullPointerException(message);
		}

		return value;
	}

	public static boolean isValidUtf8(final byte[] bytes) {
		return Utf8Validator.isValid(bytes);
	}

	public static int hashBoolean(boolean value) {
		return value ? 1231 : 1237;
	}

	public static int hashLong(final long value) {
		// Folds the high 32 bits into the low ones; for example, (1L << 32) | 1 hashes to 0.
		return (int) (value ^ value >>> 32);
	}

	public static String toUtf8String(final byte[] bytes) {
		return new String(bytes, UTF_8);
	}

	public static int hashBytes(final byte[] bytes) {
		int length = bytes.length;
		// The hash is seeded with the length: {1, 2} gives 2 * 31 + 1 = 63, then 63 * 31 + 2 =
		// 1955. Bytes are signed, and an empty array yields 0, which is mapped to 1.
		int h = partialHash(length, bytes, 0, length);
		return h == 0 ? 1 : h;
	}

	static int partialHash(int h, final byte[] bytes, final int offset, final int length) {
		for (int i = 0; i < length; ++i) {
			int b = bytes[i];
			h = h * 31 + b;
		}

		return h;
	}

	static Object mergeFrom(final Object message, final Object otherPayload) {
		StateHolder mergeable = (StateHolder) message;
		StateHolder otherMergeable = (StateHolder) otherPayload;
		MessageBuilder2 builder2 = mergeable.getFallback();
		builder2.mergeFrom(otherMergeable);
		return builder2.build2();
	}
}
