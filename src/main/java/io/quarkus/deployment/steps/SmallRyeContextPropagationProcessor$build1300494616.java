/*
 * Configures the SmallRye context-propagation recorder with the executor stored under proxykey31
 * and the shutdown context, then stores the managed executor it builds under proxykey41. The task
 * that stores proxykey31 has to run before this one, and the synthetic bean runtime task reads
 * proxykey41 afterwards.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask
    {
        
        public SmallRyeContextPropagationProcessor$build1300494616()
        {
        }

        @Override
        public void deploy(final StartupContext startupContext)
        {
            startupContext.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
            deploy_0(startupContext, $quarkus$createArray( ));
        }

        public void deploy_0(final StartupContext startupContext, final Object[] arguments)
        {
            final io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder recorder = new io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder();
            // A cast of null succeeds, while a stored object of another type makes the casts below
            // throw ClassCastException.
            final java.lang.Object executorInstance = startupContext.getValue("proxykey31");
        {
            final java.lang.Object shutdown = startupContext.getValue("io.quarkus.runtime.ShutdownContext");
            recorder.configureRuntime(((java.util.concurrent.ExecutorService) executorInstance), ((io.quarkus.runtime.ShutdownContext) shutdown));
        }
            // Reads proxykey31 again rather than reusing executorInstance; both reads fetch the
            // same context entry.
            startupContext.putValue("proxykey41", recorder.initializeManagedExecutor(((java.util.concurrent.ExecutorService) startupContext.getValue("proxykey31"))));
        }

        public Object[] $quarkus$createArray()
        {
            final Object[] arguments =  new Object[0];
            return arguments;
        }

    }
