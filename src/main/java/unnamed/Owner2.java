package unnamed;

/**
 * HomePageView's config.second (the lesser shape of Owner): the start page colours
 * that updateColors works out and the StartPageAdapter starts from.
 */
public final class Owner2 {
    public boolean darkMode;
    public int backgroundColor;
}
