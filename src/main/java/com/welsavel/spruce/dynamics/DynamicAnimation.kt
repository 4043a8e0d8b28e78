package com.welsavel.spruce.dynamics

/**
 * Wraps the two lambdas as a property the animation can read and write.
 */
fun createFloatProperty(setter: (Float) -> Unit, getter: () -> Float): FloatPropertyCompatAdapter {
    return FloatPropertyCompatAdapter(createValueAccessor(setter, getter))
}

/**
 * Creates a [SpringAnimationBuilder] using kotlin lambdas
 * for the setter and the getter of the property to act upon.
 *
 * @param finalPosition specifies the final position of the spring upon creation.
 * @param setter the lambda that performs the set operation on the property
 * @param getter the lambda that performs the get operation on the property
 * @return an instance of [SpringAnimationBuilder]
 */
fun createSpringAnimation(setter: (Float) -> Unit, getter: () -> Float, finalPosition: Float = Float.NaN): SpringAnimationBuilder {
    val valueHolder = createValueAccessor(setter, getter)
    // NaN stands for "no final position", so passing NaN explicitly is the same as leaving it out.
    return if (finalPosition.isNaN()) {
        SpringAnimationBuilder(valueHolder)
    } else {
        SpringAnimationBuilder(valueHolder, finalPosition)
    }
}

fun SpringAnimationBuilder.withSpringForceProperties(func: SpringForceConfig.() -> Unit): SpringAnimationBuilder {
    // The config is created once; later calls apply their changes to the same instance.
    if (spring == null) {
        spring = SpringForceConfig()
    }
    spring!!.apply(func)
    return this
}

/**
 * Every get and set goes straight to the lambdas; no value is cached.
 */
private fun createValueAccessor(setter: (Float) -> Unit, getter: () -> Float): ValueAccessor {
    return object : ValueAccessor {
        override fun setValue(value: Float) = setter.invoke(value)
        override fun getValue() = getter.invoke()
    }
}
