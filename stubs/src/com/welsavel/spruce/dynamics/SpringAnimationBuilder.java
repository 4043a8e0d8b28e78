// Stand-in for the vendored Spruce dynamics' SpringAnimationBuilder: moves a float to its final position
// as a damped spring, one step per frame of the vendored AnimationHandler.
package com.welsavel.spruce.dynamics;

public class SpringAnimationBuilder {
    private static final float SETTLED = 0.001f;
    private final ValueAccessor accessor;
    private final float finalPosition;
    private SpringForceConfig spring;

    public SpringAnimationBuilder(ValueAccessor accessor) {
        this(accessor, Float.NaN);
    }

    public SpringAnimationBuilder(ValueAccessor accessor, float finalPosition) {
        this.accessor = accessor;
        this.finalPosition = finalPosition;
    }

    public SpringForceConfig getSpring() {
        return spring;
    }

    public void setSpring(SpringForceConfig spring) {
        this.spring = spring;
    }

    /** Starts the spring on the calling (Looper) thread; without a final position the value stays put. */
    public void start() {
        final float target = Float.isNaN(finalPosition) ? accessor.getValue() : finalPosition;
        final SpringForceConfig config = spring != null ? spring : new SpringForceConfig();
        final AnimationHandler handler = AnimationHandler.getInstance();
        handler.addCallback(new AnimationHandler.AnimationFrameCallback() {
            private long lastFrame = -1;
            private float velocity;

            @Override
            public boolean doAnimationFrame(long frameTime) {
                if (lastFrame < 0) {
                    lastFrame = frameTime;
                    return false;
                }
                float dt = (frameTime - lastFrame) / 1000f;
                lastFrame = frameTime;
                float x = accessor.getValue() - target;
                float k = config.getStiffness();
                float acceleration = -k * x - 2 * config.getDampingRatio() * (float) Math.sqrt(k) * velocity;
                velocity += acceleration * dt;
                x += velocity * dt;
                boolean done = Math.abs(x) < SETTLED && Math.abs(velocity) < SETTLED;
                accessor.setValue(done ? target : target + x);
                if (done) {
                    handler.removeCallback(this);
                }
                return done;
            }
        }, 0);
    }
}
