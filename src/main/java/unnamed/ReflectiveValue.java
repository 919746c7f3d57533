/*
 * Reflective wrapper whose invocation reads a value: invoke returns get(), and accessor resolution
 * goes through the factory-built reflected info.
 */
package unnamed;

public abstract class ReflectiveValue extends ReflectiveBase implements Reflective {

    public ReflectiveValue(Object instance, Class reflectiveClass, String name, String signature, int modifiers) {
        super(instance, reflectiveClass, name, signature, modifiers);
    }

    @Override
    protected ReflectedInfo computeReflected() {
        return ReflectedInfoFactory.infoOf(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @Override
    public Resolver resolveAccessor() {
        // The cast throws ClassCastException if getReflected() does not return a Reflective.
        return ((Reflective) getReflected()).resolveAccessor();
    }
}
