// The type CrashlyticsLogger.isSpecialType tests its instance against; no file shows a member of it.
package unnamed;

public interface SpecialType {
}
