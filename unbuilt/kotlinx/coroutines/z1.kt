/*
 * Gives z1 a string form that, when n0.c() is true, lists its u1 nodes under the label Active.
 */
package kotlinx.coroutines

import unnamed.LockFreeLinkedListNode
import unnamed.sq0

internal class z1 : sq0(), j1 {
    public override fun e(): Boolean = true
    override fun w(): z1 = this
    override fun toString(): String = if (n0.c()) W("Active") else super.toString()

    /**
     * Produces List{state}[a, b]: walks from the node M() returns, stepping with N() until it
     * reaches this again, appends only u1 nodes, and puts a comma before all but the first.
     */
    internal fun W(state: String): String {
        val sb = StringBuilder().apply {
            append("List")
            append("{")
            append(state)
            append("}")
            append("[")
        }
        var first = true
        var current = M() as LockFreeLinkedListNode
        while (current != this) {
            if (current is u1) {
                if (first) {
                    first = false
                } else {
                    sb.append(", ")
                }
                sb.append(current)
            }
            current = current.N()
        }
        return sb.append("]").toString()
    }
}
