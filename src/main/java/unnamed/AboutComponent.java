// Named only by AboutFragment's device-info lazy (AboutServiceProvider 0, a Koin lookup); no file shows more of it.
package unnamed;

public interface AboutComponent {
}
