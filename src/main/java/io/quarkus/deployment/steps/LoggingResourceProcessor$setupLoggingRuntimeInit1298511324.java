package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public  class LoggingResourceProcessor$setupLoggingRuntimeInit1298511324 implements StartupTask
    {
        
        public LoggingResourceProcessor$setupLoggingRuntimeInit1298511324()
        {
        }

        @Override
        public void deploy(final StartupContext startupContext)
        {
            startupContext.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
            deploy_0(startupContext, $quarkus$createArray( ));
        }

        public void deploy_0(final StartupContext startupContext, final Object[] arguments)
        {
        // Console settings are wrapped in a RuntimeValue before the recorder is built, because the
        // recorder's constructor takes them in that form.
        final io.quarkus.runtime.console.ConsoleRuntimeConfig consoleRuntimeConfig = io.quarkus.runtime.generated.Config.ConsoleRuntimeConfig;
        final io.quarkus.runtime.RuntimeValue consoleConfig = new io.quarkus.runtime.RuntimeValue(consoleRuntimeConfig);
        final io.quarkus.runtime.logging.LoggingSetupRecorder recorder = new io.quarkus.runtime.logging.LoggingSetupRecorder(consoleConfig);
        final io.quarkus.runtime.logging.LogConfig logConfig = io.quarkus.runtime.generated.Config.LogConfig;
        final io.quarkus.runtime.logging.LogBuildTimeConfig logBuildTimeConfig = io.quarkus.runtime.generated.Config.LogBuildTimeConfig;
        final java.util.List additionalHandlers = new java.util.ArrayList();
        final java.util.List additionalNamedHandlers = new java.util.ArrayList();
        final java.util.List possibleFormatters = new java.util.ArrayList();
        // This value must already have been stored by an earlier startup task; if it has not,
        // getValue returns nothing and the banner supplier passed below is null.
        final java.lang.Object possibleBannerSupplier = startupContext.getValue("proxykey28");
        final io.quarkus.runtime.LaunchMode launchMode = Enum.valueOf(io.quarkus.runtime.LaunchMode.class, "NORMAL");
            // The handler and formatter lists are passed empty, and the boolean false with a null
            // value disables whatever feature those two parameters control; the launch mode is
            // fixed to NORMAL.
            recorder.initializeLogging(logConfig, logBuildTimeConfig, false, null, additionalHandlers, additionalNamedHandlers, possibleFormatters, ((io.quarkus.runtime.RuntimeValue) possibleBannerSupplier), launchMode);
        }

        public Object[] $quarkus$createArray()
        {
            final Object[] arguments =  new Object[0];
            return arguments;
        }

    }
