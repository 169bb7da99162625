/*
 * Reaches one decision that all callers share. decide prepares a proposal only while no consensus
 * is stored, tryDecide installs it with a compare-and-set, and complete then receives whichever
 * value won. Subclasses supply prepare and complete.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ConsensusDecider<T> extends DeciderBase {

	private static final AtomicReferenceFieldUpdater CONSENSUS_UPDATER =
			AtomicReferenceFieldUpdater.newUpdater(ConsensusDecider.class, Object.class, "_consensus");

	private volatile Object _consensus = Consensus.unset();

	@Override
	public ConsensusDecider<?> self() {
		return this;
	}

	public long getPriority() {
		return 0;
	}

	@Override
	public final Object decide(Object value) {
		// Try to see if a decision was already reached.
		Object current = _consensus;
		if (current == Consensus.unset()) {
			current = tryDecide(prepare((T) value));
		}
		// complete runs on every call, including calls that found the decision already made.
		complete((T) value, current);
		return current;
	}

	public final boolean isDecided() {
		return _consensus != Consensus.unset();
	}

	public abstract Object prepare(T value);

	public abstract void complete(T value, Object consensus);

	public final Object tryDecide(Object proposal) {
		if (kotlinx.coroutines.n0.a())
			if (!(proposal != Consensus.unset())) throw new AssertionError();
		Object current = _consensus;
		if (current != Consensus.unset()) {
			return current;
		}
		// Only the first successful swap away from unset stores a value. A losing caller returns
		// the winner's value, so every caller sees the same result.
		if (CONSENSUS_UPDATER.compareAndSet(this, Consensus.unset(), proposal)) {
			return proposal;
		} else {
			return _consensus;
		}
	}

}
