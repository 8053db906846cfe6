/*
 * A shared MutableIntList created with initial capacity zero; every reader sees any writes to it.
 */
package unnamed;

import androidx.collection.MutableIntList;


public abstract class Defaults2 {
   public static final MutableIntList EMPTY_LIST = new MutableIntList(0);
}
