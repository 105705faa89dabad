/*
 * Adapts six View float properties to FloatPropertyCompat so dynamic-animation can drive them,
 * choosing the property by propertyId. The ids are 0 alpha, 1 scaleX, 2 scaleY, 3 rotation, 4
 * rotationX, and anything else rotationY. setValue and getValue both cast the target to View, so
 * any target that is not a View throws ClassCastException.
 */
package app.animation;

import androidx.dynamicanimation.animation.FloatPropertyCompat;

import target.AnimatedTarget;

public final class ViewPropertyAccessor extends FloatPropertyCompat<AnimatedTarget> {
    public final int propertyId;

    public ViewPropertyAccessor(int propertyId) {
        // The property name is "viewProperty" plus the id; id 3 gives "viewProperty3".
        super("viewProperty" + propertyId);
        this.propertyId = propertyId;
    }

    @Override
    public final void setValue(AnimatedTarget obj, float value) {
        switch (propertyId) {
            case 0:  ((android.view.View) obj).setAlpha(value); return;
            case 1:  ((android.view.View) obj).setScaleX(value); return;
            case 2:  ((android.view.View) obj).setScaleY(value); return;
            case 3:  ((android.view.View) obj).setRotation(value); return;
            case 4:  ((android.view.View) obj).setRotationX(value); return;
            // Any id outside 0 to 4, negative ones included, falls through to rotationY, both here
            // and in getValue.
            default: ((android.view.View) obj).setRotationY(value); return;
        }
    }

    @Override
    public final float getValue(AnimatedTarget obj) {
        switch (propertyId) {
            case 0:  return ((android.view.View) obj).getAlpha();
            case 1:  return ((android.view.View) obj).getScaleX();
            case 2:  return ((android.view.View) obj).getScaleY();
            case 3:  return ((android.view.View) obj).getRotation();
            case 4:  return ((android.view.View) obj).getRotationX();
            default: return ((android.view.View) obj).getRotationY();
        }
    }
}
