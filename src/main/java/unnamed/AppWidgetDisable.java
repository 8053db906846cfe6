/*
 * A value object that acts as a named event handler for one class name. getName always reports
 * "appwidget_disable", and onChanged writes the class name into the given builder under
 * "class_name". Only className takes part in equality and hashing.
 */
package unnamed;

public final class AppWidgetDisable implements NamedHandler {
    public final String className;

    public AppWidgetDisable(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        return DialogUtils.concat("AppWidgetDisable(className=", className, ")");
    }

    @Override
    public int hashCode() {
        return className.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof AppWidgetDisable && className.equals(((AppWidgetDisable) other).className);
        }
        return true;
    }

    @Override
    public String getName() {
        return "appwidget_disable";
    }

    @Override
    public void onChanged(EventBuilder builder) {
        builder.putString("class_name", className);
    }
}
