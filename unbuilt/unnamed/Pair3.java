/*
 * An immutable pair whose equality compares each component through ObjectsUtil.equals and whose
 * hash XORs the two component hashes.
 */
package unnamed;

public class Pair3<F, S> {
    public final F first;
    public final S second;

    public Pair3(F first, S second) {
        this.first = first;
        this.second = second;
    }

    public static <A, B> Pair3<A, B> of(A first, B second) {
        return new Pair3<>(first, second);
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Pair3))
            return false;
        Pair3<?, ?> pair3 = (Pair3<?, ?>) obj;
        return ObjectsUtil.equals(pair3.first, this.first) && ObjectsUtil.equals(pair3.second, this.second);
    }

    public int hashCode() {
        F f = this.first;
        S s = this.second;
        // A null component counts as 0, so Pair3.of(null, null) hashes to 0. A pair whose two
        // components have the same hash also gives 0.
        int i = ((f == null) ? 0 : f.hashCode()) ^ ((s == null) ? 0 : s.hashCode());
        return i;
    }

    public String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
