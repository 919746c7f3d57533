/*
 * Supplies one shared accessor, built once when the class initializes, whose makeAccessible is
 * applied to reflected members. The SDK version picks which subclass backs it.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    // versions below 9 use the legacy accessor
    private final static ReflectionAccessor instance = AndroidVersion.sdkVersion() < 9
            ? new LegacyReflectionAccessor()
            : new ModernReflectionAccessor();

    public static ReflectionAccessor getInstance() {
        return instance;
    }

    public abstract void makeAccessible(AccessibleObject accessibleObject);
}
