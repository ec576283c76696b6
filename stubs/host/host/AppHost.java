/*
 * The start of the app on the device stand-in (see Device.java): launches the app and runs the
 * user's steps, one a line, from the file named by the system property jobspace.steps or from
 * standard input, printing the screen after each. Blank lines and lines starting with # are
 * skipped.
 */
package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    @Test
    public void run() throws Exception {
        String steps = System.getProperty("jobspace.steps");
        BufferedReader in = new BufferedReader(steps == null || steps.isEmpty()
                ? new InputStreamReader(System.in) : new FileReader(steps));
        Device device = Device.launch();
        System.out.println("> (launch)");
        System.out.print(device.report());
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.trim().startsWith("#")) continue;
            System.out.println("> " + line.trim());
            try {
                device.step(line);
            } catch (IllegalArgumentException e) {
                System.out.println("! " + e.getMessage());
            } catch (Throwable crash) {
                // As on a device, an exception the app does not catch ends it.
                Throwable cause = crash;
                while (cause.getCause() != null) cause = cause.getCause();
                System.out.println("! the app stopped: " + cause);
                return;
            }
            System.out.print(device.report());
        }
    }
}
