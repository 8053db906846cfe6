// Named only by AboutFragment's app-config lazy (AboutServiceProvider 2, a Koin lookup); no file shows more of it.
package unnamed;

public interface AboutService {
}
