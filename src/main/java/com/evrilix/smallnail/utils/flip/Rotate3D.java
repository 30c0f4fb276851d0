/*
 * Flips a card-like parent view around its vertical axis to swap which of two child faces is
 * shown. The Builder collects a context plus the parent, front and back views. transform
 * dereferences all three views, so each must be bound first. transform runs two FlipAnimation
 * passes on the parent: 0 to 90 degrees while accelerating, then a visibility swap while the
 * parent is edge-on, then -90 to 0 while decelerating. FlipAnimation reads the screen density
 * through the outer context.
 */
package com.evrilix.smallnail.utils.flip;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;

/**
 * 3D翻转：父布局绕Y轴转到90度时切换正反面，再转回来
 */
public class Rotate3D {
    /**
     * Total flip time in milliseconds; each half runs for 150.
     */
    private static final long DURATION = 300;
    private final Context context;
    private final View parentView;
    private final View positiveView;
    private final View negativeView;

    private Rotate3D(Builder builder) {
        context = builder.context;
        parentView = builder.parentView;
        positiveView = builder.positiveView;
        negativeView = builder.negativeView;
    }

    /**
     * 正面显示时翻到反面，反面显示时翻回正面
     */
    public void transform() {
        // Any front state other than VISIBLE, including INVISIBLE, flips toward the front;
        // captured here so the end listener acts on the state at the moment of the call.
        final boolean toNegative = positiveView.getVisibility() == View.VISIBLE;
        // The pivot comes from the parent's current size; before layout both values are 0, and the
        // turn happens about the left edge.
        float centerX = parentView.getWidth() / 2f;
        float centerY = parentView.getHeight() / 2f;
        // Starting at -90 brings the new face in edge-on and turns it flat in the same direction
        // the first half was turning.
        final FlipAnimation second = new FlipAnimation(-90, 0, centerX, centerY);
        second.setDuration(DURATION / 2);
        second.setInterpolator(new DecelerateInterpolator());
        FlipAnimation first = new FlipAnimation(0, 90, centerX, centerY);
        first.setDuration(DURATION / 2);
        first.setInterpolator(new AccelerateInterpolator());
        first.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // At 90 degrees the parent is edge-on and shows nothing, so swapping faces here
                // hides the change.
                positiveView.setVisibility(toNegative ? View.GONE : View.VISIBLE);
                negativeView.setVisibility(toNegative ? View.VISIBLE : View.GONE);
                parentView.startAnimation(second);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        parentView.startAnimation(first);
    }

    private class FlipAnimation extends Animation {
        private final float fromDegrees;
        private final float toDegrees;
        private final float centerX;
        private final float centerY;
        private final float density = context.getResources().getDisplayMetrics().density;
        private Camera camera;

        FlipAnimation(float fromDegrees, float toDegrees, float centerX, float centerY) {
            this.fromDegrees = fromDegrees;
            this.toDegrees = toDegrees;
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // Created in initialize, which the animation framework calls before any
            // applyTransformation.
            camera = new Camera();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            // Linear between the two ends, with the interpolator shaping the time: at
            // interpolatedTime 0.5 the first half is at 45 degrees.
            float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
            Matrix matrix = t.getMatrix();
            // save and restore stop each frame's rotation from piling up in the reused Camera.
            camera.save();
            camera.rotateY(degrees);
            camera.getMatrix(matrix);
            camera.restore();
            // 按屏幕密度修正透视，避免高分屏上翻转变形过大
            float[] values = new float[9];
            matrix.getValues(values);
            values[Matrix.MPERSP_0] /= density;
            values[Matrix.MPERSP_1] /= density;
            matrix.setValues(values);
            // Translating by minus the centre first and back afterwards makes the rotation happen
            // about the parent's centre instead of its top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }
    }

    public static class Builder {
        private final Context context;
        private View parentView;
        private View positiveView;
        private View negativeView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder bindParentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder bindPositiveView(View positiveView) {
            this.positiveView = positiveView;
            return this;
        }

        public Builder bindNegativeView(View negativeView) {
            this.negativeView = negativeView;
            return this;
        }

        public Rotate3D create() {
            return new Rotate3D(this);
        }
    }
}
