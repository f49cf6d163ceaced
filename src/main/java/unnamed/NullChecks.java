package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

/**
 * The null and lateinit checks that the converted Kotlin code calls; each throws where its name
 * says.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void throwParameterIsNull(String name) {
        throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    public static void throwUninitializedProperty(String name) {
        throw new UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        throwUninitializedProperty(name);
    }

    public static void throwNpe() {
        throw new NullPointerException();
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
