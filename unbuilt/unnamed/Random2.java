/*
 * Abstract random source that derives bounded doubles, ints and longs from the primitive
 * generators its subclasses supply. Each range method validates its bounds through RandomCheck and
 * then picks a method by span. A power-of-two span takes exactly the needed bits, other positive
 * spans use rejection sampling, and a span that overflows draws full-width values until one lands
 * in range. The companion Default forwards every call to a shared instance that PlatformRandom
 * creates once.
 */
package unnamed;

import java.io.Serializable;

public abstract class Random2 {
    public static final Default Companion = new Default(null);
    private static final Random2 DEFAULT_IMPLEMENTATION = PlatformRandom.Default.create();

    public abstract int nextBits(int bit_count);

    public abstract double nextDouble();

    public abstract int nextInt();

    public abstract long nextLong();

    public static final Random2 getDefault() {
        return DEFAULT_IMPLEMENTATION;
    }

    public double nextDouble(double from, double until) {
        double random;
        RandomCheck.checkDoubleRange(from, until);
        double range = until - from;
        // If until - from overflows to infinity while both bounds are finite, for example
        // -Double.MAX_VALUE to Double.MAX_VALUE, the bounds are halved so the span fits, and the
        // scaled half-span is added twice.
        if (Double.isInfinite(range) && (!Double.isInfinite(from) && !Double.isNaN(from)) && (!Double.isInfinite(until) && !Double.isNaN(until))) {
            double halfUntil = until / 2;
            double halfFrom = from / 2;
            double halfRandom = (halfUntil - halfFrom) * nextDouble();
            random = (from + halfRandom) + halfRandom;
        } else {
            random = from + (nextDouble() * range);
        }
        // Rounding can make the result equal until, so it is clamped to the next double below
        // until to keep the upper bound exclusive.
        return random >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : random;
    }

    public int nextIntRange(int from, int until) {
        int randomValue;
        RandomCheck.checkIntRange(from, until);
        int range = until - from;
        // range is not positive only when the subtraction overflowed. MIN_VALUE is kept on this
        // path: for from = -1 and until = Integer.MAX_VALUE the span 2^31 wraps to MIN_VALUE and
        // still passes the power-of-two test.
        if (range > 0 || range == Integer.MIN_VALUE) {
            // (-range) & range keeps only the lowest set bit, which equals range only for a power
            // of two. For example 8 & -8 = 8, but 6 & -6 = 2.
            if (((-range) & range) == range) {
                randomValue = nextBits(RandomCheck.log2(range));
            } else {
                int random;
                do {
                    // The shift gives a non-negative 31-bit value, which is reduced modulo range.
                    // The loop test overflows to negative when the draw falls in the last,
                    // incomplete block of size range, and such draws are retried so the low
                    // residues are not favoured.
                    random = nextInt() >>> 1;
                    randomValue = random % range;
                } while ((range - 1) + (random - randomValue) < 0);
            }
            return from + randomValue;
        }
        // Reached when the span overflows int, so [from, until) covers more than half of all ints
        // and each full-width draw lands in it more often than not.
        while (true) {
            int r = nextInt();
            if (from <= r && r < until) {
                return r;
            }
        }
    }

    public long nextLongUntil(long until) {
        return nextLongRange(0L, until);
    }

    public long nextLongRange(long from, long until) {
        long randomValue;
        long randomValue2;
        RandomCheck.checkLongRange(from, until);
        long range = until - from;
        if (range > 0) {
            // For a power-of-two span, mask 4294967295L reads ints as unsigned. A span below 2^32
            // draws that many bits, a span of exactly 2^32 takes one whole int, and a larger span,
            // for example 2^35 with high word 8, puts drawn bits above a full low int.
            if (((-range) & range) == range) {
                int int_range = (int) range;
                int int_range_hi = (int) (range >>> 32);
                if (int_range != 0) {
                    randomValue2 = nextBits(RandomCheck.log2(int_range)) & 4294967295L;
                } else if (int_range_hi == 1) {
                    randomValue2 = nextInt() & 4294967295L;
                } else {
                    randomValue2 = ((long) nextBits(RandomCheck.log2(int_range_hi)) << 32) + (nextInt() & 4294967295L);
                }
                randomValue = randomValue2;
            } else {
                long nextLong;
                do {
                    nextLong = nextLong() >>> 1;
                    randomValue = nextLong % range;
                } while ((range - 1) + (nextLong - randomValue) < 0);
            }
            return from + randomValue;
        }
        while (true) {
            long r = nextLong();
            if (from <= r && r < until) {
                return r;
            }
        }
    }

    public static final class Default extends Random2 implements Serializable {
        private Default() {
        }

        public Default(DefaultConstructorMarker marker) {
            this();
        }

        @Override // unnamed.Random2
        public int nextBits(int bitCount) {
            // Each method forwards to the shared default instance, so calls through the companion
            // give the same results as calls on that instance.
            return Random2.getDefault().nextBits(bitCount);
        }

        @Override // unnamed.Random2
        public double nextDouble() {
            return Random2.getDefault().nextDouble();
        }

        @Override // unnamed.Random2
        public double nextDouble(double from, double until) {
            return Random2.getDefault().nextDouble(from, until);
        }

        @Override // unnamed.Random2
        public int nextInt() {
            return Random2.getDefault().nextInt();
        }

        @Override // unnamed.Random2
        public int nextIntUntil(int until) {
            return Random2.getDefault().nextIntUntil(until);
        }

        @Override // unnamed.Random2
        public int nextIntRange(int i, int i2) {
            return Random2.getDefault().nextIntRange(i, i2);
        }

        @Override // unnamed.Random2
        public long nextLong() {
            return Random2.getDefault().nextLong();
        }

        @Override // unnamed.Random2
        public long nextLongUntil(long from) {
            return Random2.getDefault().nextLongUntil(from);
        }

        @Override // unnamed.Random2
        public long nextLongRange(long from, long until) {
            return Random2.getDefault().nextLongRange(from, until);
        }
    }

    public abstract int nextIntUntil(int until);
}
