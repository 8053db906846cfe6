/*
 * Set of path strings offering insertion through add2 and membership tests.
 */
package unnamed;

public interface StringSet
{
    void add2(String path);

    boolean contains(String path);
}
