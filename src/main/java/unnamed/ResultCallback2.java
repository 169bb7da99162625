/*
 * A generic single-method callback that receives one result of type ResultT.
 */
package unnamed;

public interface ResultCallback2<ResultT> {
   void onResult(ResultT result);
}
