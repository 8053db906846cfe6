/*
 * Common contract for script values, with shared singletons for undefined, null, the continue,
 * break and return control signals, true, false and the empty string. Every value converts to a
 * boolean, number, string and iterator, takes named method calls with a PopupMenu context and an
 * argument list, and can be unwrapped.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.appcompat.widget.PopupMenu;

public interface ScriptValue {
   ScriptUndefined UNDEFINED = new ScriptUndefined();
   ScriptNull NULL = new ScriptNull();
   ScriptSignal CONTINUE = new ScriptSignal("continue");
   ScriptSignal BREAK = new ScriptSignal("break");
   ScriptSignal RETURN = new ScriptSignal("return");
   JsonBoolean TRUE = new JsonBoolean(Boolean.TRUE);
   JsonBoolean FALSE = new JsonBoolean(Boolean.FALSE);
   JsonString EMPTY_STRING = new JsonString("");

   Boolean toBoolean();

   Iterator getIterator();

   String getStringValue();

   Double toNumber();

   ScriptValue callMethod(String name, PopupMenu context, ArrayList args);

   ScriptValue unwrap();
}
