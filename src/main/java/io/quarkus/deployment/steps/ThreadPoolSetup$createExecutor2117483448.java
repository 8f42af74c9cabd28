/*
 * Builds an executor at startup: an ExecutorRecorder made from the thread-pool configuration
 * receives the shutdown context, a fixed NORMAL launch mode, a thread factory stored under
 * proxykey11 and a context handler stored under proxykey8. The executor it returns is stored under
 * proxykey31, which the context-propagation task reads, so this task runs before that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class ThreadPoolSetup$createExecutor2117483448 implements StartupTask
    {

        public ThreadPoolSetup$createExecutor2117483448()
        {
        }

        @Override
        public void deploy(final StartupContext startupContext)
        {
            startupContext.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
            deploy_0(startupContext, $quarkus$createArray( ));
        }

        public void deploy_0(final StartupContext startupContext, final Object[] arguments)
        {
            final io.quarkus.runtime.ThreadPoolConfig runtimeConfig = io.quarkus.runtime.generated.Config.ThreadPoolConfig;
            final io.quarkus.runtime.ExecutorRecorder recorder = new io.quarkus.runtime.ExecutorRecorder(runtimeConfig);
            final java.lang.Object shutdown = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            final io.quarkus.runtime.LaunchMode currentLaunchMode = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");
            final java.lang.Object threadFactory = startupContext.getValue("proxykey11");
            final java.lang.Object contextHandler = startupContext.getValue("proxykey8");
            // Each cast lets null through but throws ClassCastException if the stored object has
            // another type; all four arguments are resolved before setupRunTime is called.
            startupContext.putValue("proxykey31", recorder.setupRunTime(((io.quarkus.runtime.ShutdownContext) shutdown), currentLaunchMode, ((java.util.concurrent.ThreadFactory) threadFactory), ((org.jboss.threads.ContextHandler) contextHandler)));
        }

        public Object[] $quarkus$createArray()
        {
            final Object[] arguments =  new Object[0];
            return arguments;
        }

    }
