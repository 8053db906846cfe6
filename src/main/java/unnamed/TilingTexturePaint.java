/*
 * Describes a tiling texture layer of a brush paint by copying every property out of the native
 * texture once, in the constructor, through the pointer the base class provides. The resulting
 * final fields back equals, hashCode and toString, all of which also include the base class's
 * blendMode. Integer codes for size unit and origin are mapped through lookup tables, and the two
 * wrap codes through WrapConversions.
 */
package unnamed;

import androidx.ink.brush.TilingTextureNative;

public final class TilingTexturePaint extends BrushTextureLayer {
    public TilingTexturePaint(BrushPaintParams brushPaintParams) {
        super(brushPaintParams);
        TilingTextureNative nativeTexture = TilingTextureNative.INSTANCE;
        // Each getter is given the same native pointer. Values are read only here, so the fields
        // keep what the native texture held at construction.
        clientTextureId = nativeTexture.getClientTextureId(getNativePointer());
        sizeX = nativeTexture.getSizeX(getNativePointer());
        sizeY = nativeTexture.getSizeY(getNativePointer());
        offsetX = nativeTexture.getOffsetX(getNativePointer());
        offsetY = nativeTexture.getOffsetY(getNativePointer());
        rotationDegrees = nativeTexture.getRotationDegrees(getNativePointer());
        IntLookup sizeUnits = TilingSizeUnit.byNativeValue;
        int sizeUnitInt = nativeTexture.getSizeUnitInt(getNativePointer());
        Object sizeUnitValue = TilingSizeUnit.byNativeValue.get(sizeUnitInt);
        // A size unit code missing from the lookup table stops construction through
        // throwIllegalArgument, with a message built from the prefix and the code. The origin code
        // below is checked the same way.
        if (sizeUnitValue == null) {
            ExceptionHelper.throwIllegalArgument(TextHelpers.withPrefix(sizeUnitInt, "Invalid SizeUnit value: "));
            throw null;
        }
        sizeUnit = (TilingSizeUnit) sizeUnitValue;
        IntLookup origins = TilingOrigin.byNativeValue;
        int originInt = nativeTexture.getOriginInt(getNativePointer());
        Object originValue = TilingOrigin.byNativeValue.get(originInt);
        if (originValue == null) {
            ExceptionHelper.throwIllegalArgument(TextHelpers.withPrefix(originInt, "Invalid Origin value: "));
            throw null;
        }
        origin = (TilingOrigin) originValue;
        IntLookup wraps = TilingWrap.byNativeValue;
        // Wrap codes go through WrapConversions.fromNative rather than the table check used above.
        wrapX = WrapConversions.fromNative(nativeTexture.getWrapXInt(getNativePointer()));
        wrapY = WrapConversions.fromNative(nativeTexture.getWrapYInt(getNativePointer()));
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof TilingTexturePaint)) {
            return false;
        }
        TilingTexturePaint tilingTexturePaint = (TilingTexturePaint) obj;
        // Floats are compared with ==, so two NaN values count as unequal and 0.0 equals -0.0.
        return LangUtils.equal(this.clientTextureId, tilingTexturePaint.clientTextureId) && this.sizeX == tilingTexturePaint.sizeX && this.sizeY == tilingTexturePaint.sizeY && this.offsetX == tilingTexturePaint.offsetX && this.offsetY == tilingTexturePaint.offsetY && this.rotationDegrees == tilingTexturePaint.rotationDegrees && LangUtils.equal(this.sizeUnit, tilingTexturePaint.sizeUnit)
                && LangUtils.equal(this.origin, tilingTexturePaint.origin) && LangUtils.equal(this.wrapX, tilingTexturePaint.wrapX) && LangUtils.equal(this.wrapY, tilingTexturePaint.wrapY) && LangUtils.equal(blendMode, tilingTexturePaint.blendMode);
    }

    @Override
    public int hashCode() {
        // Folds the id hash and the six floats through mixFloat with multiplier 31. It then adds
        // each enum and blendMode in field order, multiplying by 31 between steps.
        int hash = GeneratedHelpers.mixFloat(GeneratedHelpers.mixFloat(GeneratedHelpers.mixFloat(GeneratedHelpers.mixFloat(GeneratedHelpers.mixFloat(this.clientTextureId.hashCode() * 31, this.sizeX, 31), this.sizeY, 31), this.offsetX, 31), this.offsetY, 31), this.rotationDegrees, 31);
        int withSizeUnit = (this.sizeUnit.hashCode() + hash) * 31;
        int withOrigin = (this.origin.hashCode() + withSizeUnit) * 31;
        int withWrapX = (this.wrapX.hashCode() + withOrigin) * 31;
        int withWrapY = (this.wrapY.hashCode() + withWrapX) * 31;
        return blendMode.hashCode() + withWrapY;
    }

    @Override
    public String toString() {
        return "BrushPaint.TilingTexture(clientTextureId=" + this.clientTextureId + ", sizeX=" + this.sizeX + ", sizeY=" + this.sizeY + ", offset=[" + this.offsetX + ", " + this.offsetY + "], rotationDegrees=" + this.rotationDegrees + ", sizeUnit=" + this.sizeUnit + ", origin=" + this.origin + ", wrapX=" + this.wrapX + ", wrapY=" + this.wrapY + ", blendMode=" + blendMode + ")";
    }

    public final String clientTextureId;
    public final float sizeX;
    public final float sizeY;
    public final float offsetX;
    public final float offsetY;
    public final float rotationDegrees;
    public final TilingSizeUnit sizeUnit;
    public final TilingOrigin origin;
    public final TilingWrap wrapX;
    public final TilingWrap wrapY;
}
