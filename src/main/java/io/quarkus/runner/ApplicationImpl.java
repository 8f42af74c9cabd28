/*
 * Boots the application in doStart in two phases, static init and then runtime init, whose steps
 * talk to each other only through the StartupContext. Recorders put suppliers and values under
 * string keys, and deploy steps read them; some keys read here, such as proxykey31 and proxykey82,
 * are put by no line in this method. The order of lines is the contract: a put moved after the
 * step that reads its key, or a step moved before the one it depends on, breaks startup. doStop
 * closes the startup context, which the test shows also stops the HTTP server.
 */
package io.quarkus.runner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.eclipse.microprofile.context.spi.ContextManagerExtension;
import org.eclipse.microprofile.context.spi.ThreadContextProvider;
import org.optaplanner.core.config.solver.SolverConfig;
import org.optaplanner.core.config.solver.SolverManagerConfig;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.agroal.runtime.UnconfiguredDataSource;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainerListener;
import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.HibernateOrmProcessor$build1373687952;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1298511324;
import io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615;
import io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448;
import io.quarkus.deployment.steps.VertxHttpProcessor$finalizeRouter1136011590;
import io.quarkus.deployment.steps.VertxHttpProcessor$openSocket1866188241;
import io.quarkus.deployment.steps.VertxHttpProcessor$preinitializeRouter1141331088;
import io.quarkus.deployment.steps.VertxProcessor$build609260703;
import io.quarkus.hibernate.orm.runtime.HibernateOrmRecorder;
import io.quarkus.hibernate.orm.runtime.JPAConfigSupport;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;
import io.vertx.ext.web.handler.StaticHandler;

/**
 * The application that Quarkus.run starts: it runs every startup task in order, each value that no
 * task puts being put just before the first task that reads it, and closes the context on stop.
 */
public class ApplicationImpl extends Application {

    static {
        // The JBoss log manager must be named before java.util.logging first initializes, so it is
        // set in the static block, ahead of any logging during startup.
        System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
    }

    /**
     * The single persistence unit name, reused for the JPA config, the session factory and session
     * suppliers, and the unconfigured data source message.
     */
    private static final String UNIT = "<default>";
    /**
     * Joined with a simple entity name to give its fully qualified class name, e.g. PERSISTENCE +
     * "LocationEntity".
     */
    private static final String PERSISTENCE = "org.optaweb.vehiclerouting.plugin.persistence.";

    /**
     * Null until doStart sets it, so doStop needs doStart to have run; the test reads values from
     * it by key.
     */
    StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        Quarkus.run(args);
    }

    @Override
    public String getName() {
        return "backend";
    }

    @Override
    protected void doStart(String[] args) {
        Timing.staticInitStarted(false);
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // Read back from the context under its class name, then passed to the bean container and
        // to Vert.x below.
        ShutdownContext shutdown = (ShutdownContext) context.getValue(ShutdownContext.class.getName());
        ArcRecorder arcRecorder = new ArcRecorder();

        // static init
        new SmallRyeContextPropagationRecorder().configureStaticInit(load(ThreadContextProvider.class),
                load(ContextManagerExtension.class));
        context.putValue("proxykey49", new AgroalRecorder().dataSourceSupportSupplier(new DataSourceSupport()));
        context.putValue("proxykey60", new UndertowDeploymentRecorder(new RuntimeValue<>(Config.HttpConfiguration_2))
                .servletContextSupplier());
        HibernateOrmRecorder hibernateRecorder = new HibernateOrmRecorder();
        Map<String, Set<String>> entityUnits = new HashMap<>();
        // Maps each entity class name to the single unit, e.g. PERSISTENCE + "DistanceEntity" maps
        // to {"<default>"}; the three names must match the entity classes in the persistence
        // package.
        for (String entity : List.of("DistanceEntity", "LocationEntity", "VehicleEntity")) {
            entityUnits.put(PERSISTENCE + entity, Set.of(UNIT));
        }
        context.putValue("proxykey63",
                hibernateRecorder.jpaConfigSupportSupplier(new JPAConfigSupport(Set.of(UNIT), entityUnits)));
        context.putValue("proxykey65", hibernateRecorder.sessionFactorySupplier(UNIT));
        context.putValue("proxykey66", hibernateRecorder.sessionSupplier(UNIT));
        context.putValue("proxykey79", arcRecorder.createSupplier(new RuntimeValue<>(new SolverConfig())));
        context.putValue("proxykey80", arcRecorder.createSupplier(new RuntimeValue<>(new SolverManagerConfig())));
        // These two steps read the suppliers put above, so every one of those puts must stay ahead
        // of them.
        new SyntheticBeansProcessor$initStatic1190120725().deploy(context);
        new HibernateOrmProcessor$build1373687952().deploy(context);
        try {
            // proxykey82 is put by none of the lines in this method, so it must come from a deploy
            // step run before this point; the built container is stored for the runtime steps.
            context.putValue("proxykey94", arcRecorder.initBeanContainer(arcRecorder.getContainer(shutdown),
                    List.of((BeanContainerListener) context.getValue("proxykey82"))));
        } catch (Exception e) {
            throw new IllegalStateException("Failed to create the bean container", e);
        }

        // runtime init
        new ThreadPoolSetup$createExecutor2117483448().deploy(context);
        VertxCoreRecorder vertxRecorder = new VertxCoreRecorder();
        context.putValue("proxykey39", vertxRecorder.configureVertx(Config.VertxConfiguration, LaunchMode.NORMAL,
                shutdown, List.of(), (ExecutorService) context.getValue("proxykey31")));
        context.putValue("proxykey23", vertxRecorder.calculateEventLoopThreads(Config.VertxConfiguration));
        context.putValue("proxykey43", vertxRecorder.bossSupplier());
        context.putValue("proxykey44", vertxRecorder.mainSupplier());
        new LoggingResourceProcessor$setupLoggingRuntimeInit1298511324().deploy(context);
        new SmallRyeContextPropagationProcessor$build1300494616().deploy(context);
        new VertxProcessor$build609260703().deploy(context);
        new VertxHttpProcessor$preinitializeRouter1141331088().deploy(context);
        // Basic authentication is set up from the build-time HTTP settings and stored before
        // SyntheticBeansProcessor initRuntime runs below.
        context.putValue("proxykey33", new HttpSecurityRecorder(new RuntimeValue<>(Config.HttpConfiguration_2),
                Config.HttpBuildTimeConfig).setupBasicAuth(Config.HttpBuildTimeConfig));
        // The supplier yields a placeholder whose message names the unit: "No data source is
        // configured for the persistence unit <default>".
        context.putValue("proxykey45", arcRecorder.createSupplier(new RuntimeValue<>(
                new UnconfiguredDataSource("No data source is configured for the persistence unit " + UNIT))));
        new SyntheticBeansProcessor$initRuntime975230615().deploy(context);
        context.putValue("proxykey18", new CORSRecorder(Config.HttpConfiguration_2).corsHandler());
        context.putValue("proxykey109", StaticHandler.create("META-INF/resources"));
        new VertxHttpProcessor$finalizeRouter1136011590().deploy(context);
        // proxykey111 is read but not put here, so an earlier step must have stored the listener.
        new ShutdownRecorder(Config.ShutdownConfig)
                .setListeners(List.of((ShutdownListener) context.getValue("proxykey111")));
        // The socket opens last, once the router is final, so no request reaches a half-built
        // router.
        new VertxHttpProcessor$openSocket1866188241().deploy(context);
        Timing.printStartupTime(getName(), "1.0.0-SNAPSHOT", "2.6.3.Final", "", "prod", false, false);
    }

    @Override
    protected void doStop() {
        context.close();
    }

    /**
     * Gathers every provider that ServiceLoader finds for the type, instantiating each one while
     * iterating; the list is empty when none are registered.
     */
    private static <T> List<T> load(Class<T> type) {
        List<T> found = new ArrayList<>();
        ServiceLoader.load(type).forEach(found::add);
        return found;
    }
}
