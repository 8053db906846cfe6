package unnamed;

import java.io.BufferedInputStream;

/**
 * Opens a stored asset by its relative path, or gives null when it cannot or may not be read
 * (FileAssetLoader implements it; Koin hands it out under this type).
 */
public interface AssetSource2 {
    BufferedInputStream openStream(String assetPath);
}
