package unnamed;

public final class CoroutineScopeHolder implements AppScope {
    public final ResourceSource scope;

    public CoroutineScopeHolder() {
        this.scope = ColorMath.createScope(JobFactory.createSupervisorJob(), Dispatchers2.MAIN);
    }

    @Override
    public final ResourceSource getScope() {
        return this.scope;
    }
}
