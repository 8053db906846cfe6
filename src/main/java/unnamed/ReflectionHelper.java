/*
 * Picks a Kotlin reflection factory once, at class load. It instantiates
 * kotlin.reflect.jvm.internal.ReflectionFactoryImpl when that class loads and is a
 * KotlinReflectionFactory; otherwise it falls back to a plain KotlinReflectionFactory. createClass
 * and kotlinClass both wrap the given Java class in a new ClassReference.
 */
package unnamed;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;

public abstract class ReflectionHelper {
   public static final KotlinReflectionFactory factory;

   public static final ClassReference createClass(Class jClass) {
      // Dereferencing factory here throws NullPointerException if it is null.
      factory.getClass();
      return new ClassReference(jClass);
   }

   /** createClass under the name DependencyProvider calls. */
   public static final ClassReference kotlinClass(Class jClass) {
      return createClass(jClass);
   }

   static {
      Object instance;
      try {
         Object created = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
         // An instance of any other type is dropped, just like the four caught failures; both lead
         // to the default factory below.
         instance = created instanceof KotlinReflectionFactory ? created : null;
      } catch (ClassCastException e) {
         instance = null;
      } catch (ClassNotFoundException e) {
         instance = null;
      } catch (InstantiationException e) {
         instance = null;
      } catch (IllegalAccessException e) {
         instance = null;
      }

      KotlinReflectionFactory resolved = (KotlinReflectionFactory)instance;
      if (instance == null) {
         resolved = new KotlinReflectionFactory();
      }

      factory = resolved;
   }
}
