/*
 * The settings are passed as system properties before start, because Config reads them when it
 * first initializes. A handler on the root logger collects every record. Each test inspects one
 * result of startup: values in the startup context, the synthetic bean suppliers, the recorded
 * persistence state, or HTTP answers on the live port.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.function.Supplier;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.hibernate.mapping.PersistentClass;
import org.jboss.logmanager.LogContext;
import org.jboss.threads.EnhancedQueueExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.hibernate.orm.runtime.PersistenceUnitsHolder;
import io.quarkus.hibernate.orm.runtime.dialect.QuarkusH2Dialect;
import io.quarkus.hibernate.orm.runtime.recording.RecordedState;
import io.quarkus.runtime.RuntimeValue;
import io.vertx.core.Vertx;
import io.vertx.core.impl.VertxInternal;
import io.vertx.ext.web.Router;

/**
 * Starts the application once, as Quarkus.run does, with CORS on and the settings below, and tries
 * each job against it; the last test stops it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ApplicationImplTest {

    /**
     * Records may arrive from other threads as well as the test thread, hence a copy-on-write
     * list.
     */
    static final List<LogRecord> LOG = new CopyOnWriteArrayList<>();
    static final HttpClient CLIENT = HttpClient.newHttpClient();
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Port 0 asks for any free port; send reads this property again when each request is made.
        System.setProperty("quarkus.http.port", "0");
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.log.level", "WARN");
        // Quoting the category keeps the dots in io.quarkus inside one category name; Config
        // strips the quotes for the map key.
        System.setProperty("quarkus.log.category.\"io.quarkus\".level", "INFO");
        System.setProperty("quarkus.thread-pool.max-threads", "7");
        System.setProperty("quarkus.vertx.event-loops-pool-size", "3");
        // Added to the root java.util.logging logger before start, so startup messages are caught
        // too.
        java.util.logging.Logger.getLogger("").addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                LOG.add(record);
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        application = new ApplicationImpl();
        // The argument comes back later through a synthetic bean, as the first element of a String
        // array.
        application.start(new String[] { "an-argument" });
    }

    @AfterAll
    static void stop() {
        // Runs after the ordered last test has already stopped the application, so stop is called
        // a second time.
        application.stop();
    }

    static Object value(String key) {
        return application.context.getValue(key);
    }

    static HttpResponse<String> send(HttpRequest.Builder request, String path) throws Exception {
        // The URI is built on each call, so the port is whatever the property holds when the
        // request is sent.
        URI uri = URI.create("http://localhost:" + System.getProperty("quarkus.http.port") + path);
        return CLIENT.send(request.uri(uri).build(), HttpResponse.BodyHandlers.ofString());
    }

    static HttpResponse<String> preflight() throws Exception {
        // An OPTIONS request carrying Origin and Access-Control-Request-Method is a CORS
        // preflight.
        return send(HttpRequest.newBuilder().method("OPTIONS", HttpRequest.BodyPublishers.noBody())
                .header("Origin", "http://origin.test").header("Access-Control-Request-Method", "GET"), "/hello.txt");
    }

    @Test
    void routerServesClassPathResourcesAndAnswers404Otherwise() throws Exception {
        HttpResponse<String> found = send(HttpRequest.newBuilder(), "/hello.txt");
        assertEquals(200, found.statusCode());
        assertEquals("hello\n", found.body());
        assertEquals(404, send(HttpRequest.newBuilder(), "/missing.txt").statusCode());
    }

    @Test
    void corsPreflightIsAnsweredWhenCorsIsOn() throws Exception {
        HttpResponse<String> preflight = preflight();
        // The origin is echoed back, which requires quarkus.http.cors to be set to true before
        // start.
        assertEquals("http://origin.test", preflight.headers().firstValue("Access-Control-Allow-Origin").orElse(null));
        assertTrue(preflight.headers().firstValue("Access-Control-Allow-Methods").isPresent());
    }

    @Test
    void logLevelsAndCategoriesTakeEffect() {
        // The root logger takes quarkus.log.level, and io.quarkus takes its own category level.
        assertEquals(Level.WARNING, LogContext.getLogContext().getLogger("").getLevel());
        assertEquals(Level.INFO, LogContext.getLogContext().getLogger("io.quarkus").getLevel());
    }

    @Test
    void threadPoolSettingsSizeTheMainExecutor() {
        // proxykey31 holds the main executor; 7 is the quarkus.thread-pool.max-threads value set
        // at start.
        assertEquals(7, ((EnhancedQueueExecutor) value("proxykey31")).getMaximumPoolSize());
    }

    @Test
    void managedExecutorRunsTasksOnTheMainExecutor() throws Exception {
        ManagedExecutor executor = (ManagedExecutor) ((Supplier<?>) value("proxykey41")).get();
        // The task runs on a main executor thread, and shutdown is refused with
        // IllegalStateException.
        assertTrue(executor.submit(() -> Thread.currentThread().getName()).get().startsWith("executor-thread-"));
        assertThrows(IllegalStateException.class, executor::shutdown);
    }

    @Test
    void vertxIsConfiguredAndStarted() {
        Vertx vertx = ((RuntimeValue<Vertx>) value("proxykey85")).getValue();
        assertSame(((Supplier<?>) value("proxykey39")).get(), vertx);
        int eventLoops = 0;
        // The event loop group is iterable with one element per loop; 3 is the configured pool
        // size.
        for (Object loop : ((VertxInternal) vertx).getEventLoopGroup()) {
            eventLoops++;
        }
        assertEquals(3, eventLoops);
    }

    @Test
    void syntheticBeanSuppliersAreRegisteredUnderTheirKeys() {
        Map<String, Supplier<?>> beans = ArcRecorder.supplierMap;
        // 16 is the count of all synthetic bean suppliers registered by the time startup has
        // finished.
        assertEquals(16, beans.size());
        Router router = ((RuntimeValue<Router>) value("proxykey54")).getValue();
        // The plain and the Mutiny Router beans share the one Router from proxykey54; the Mutiny
        // one wraps it.
        assertSame(router, beans.get("io_vertx_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c").get());
        assertSame(router, ((io.vertx.mutiny.ext.web.Router) beans
                .get("io_vertx_mutiny_ext_web_Router_97d170e1550eee4afc0af065b78cda302a97674c").get()).getDelegate());
        assertEquals("an-argument", ((String[]) beans.get("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707")
                .get())[0]);
        assertNotNull(beans.get("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c")
                .get());
        assertNotNull(beans.get("io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c")
                .get());
    }

    @Test
    void persistenceUnitMetadataResolvesEachEntityToItsProxy() {
        // Takes the state recorded for the unit named <default>.
        RecordedState state = PersistenceUnitsHolder.popRecordedState("<default>");
        assertInstanceOf(QuarkusH2Dialect.class, state.getDialect());
        Set<String> proxies = new TreeSet<>();
        for (PersistentClass entity : state.getMetadata().getEntityBindings()) {
            // For each mapped entity, takes the simple name of the class that declares its proxy
            // constructor; the TreeSet drops duplicates.
            proxies.add(state.getProxyClassDefinitions().getProxyForClass(entity.getMappedClass()).getConstructor()
                    .getDeclaringClass().getSimpleName());
        }
        assertEquals(Set.of("DistanceEntity$HibernateProxy$Jvw2pkLV", "LocationEntity$HibernateProxy$BjaO0i6p",
                "VehicleEntity$HibernateProxy$UTnpUS0v"), proxies);
    }

    @Test
    @Order(Integer.MAX_VALUE)
    void stopRunsTheShutdownTasksAndLogsThatItStopped() {
        // The request is built before stop, from the port the running server used.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://localhost:"
                + System.getProperty("quarkus.http.port") + "/hello.txt"));
        application.stop();
        assertThrows(IOException.class, () -> CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString()));
        assertTrue(LOG.stream().anyMatch(record -> record.getMessage().contains("stopped in")));
        // No record at SEVERE or above may appear during startup, the tests or stop.
        assertFalse(LOG.stream().anyMatch(record -> record.getLevel().intValue() >= Level.SEVERE.intValue()));
    }
}
