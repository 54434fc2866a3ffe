// Stand-in for Minecraft's ItemStack: one item with its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);
    public final class_1792 item;
    /** The Curse of Vanishing. */
    public boolean vanishing;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    public boolean method_57826(class_9331<?> type) {
        return components.containsKey(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_58695(class_9331<T> type, T fallback) {
        return (T) components.getOrDefault(type, fallback);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    public class_1799 method_7972() {
        class_1799 copy = new class_1799(item);
        copy.vanishing = vanishing;
        copy.components.putAll(components);
        return copy;
    }

    /**
     * Here only a null item counts as empty; the game also counts air or a count of zero.
     */
    public boolean method_7960() {
        return item == null;
    }
}
