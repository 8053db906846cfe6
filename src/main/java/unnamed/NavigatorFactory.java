package unnamed;

/**
 * The type ServiceFactoryProvider's default selector looks up in Koin (UserscriptFragment's
 * settings lazy); no file calls a member of it.
 */
public interface NavigatorFactory {
}
