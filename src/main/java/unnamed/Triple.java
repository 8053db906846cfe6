/*
 * Groups three components in final fields, set once by the constructor; without equals or hashCode
 * overrides, two instances are equal only if they are the same object.
 */
package unnamed;

public final class Triple {
   public final FirstComponent first;
   public final SecondComponent second;
   public final ResolvedDeferred third;

   public Triple(FirstComponent first, SecondComponent second, ResolvedDeferred third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
