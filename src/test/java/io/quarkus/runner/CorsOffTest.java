/*
 * Starts the application without any CORS setting and sends a preflight through the helper in
 * ApplicationImplTest. It checks that the reply has no access-control headers and a status of 400
 * or above, then stops the application.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpResponse;

import org.junit.jupiter.api.Test;

/**
 * CORS is off unless quarkus.http.cors is set: the filter of priority 300 then has no handler.
 */
class CorsOffTest {

    @Test
    void corsPreflightGetsNoCorsHeadersWhenCorsIsOff() throws Exception {
        // Set before start so the application reads it; port 0 asks for any free port.
        System.setProperty("quarkus.http.port", "0");
        ApplicationImpl application = new ApplicationImpl();
        application.start(new String[0]);
        try {
            HttpResponse<String> preflight = ApplicationImplTest.preflight();
            // Names are lowercased first, so access-control headers count in any casing.
            assertEquals(0, preflight.headers().map().keySet().stream()
                    .filter(name -> name.toLowerCase().startsWith("access-control-")).count());
            assertTrue(preflight.statusCode() >= 400);
        } finally {
            // In finally so the application stops even when an assertion fails.
            application.stop();
        }
    }
}
