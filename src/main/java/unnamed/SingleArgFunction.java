// Stands for kotlin.jvm.functions.Function1 (implementers define invoke(Object)).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface SingleArgFunction<P1, R> extends Function1<P1, R> {
}
