package unnamed

/** The type under which the title normalizer is also bound and injected. */
interface TitleNormalizerSource
