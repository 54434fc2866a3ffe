/*
 * Provides a register method that SingularMace calls at startup; its body is empty.
 */
package sellavia;

public class MaceTracker {

    public static void register() {
    }
}
