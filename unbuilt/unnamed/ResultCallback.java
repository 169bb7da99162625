/*
 * Receives a finished PlayTask that carries a result of type ResultT.
 */
package unnamed;

interface ResultCallback<ResultT> {
    void onComplete(PlayTask<ResultT> task);
}
