/*
 * Immutable value holding the wait in milliseconds before the next request, with equality based on
 * that value alone.
 */
package unnamed;

final class LogResponseImpl extends LogResponse {
	private final long nextRequestWaitMillis;

	LogResponseImpl(long nextRequestWaitMillis) {
		this.nextRequestWaitMillis = nextRequestWaitMillis;
	}

	@Override
	public long getNextRequestWaitMillis() {
		return this.nextRequestWaitMillis;
	}

	@Override
	public String toString() {
		return "LogResponse{nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}

		// Equality accepts any LogResponse, not only this class, and compares only the wait value.
		if (o instanceof LogResponse) {
			LogResponse that = (LogResponse)o;
			return this.nextRequestWaitMillis == that.getNextRequestWaitMillis();
		}

		return false;
	}

	@Override
	public int hashCode() {
		long value = this.nextRequestWaitMillis;
		// Folds the 64-bit value into an int by XORing its halves, then XORs with 1000003; e.g. 5
		// gives 1000003 ^ 5 = 1000006.
		return 1000003 ^ (int)(value ^ (value >>> 32));
	}

}
