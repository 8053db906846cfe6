/*
 * Holds a brush paint texture's client texture id, frame count, grid rows and columns, animation
 * duration and repeat mode. The id is read once from the native pointer. The other five values
 * each come from an ExtraProperty over a StampingTextureInitializer, and every getter reads
 * through that property. The constructor rejects more frames than the grid can hold. equals,
 * hashCode and toString cover those values plus the inherited blend mode.
 */
package unnamed;

import androidx.ink.brush.StampingTextureNative;

public final class StampingTexture extends TextureLayer {

    public final String clientTextureId;
    public final ExtraProperty animationFrames;
    public final ExtraProperty animationRows;
    public final ExtraProperty animationColumns;
    public final ExtraProperty animationDurationMillis;
    public final ExtraProperty animationRepeatMode;

    public StampingTexture(BrushPaintParams brushPaintParams) {
        super(brushPaintParams);
        this.clientTextureId = StampingTextureNative.a.getClientTextureId(getNativePointer());

        // The byte given to each StampingTextureInitializer sets which value it yields: 0 frames,
        // 1 rows, 2 columns, 3 duration and 4 repeat mode, matching the field it is stored in.
        StampingTextureInitializer framesGetter = new StampingTextureInitializer(this, (byte) 0);
        this.animationFrames = new ExtraProperty(framesGetter);

        StampingTextureInitializer rowsGetter = new StampingTextureInitializer(this, (byte) 1);
        this.animationRows = new ExtraProperty(rowsGetter);

        StampingTextureInitializer columnsGetter = new StampingTextureInitializer(this, (byte) 2);
        this.animationColumns = new ExtraProperty(columnsGetter);

        StampingTextureInitializer durationGetter = new StampingTextureInitializer(this, (byte) 3);
        this.animationDurationMillis = new ExtraProperty(durationGetter);

        StampingTextureInitializer repeatModeGetter = new StampingTextureInitializer(this, (byte) 4);
        this.animationRepeatMode = new ExtraProperty(repeatModeGetter);

        // All five properties must be created before this check, since the getters read them here.
        // For example, 10 frames in 3 rows and 3 columns exceeds 9 and throws
        // IllegalArgumentException, while 9 or fewer frames pass.
        if (getAnimationFrames() > getAnimationRows() * getAnimationColumns()) {
            throw new IllegalArgumentException(getAnimationFrames() + " frames cannot fit into a grid with " + getAnimationRows() + " and " + getAnimationColumns() + " (up to " + (getAnimationRows() * getAnimationColumns()) + " frames)");
        }
    }

    public final int getAnimationColumns() {
        return ((Number) animationColumns.getValue()).intValue();
    }

    public final long getAnimationDurationMillis() {
        return ((Number) animationDurationMillis.getValue()).longValue();
    }

    public final int getAnimationFrames() {
        return ((Number) animationFrames.getValue()).intValue();
    }

    public final int getAnimationRows() {
        return ((Number) animationRows.getValue()).intValue();
    }

    /**
     * True only when the texture id, all four numbers, the repeat mode and the inherited blendMode
     * match; null or any other type gives false.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof StampingTexture) {
            StampingTexture other = (StampingTexture) o;
            String otherTextureId = other.clientTextureId;
            if (SharedUtils.areEqual(this.clientTextureId, otherTextureId)
                    && getAnimationFrames() == other.getAnimationFrames()
                    && getAnimationRows() == other.getAnimationRows()
                    && getAnimationColumns() == other.getAnimationColumns()
                    && getAnimationDurationMillis() == other.getAnimationDurationMillis()
                    && SharedUtils.areEqual((RepeatMode) animationRepeatMode.getValue(),
                            (RepeatMode) other.animationRepeatMode.getValue())
                    && SharedUtils.areEqual(blendMode, other.blendMode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Folds the same values that equals compares, in the same order, with multiplier 31, so equal
     * textures get equal hashes; blendMode is added last with no final multiply.
     */
    @Override
    public final int hashCode() {
        int textureHash = clientTextureId.hashCode() * 31;
        int framesHash = (Integer.hashCode(getAnimationFrames()) + textureHash) * 31;
        int rowsHash = (Integer.hashCode(getAnimationRows()) + framesHash) * 31;
        int columnsHash = (Integer.hashCode(getAnimationColumns()) + rowsHash) * 31;
        int durationHash = (Long.hashCode(getAnimationDurationMillis()) + columnsHash) * 31;
        int repeatModeHash = (((RepeatMode) animationRepeatMode.getValue()).hashCode() + durationHash) * 31;
        return blendMode.hashCode() + repeatModeHash;
    }

    /**
     * Reads each property once up front; rows, columns and their labels are passed together to
     * StringBuilderUtils.appendFields between the other appends.
     */
    @Override
    public final String toString() {
        int frames = getAnimationFrames();
        int rows = getAnimationRows();
        int columns = getAnimationColumns();
        long duration = getAnimationDurationMillis();
        RepeatMode repeatMode = (RepeatMode) animationRepeatMode.getValue();
        StringBuilder builder = new StringBuilder("BrushPaint.StampingTexture(clientTextureId=");
        builder.append(clientTextureId);
        builder.append(", animationFrames=");
        builder.append(frames);
        builder.append(", animationRows=");
        StringBuilderUtils.appendFields(builder, rows, ", animationColumns=", columns, ", animationDurationMillis=");
        return builder.append(duration).append(", animationRepeatMode=").append(repeatMode).append(", blendMode=")
                .append(this.blendMode).append(")").toString();
    }
}
