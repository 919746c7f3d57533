package unnamed;

/** Marks a class that an {@link ImplementedBy} annotation may name. */
public interface Implementation {
}
