/*
 * Single-method callback that receives a CountedNode and an integer reason.
 */
package unnamed;

public interface ResultCallback3{
	public void onResult(CountedNode node, int reason);
}
