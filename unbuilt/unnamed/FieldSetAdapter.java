package unnamed;

final class FieldSetAdapter extends FieldSet {
	/**
	 * Tells whether the given object is a field holder.
	 */
	@Override
	final boolean matches(StateHolder holder) {
		// Only FieldHolder instances are accepted; readField and writeField cast without checking.
		return holder instanceof FieldHolder;
	}

	/** Reads the holder's field, then always fails with a NullPointerException. */
	@Override
	final FieldRef readField(Object holder) {
		// The cast fails with ClassCastException before the throw when holder is not a
		// FieldHolder.
		FieldRef field = ((FieldHolder) holder).field;
		throw null;
	}

	/** Reads the holder's field, then always fails with a NullPointerException. */
	@Override
	final void writeField(Object holder) {
		FieldRef field = ((FieldHolder) holder).field;
		throw null;
	}

}
