/*
 * Keeps one View's background tint in step with its background resource, its layout attributes and
 * explicit tint calls, and re-applies the chosen tint to the current background drawable. Tint
 * data lives in three ConnectionSpecBuilder holders: backgroundTint, filled from the background
 * resource's tint list; internalBackgroundTint, filled by the setSupport methods; and tmpInfo, a
 * scratch holder reused on each apply. Each setter stores its value and then calls
 * applySupportBackgroundTint, which picks one holder and passes it with the view's drawable state
 * to DrawableManager.tintDrawable.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.DrawableUtils;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;

public final class BackgroundTintHelper {
    /**
     * -1 means no background resource; reset restores it, and loadFromAttributes writes -1 when
     * the attribute holds no resource id.
     */
    public int backgroundResId = -1;
    public ConnectionSpecBuilder backgroundTint;
    public final DrawableManager drawableManager;
    public ConnectionSpecBuilder internalBackgroundTint;
    /**
     * Created on first need and then reused, so later applies fill the same object instead of
     * allocating a new one.
     */
    public ConnectionSpecBuilder tmpInfo;
    public final View view;

    public BackgroundTintHelper(View view) {
        this.view = view;
        drawableManager = DrawableManager.get();
    }

    /**
     * Does nothing while the view has no background. When a resource tint is stored, a tint list
     * or mode set on the view wins if either is present. Otherwise internalBackgroundTint is used,
     * and backgroundTint only when internalBackgroundTint is null. Example: a resource tint is
     * stored, the view has no tint, and setSupportBackgroundTintMode was called earlier; tmpInfo
     * stays empty, so the support holder is applied.
     */
    public final void applySupportBackgroundTint() {
        View view = this.view;
        Drawable background = view.getBackground();
        if (background != null) {
            if (this.backgroundTint != null) {
                if (this.tmpInfo == null) {
                    this.tmpInfo = new ConnectionSpecBuilder(0);
                }
                ConnectionSpecBuilder connectionSpecBuilder = this.tmpInfo;
                // Both slots are cleared first because tmpInfo keeps the values of the previous
                // call, and a stale list or mode would otherwise be applied after the view's tint
                // was removed.
                connectionSpecBuilder.primary = null;
                connectionSpecBuilder.hasPrimary = false;
                connectionSpecBuilder.secondary = null;
                connectionSpecBuilder.hasSecondary = false;
                // A tint set directly on the view takes precedence over the stored ones.
                ColorStateList tintList = ViewCompat.getBackgroundTintList(view);
                if (tintList != null) {
                    connectionSpecBuilder.hasPrimary = true;
                    connectionSpecBuilder.primary = tintList;
                }
                PorterDuff.Mode tintMode = ViewCompat.getBackgroundTintMode(view);
                if (tintMode != null) {
                    connectionSpecBuilder.hasSecondary = true;
                    connectionSpecBuilder.secondary = tintMode;
                }
                // One filled slot is enough for the view's tint to win; the has flags record which
                // slots hold values.
                if (connectionSpecBuilder.hasPrimary || connectionSpecBuilder.hasSecondary) {
                    DrawableManager.tintDrawable(background, connectionSpecBuilder, view.getDrawableState());
                    return;
                }
            }
            ConnectionSpecBuilder connectionSpecBuilder2 = this.internalBackgroundTint;
            if (connectionSpecBuilder2 != null) {
                DrawableManager.tintDrawable(background, connectionSpecBuilder2, view.getDrawableState());
                return;
            }
            connectionSpecBuilder2 = this.backgroundTint;
            if (connectionSpecBuilder2 != null) {
                DrawableManager.tintDrawable(background, connectionSpecBuilder2, view.getDrawableState());
            }
        }
    }

    /**
     * Reports only what setSupportBackgroundTintList stored. Returns null when no support holder
     * exists, or when only a mode was set, even while a resource or view tint is being applied.
     */
    public final ColorStateList getSupportBackgroundTintList() {
        ConnectionSpecBuilder connectionSpecBuilder = this.internalBackgroundTint;
        return connectionSpecBuilder != null ? (ColorStateList) connectionSpecBuilder.primary : null;
    }

    public final PorterDuff.Mode getSupportBackgroundTintMode() {
        ConnectionSpecBuilder connectionSpecBuilder = this.internalBackgroundTint;
        return connectionSpecBuilder != null ? (PorterDuff.Mode) connectionSpecBuilder.secondary : null;
    }

    /**
     * Reads the ViewBackgroundHelper styleable: index 0 is the background resource, 1 the tint
     * list and 2 the tint mode. A resource without a tint list leaves any earlier resource tint in
     * place here.
     */
    public final void loadFromAttributes(AttributeSet attributeSet, int i) {
        View view = this.view;
        Context context = view.getContext();
        int[] iArr = androidx.appcompat.R.styleable.ViewBackgroundHelper;
        TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, attributeSet, iArr, i, 0);
        TypedArray typedArray = attributes.getWrappedTypeArray();
        ViewCompat.saveAttributeDataForStyleable(view, view.getContext(), iArr, attributeSet, attributes.getWrappedTypeArray(), i, 0);
        try {
            if (typedArray.hasValue(0)) {
                this.backgroundResId = typedArray.getResourceId(0, -1);
                DrawableManager drawableManager = this.drawableManager;
                Context context2 = view.getContext();
                int i2 = this.backgroundResId;
                ColorStateList tintList;
                // The lookup runs under the manager's monitor, the same lock setBackgroundResource
                // takes.
                synchronized (drawableManager) {
                    tintList = drawableManager.resourceManager.getTintList(context2, i2);
                }
                if (tintList != null) {
                    setInternalBackgroundTint(tintList);
                }
            }
            if (typedArray.hasValue(1)) {
                ViewCompat.setBackgroundTintList(view, attributes.getColorStateList(1));
            }
            if (typedArray.hasValue(2)) {
                // A mode value the parser does not recognise maps to the null default passed here.
                ViewCompat.setBackgroundTintMode(view, DrawableUtils.parseTintMode(typedArray.getInt(2, -1), null));
            }
        } finally {
            // Recycling in finally releases the typed array even if a lookup throws.
            attributes.recycle();
        }
    }

    /**
     * Drops the resource id and the resource tint; internalBackgroundTint is untouched, so a
     * support tint still applies afterwards.
     */
    public final void reset() {
        this.backgroundResId = -1;
        setInternalBackgroundTint(null);
        applySupportBackgroundTint();
    }

    /**
     * Unlike loadFromAttributes, a null tint list here clears backgroundTint, so switching to a
     * resource without a tint removes the previous resource tint.
     */
    public final void setBackgroundResource(int i) {
        ColorStateList tintList;
        this.backgroundResId = i;
        DrawableManager drawableManager = this.drawableManager;
        if (drawableManager != null) {
            Context context = this.view.getContext();
            synchronized (drawableManager) {
                tintList = drawableManager.resourceManager.getTintList(context, i);
            }
        } else {
            tintList = null;
        }
        setInternalBackgroundTint(tintList);
        applySupportBackgroundTint();
    }

    /**
     * Writes backgroundTint, the resource slot that applySupportBackgroundTint checks first. A
     * null list removes the holder entirely rather than emptying it.
     */
    public final void setInternalBackgroundTint(ColorStateList colorStateList) {
        if (colorStateList != null) {
            if (this.backgroundTint == null) {
                this.backgroundTint = new ConnectionSpecBuilder(0);
            }
            ConnectionSpecBuilder connectionSpecBuilder = this.backgroundTint;
            connectionSpecBuilder.primary = colorStateList;
            connectionSpecBuilder.hasPrimary = true;
        } else {
            this.backgroundTint = null;
        }
        applySupportBackgroundTint();
    }

    /**
     * A null list is still stored with hasPrimary true, so an explicit null counts as set. The
     * mode slot keeps its earlier value.
     */
    public final void setSupportBackgroundTintList(ColorStateList colorStateList) {
        if (this.internalBackgroundTint == null) {
            this.internalBackgroundTint = new ConnectionSpecBuilder(0);
        }
        ConnectionSpecBuilder connectionSpecBuilder = this.internalBackgroundTint;
        connectionSpecBuilder.primary = colorStateList;
        connectionSpecBuilder.hasPrimary = true;
        applySupportBackgroundTint();
    }

    public final void setSupportBackgroundTintMode(PorterDuff.Mode mode) {
        if (this.internalBackgroundTint == null) {
            this.internalBackgroundTint = new ConnectionSpecBuilder(0);
        }
        ConnectionSpecBuilder connectionSpecBuilder = this.internalBackgroundTint;
        connectionSpecBuilder.secondary = mode;
        connectionSpecBuilder.hasSecondary = true;
        applySupportBackgroundTint();
    }
}
