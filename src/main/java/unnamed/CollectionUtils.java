package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the set's elements, in the set's order. */
    public static <T> List<T> toList(Set<? extends T> set) {
        return new ArrayList<>(set);
    }
}
