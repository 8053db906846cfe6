package unnamed

/** The toolbars' swipeable action button under the name the Kotlin toolbar setups use. */
typealias SwipeImageButton = SwipeableImageView
