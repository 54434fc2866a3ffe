// Stand-in for Minecraft's CrafterBlockEntity: its 3x3 grid.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_8887 extends class_2586 {
    public final List<class_1799> grid = new ArrayList<>(Collections.nCopies(9, class_1799.field_8037));

    public class_9694 method_59961() {
        // Keeps empty edge rows; the game trims them.
        return new class_9694(List.copyOf(grid));
    }
}
