/*
 * Builds objects for one Koin definition: createInstance runs the definition's factory function
 * with the request's scope and parameters, and wraps any failure in an InstanceCreationException
 * that names the definition. resolve is the overridable entry point and here simply delegates,
 * while equality and hashing depend only on the definition, so two factories for the same
 * definition compare equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

import org.koin.core.error.InstanceCreationException;
import org.koin.core.parameter.ParametersHolder;

public abstract class InstanceFactory {
   public final ModuleScope definition;

   public InstanceFactory(ModuleScope definition) {
      this.definition = definition;
   }

   public Object createInstance(ArgumentProperty context) throws InstanceCreationException {
      ListUtil logger = (ListUtil)context.logger;
      ModuleScope definition = this.definition;
      definition.toString();
      logger.isLevelEnabled(1);

      try {
         ParametersHolder parameters = (ParametersHolder)context.parameters;
         // A request without parameters gets a new ParametersHolder, so the factory never receives
         // null.
         if (parameters == null) {
            parameters = new ParametersHolder(3, null);
         }

         return definition.factory.invoke((org.koin.core.scope.Scope)context.scope, parameters);
      } catch (Exception error) {
         error.toString();
         StackTraceElement[] stackTrace = error.getStackTrace();
         ArrayList list = new ArrayList();

         // Keep only the frames above the reflection machinery
         for (StackTraceElement element : stackTrace) {
            // Stops at the first frame whose class name begins with sun.reflect, so every later
            // frame is dropped; if the first frame matches, the list stays empty.
            if (StringExtensions.startsWith(element.getClassName(), "sun.reflect", false)) {
               break;
            }

            list.add(element);
         }

         CollectionUtils2.joinToString(list, "\n\t", null, null, null, 62);
         Objects.toString(definition);
         logger.isLevelEnabled(4);
         // The caught exception becomes the cause, so its full stack survives in the thrown error.
         throw new InstanceCreationException("Could not create instance for '" + definition + '\'', error);
      }
   }

   public Object resolve(ArgumentProperty context) throws InstanceCreationException {
      return createInstance(context);
   }

   @Override
   public final boolean equals(Object other) {
      boolean sameType = other instanceof InstanceFactory;
      ModuleScope otherDefinition = null;
      InstanceFactory factory;
      if (sameType) {
         factory = (InstanceFactory)other;
      } else {
         factory = null;
      }

      if (factory != null) {
         otherDefinition = factory.definition;
      }

      // Anything that is not an InstanceFactory leaves otherDefinition null, so the comparison is
      // made against null.
      return this.definition.equals(otherDefinition);
   }

   @Override
   public final int hashCode() {
      return this.definition.hashCode();
   }
}
