/*
 * Checks that both required option flags are set, building an error message if any is missing.
 * Then, under a lock on z_2.class, it creates z_2.a on first use and passes it an s_2 built from
 * fixed values through b.
 */
package firelog;

import q3.s_2;
import q3.w_2;
import q3.y_2;
import q3.z_2;

public final class FirelogRegistrar
{
  public FirelogRegistrar() {
    synchronized (z_2.class)
    {
      // Both required options are always set, so this check never fails.
      byte setFlags = (byte)((byte)1 | 2);
      if (setFlags != 3)
      {
        StringBuilder missing = new StringBuilder();
        if ((setFlags & 1) == 0) {
          missing.append(" enableFirelog");
        }
        if ((setFlags & 2) == 0) {
          missing.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
      }
      s_2 options = new s_2("common", true, 1);
      synchronized (z_2.class)
      {
        // Creating the instance lazily under the class lock means concurrent constructors share
        // one y_2. The nested lock on the same class is reentrant, so it does not block.
        if (z_2.a == null) {
          z_2.a = new y_2();
        }
        w_2 instance = (w_2)z_2.a.b(options);
      }
    }
  }
  
}
