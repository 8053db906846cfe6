// Stands for FragmentFactory (the one FragmentCreator implementation) under its renamed name: FragmentFactory implements it through FragmentProvider.
package unnamed;

public interface s12 extends FragmentCreator {
}
